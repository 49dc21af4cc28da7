/*
 * Lists the user's saved songs from the local database as swipeable song rows.
 * makeInitialListContent turns each song in the loaded Saved content into a SongItem, and the
 * adapter built from that list is what the swipe callback reads and edits. A swipe removes the row
 * at once and then toggles the song's saved flag in a background Realm transaction. A
 * SavedSongsChangedEvent reloads the content from the database, and taps on song rows are reported
 * to analytics after the base class handles them.
 */
package com.jaldarix.android.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldarix.android.event.SavedSongsChangedEvent;
import com.jaldarix.android.core.model.Saved;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.persistence.GeniusRealmTransaction;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.view.list.item.SongItem;
import com.jaldarix.android.view.list.touch.SwipeToDeleteCallback;
import com.jaldarix.groupie.Item;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the Songs the User has "Saved" in the app.
 */
public final class SavedSongsFragment extends ContentFragment<Saved> {
    private boolean shouldRefreshOnEvent = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate$5676ca12(inflater, 2131427421, container).mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Swiping an item removes it from the list and unsaves the song
        int outlineColor = ContextCompat.getColor(view.getContext(), 2131099803);
        // The callback is built here because it needs the view's context for the outline color and
        // it captures this fragment's content adapter and realm.
        ItemTouchHelper.SimpleCallback swipeToDeleteCallback = new SwipeToDeleteCallback(outlineColor) {
            @Override
            public void onSwiped$763efb0b(RecyclerView.ViewHolder viewHolder) {
                // The song is read from the swiped row here, so the transaction unsaves it by id.
                final int position = viewHolder.getAdapterPosition();
                // The adapter position maps straight to a list item, and every row comes from
                // makeInitialListContent, so the cast to SongItem holds for rows built there.
                SongItem bindableItem = (SongItem) getContentAdapter().getItem(position);
                final long songId = bindableItem.tinySong.getId();
                // The row is removed before the transaction starts, so the list updates without
                // waiting for the background write to finish.
                getContentAdapter().remove(bindableItem);

                realm.executeTransactionAsync(new GeniusRealmTransaction() {
                    @Override
                    public void execute(GeniusRealmWrapper bgRealm) {
                        // The background transaction gets its own Realm, so the Song is fetched
                        // there again by primary key rather than passed in from the UI thread.
                        Song song = bgRealm.getByPrimaryKey(Song.class, songId);
                        bgRealm.toggleSaved(song);
                    }
                });
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        setEmptyText(2131755427);

        // Swiping works only after the helper is attached to the list's RecyclerView.
        itemTouchHelper.attachToRecyclerView(getRecyclerView());
    }

    @Override
    protected long getContentId() {
        // Saved songs are not tied to any single object, so 0 is returned as the content id.
        return 0L;
    }

    @Override
    protected void loadInitialContentFromNetwork() {
        // This screen exclusively pulls from the database
    }

    @Override
    protected void reportAnalytics() { }

    @Override
    protected List<Item> makeInitialListContent() {
        // Map our saved songs to SongItems
        List<Item> contentItems = new ArrayList<>();

        // Songs keep the order the Saved content gives; if it has no songs the returned list is
        // empty.
        for (Song song: content.getSongs()) {
            SongItem bindableItem = new SongItem(song.getTiny_2());
            contentItems.add(bindableItem);
        }

        shouldRefreshOnEvent = true;
        return contentItems;
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarManager().requestNavigationToggle();
    }

    @Override
    protected void updatePersistentAd() {
        // No persistent ads on this screen
    }

    /* Event handling methods */

    public void onEvent(SavedSongsChangedEvent event) {
        // Refresh the database state
        EventBus.getDefault().removeStickyEvent(event);
        // The sticky event is removed first so a later subscriber does not get the same change
        // again, then the list is rebuilt from the stored state.
        refreshLocalContentFromDatabase();
    }

    /* User interaction */

    @Override
    public void onItemClick(Item item, View view) {
        // The base click handling runs first; the analytics event is extra and only sent for song
        // rows.
        super.onItemClick(item, view);
        if (item instanceof SongItem) {
            TinySong song = ((SongItem) item).tinySong;
            analytics.sendToMixpanel("Saved Song Tap", "Song ID", Long.valueOf(song.getId()));
        }
    }
}
