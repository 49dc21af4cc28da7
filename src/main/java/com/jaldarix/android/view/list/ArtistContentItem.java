/*
 * An artist entry that reuses SimpleContentItem's binding with the artist's name and image in the
 * portrait layout, and keeps the artist available through getArtist.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.core.model.TinyArtist;

public class ArtistContentItem extends SimpleContentItem {
    private TinyArtist artist;

    public ArtistContentItem(TinyArtist artist) {
        super(artist.getName(), null, artist.getImageUrl());
        this.artist = artist;
    }

    public TinyArtist getArtist() {
        return artist;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE.PORTRAIT_LIST_ITEM.ordinal();
    }
}
