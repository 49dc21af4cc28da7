/*
 * Renders a Song's description, turning its DOM into list items through the list item factory. The
 * Song is supplied through setSong, which stores it as the fragment's content, so no network load
 * is needed. populateList then adds every generated item at once, and each resume shows the up
 * button.
 */
package com.jaldarix.android.view;

import android.os.Bundle;

import com.jaldarix.android.model.Description;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.view.list.ContentItem;
import com.jaldarix.android.view.list.ContentItemAdapter;
import com.jaldarix.android.view.style.StyleManager;
import com.jaldarix.android.view.style.Styleable;

import java.util.List;

/**
 * Displays the DOM content contained in a song's {@link com.jaldarix.android.model.Description}
 */
public class DescriptionFragment extends ContentFragment<Song> {

    /**
     * Must be called before the list is populated, since populateList dereferences the song's
     * description.
     */
    public void setSong(Song song) {
        setContent(song);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadInitialContentFromNetwork() {
        // Content is set via setSong(), so this isn't needed.
    }

    @Override
    protected void populateList(ContentItemAdapter contentItemAdapter, Song song) {
        // A Song whose description is null throws here; an empty DOM simply adds no items.
        Description description = song.getDescription();
        List<ContentItem> items = getListItemFactory().makeDomListItems(description.getDom());
        contentItemAdapter.addAll(items);
    }

    @Override
    public void onResume() {
        super.onResume();
        StyleManager styleManager = ((Styleable)getActivity()).getStyleManager();
        styleManager.showUpButton();
    }
}
