/*
 * Wraps one carousel item of recent artists in a section that hides itself while the carousel's
 * artist group is empty. History-change events pass straight through to the carousel. The carousel
 * receives this section's observer, whose insert and remove callbacks re-check whether headers and
 * footers should show.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;

import com.jaldarix.android.event.HistoryChangedEvent;
import com.jaldarix.android.view.list.item.RecentArtistCardCarouselItem;
import com.jaldarix.groupie.OnItemClickListener;
import com.jaldarix.groupie.Section;

public final class RecentArtistsSection extends Section {

    public RecentArtistCardCarouselItem suggestedArtistsItem;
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

    public RecentArtistsSection(OnItemClickListener onItemClickListener) {
        super();
        this.suggestedArtistsItem = new RecentArtistCardCarouselItem(observer, onItemClickListener);
        add(suggestedArtistsItem);
        setHideWhenEmpty$1385ff();
    }

    public final void onEvent(HistoryChangedEvent event) {
        suggestedArtistsItem.onEvent(event);
    }

    @Override
    protected final boolean isEmpty() {
        // Counts artists in the carousel's group rather than this section's items, because the
        // section always holds the carousel item itself.
        return suggestedArtistsItem.artistGroup.getItemCount() == 0;
    }
}
