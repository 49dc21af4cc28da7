/*
 * Renders one album credit as a list row. The album's id, title, artist name and image URL are
 * copied from the model when the item is built, so later binds don't read the model again. Bind
 * reuses the song-credits layout and always shows the image, with editing and lock turned off.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.SongCreditsAlbumModel;
import com.jaldarix.android.databinding.ItemCreditsSongBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SongCreditsAlbumItem extends BindableItem<ItemCreditsSongBinding> {
    private final long albumId;
    private final String albumTitle;
    private final String artistName;
    private final String imageUrl;

    public SongCreditsAlbumItem(SongCreditsAlbumModel album) {
        albumId = album.getAlbumId();
        albumTitle = album.getAlbumName();
        artistName = album.getArtistName();
        imageUrl = album.getImageUrl();
    }

    @Override
    public void bind(ItemCreditsSongBinding binding, int position) {
        binding.setTitle(albumTitle);
        binding.setArtistName(artistName);
        binding.setImageUrl(imageUrl);
        binding.setImageVisible(true);
        binding.setEditing(false);
        binding.setLocked(false);
    }

    @Override
    public int getLayout() {
        return R.layout.item_credits_song;
    }

    /**
     * Returns the copied album id so callers can tell which album a row stands for after it is
     * built.
     */
    public long getAlbumId() {
        return albumId;
    }
}
