/*
 * Shows recently played songs in one of two layouts chosen by the type given at construction. Type
 * 0 gets a header and a plain carousel; any other value gets a card carousel with no header. Only
 * the carousel for the chosen type is created, so every method branches on type the same way to
 * reach it. The section hides while the chosen carousel's adapter is empty, and the shared
 * observer re-checks headers and footers when that carousel reports inserts or removals.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;

import com.jaldarix.android.event.ClearRecentlyPlayedEvent;
import com.jaldarix.android.event.CurrentlyPlayingEvent;
import com.jaldarix.android.event.MusicListenerPermissionChangedEvent;
import com.jaldarix.android.event.NewRecentlyPlayedSongEvent;
import com.jaldarix.android.media.LyricsSuggestionStatusManager;
import com.jaldarix.android.view.list.item.HeaderItem;
import com.jaldarix.android.view.list.item.RecentlyPlayedCardCarouselItem;
import com.jaldarix.android.view.list.item.RecentlyPlayedCarouselItem;
import com.jaldarix.groupie.OnItemClickListener;
import com.jaldarix.groupie.Section;

public final class RecentlyPlayedSection extends Section {

    /**
     * Fixed at construction; 0 selects the plain carousel, anything else the card carousel, and
     * the other carousel field stays null.
     */
    private int type;
    private HeaderItem recentlyPlayedHeaderItem;
    private RecentlyPlayedCarouselItem recentlyPlayedCarouselItem;
    private RecentlyPlayedCardCarouselItem recentlyPlayedCardCarouselItem;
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

    public RecentlyPlayedSection(OnItemClickListener onItemClickListener, int type) {
        this.type = type;
        if (type == 0) {
            this.recentlyPlayedCarouselItem = new RecentlyPlayedCarouselItem(
                    observer, onItemClickListener);
            // 2131427463-style numbers aside, 2131755415 is passed as given to the header item;
            // the header is set before the carousel is added.
            this.recentlyPlayedHeaderItem = new HeaderItem(2131755415);
            setHeader(recentlyPlayedHeaderItem);
            add(recentlyPlayedCarouselItem);
        } else {
            this.recentlyPlayedCardCarouselItem = new RecentlyPlayedCardCarouselItem(observer, onItemClickListener);
            add(recentlyPlayedCardCarouselItem);

        }
        // Runs after both branches, so either layout hides when its carousel is empty.
        setHideWhenEmpty$1385ff();
    }

    @Override
    protected final boolean isEmpty() {
        // Reads only the carousel that exists for this type; reading the other one would hit a
        // null field.
        return type == 0 ? recentlyPlayedCarouselItem.getAdapter().getItemCount() == 0
                : recentlyPlayedCardCarouselItem.getAdapter().getItemCount() == 0;
    }

    public final void onEvent(MusicListenerPermissionChangedEvent event) {
        // Only the type 0 section has a carousel with a permission prompt
        if (type == 0 && !LyricsSuggestionStatusManager.getInstance().shouldShowSuggestLyricsCard()) {
            // Runs only when the lyrics suggestion card should no longer show; otherwise the
            // prompt stays.
            recentlyPlayedCarouselItem.removePermissionPrompt();
        }
    }

    /**
     * Each onEvent overload below hands the event to whichever carousel this type created.
     */
    public final void onEvent(CurrentlyPlayingEvent event) {
        if (type == 0) {
            recentlyPlayedCarouselItem.onEvent(event);
        } else {
            recentlyPlayedCardCarouselItem.onEvent(event);
        }
    }

    public final void onEvent(NewRecentlyPlayedSongEvent event) {
        if (type == 0) {
            recentlyPlayedCarouselItem.onEvent(event);
        } else {
            recentlyPlayedCardCarouselItem.onEvent(event);
        }
    }

    public final void onEvent(ClearRecentlyPlayedEvent event) {
        if (type == 0) {
            recentlyPlayedCarouselItem.onEvent(event);
        } else {
            recentlyPlayedCardCarouselItem.onEvent(event);
        }
    }

    /**
     * Delegates to the carousel's own refresh, picked by type.
     */
    public final void refresh() {
        if (type == 0) {
            recentlyPlayedCarouselItem.refresh();
        } else {
            recentlyPlayedCardCarouselItem.refresh();
        }
    }
}
