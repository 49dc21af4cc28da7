/*
 * Wraps one carousel item of recent albums in a section that hides itself while the carousel's
 * album group is empty. History-change events pass straight through to the carousel. The carousel
 * receives this section's observer, whose insert and remove callbacks re-check whether headers and
 * footers should show.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;

import com.jaldarix.android.event.HistoryChangedEvent;
import com.jaldarix.android.view.list.item.RecentAlbumCardCarouselItem;
import com.jaldarix.groupie.OnItemClickListener;
import com.jaldarix.groupie.Section;

public final class RecentAlbumsSection extends Section {

    public RecentAlbumCardCarouselItem suggestedAlbumsItem;
    /**
     * Created by field initialisation, so it already exists when the constructor hands it to the
     * carousel item.
     */
    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            showHeadersAndFootersIfNecessary();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            hideHeadersAndFootersIfNecessary();
        }
    };

    public RecentAlbumsSection(OnItemClickListener onItemClickListener) {
        super();
        this.suggestedAlbumsItem = new RecentAlbumCardCarouselItem(observer, onItemClickListener);
        add(suggestedAlbumsItem);
        setHideWhenEmpty$1385ff();
    }

    public final void onEvent(HistoryChangedEvent event) {
        suggestedAlbumsItem.onEvent(event);
    }

    @Override
    protected final boolean isEmpty() {
        // Counts albums in the carousel's group rather than this section's items, because the
        // section always holds the carousel item itself.
        return suggestedAlbumsItem.albumGroup.getItemCount() == 0;
    }
}
