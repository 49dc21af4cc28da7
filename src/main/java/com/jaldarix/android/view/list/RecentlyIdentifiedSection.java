/*
 * Wraps one carousel of recently identified songs in a section that hides itself while that
 * carousel's adapter reports no items. Identified-song events go straight to the carousel. The
 * observer handed to the carousel calls the show check on inserted ranges and the hide check on
 * removed ranges.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;

import com.jaldarix.android.event.IdentifiedSongEvent;
import com.jaldarix.android.view.list.item.RecentlyIdentifiedCarouselItem;
import com.jaldarix.groupie.OnItemClickListener;
import com.jaldarix.groupie.Section;

public final class RecentlyIdentifiedSection extends Section {

    public RecentlyIdentifiedCarouselItem recentlyIdentifiedCarouselItem;

    /**
     * Created by field initialisation, so it already exists when the constructor hands it to the
     * carousel item.
     */
    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            showHeadersAndFootersIfNecessary();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            hideHeadersAndFootersIfNecessary();
        }
    };

    public RecentlyIdentifiedSection(OnItemClickListener onItemClickListener) {
        super();
        this.recentlyIdentifiedCarouselItem = new RecentlyIdentifiedCarouselItem(observer, onItemClickListener);
        add(recentlyIdentifiedCarouselItem);
        setHideWhenEmpty$1385ff();
    }

    @Override
    protected final boolean isEmpty() {
        // Emptiness comes from the carousel's own adapter, not from this section, which always
        // holds the carousel item.
        return recentlyIdentifiedCarouselItem.getAdapter().getItemCount() == 0;
    }

    public final void onEvent(IdentifiedSongEvent event) {
        recentlyIdentifiedCarouselItem.onEvent(event);
    }
}
