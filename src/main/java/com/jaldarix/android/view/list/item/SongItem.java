/*
 * Renders a song row from a TinySong, copying its id, title, primary artist names and art URL when
 * built. The song id serves both as the list item id and as the only key for equality, so two
 * items for the same song compare equal whatever their other fields. The one-argument constructor
 * leaves the package-visible snackbarManager null.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.databinding.ItemSongBinding;
import com.jaldarix.android.view.SnackbarManager;
import com.xwray.groupie.databinding.BindableItem;

public class SongItem extends BindableItem<ItemSongBinding> implements AnimatableSongItem {
    /**
     * Boxed Long: getSongId unboxes it, so a null id from the TinySong throws NullPointerException
     * when getId or getSongId is called.
     */
    private final Long id;
    private final String title;
    private final String primaryArtist;
    private final String songArtImageUrl;
    final SnackbarManager snackbarManager;

    public SongItem(TinySong song) {
        id = song.getId();
        title = song.getTitle();
        primaryArtist = song.getPrimaryArtistNames();
        songArtImageUrl = song.getSongArtImageUrl();
        this.snackbarManager = null;
    }

    public SongItem(TinySong song, SnackbarManager snackbarManager) {
        id = song.getId();
        title = song.getTitle();
        primaryArtist = song.getPrimaryArtistNames();
        songArtImageUrl = song.getSongArtImageUrl();
        this.snackbarManager = snackbarManager;
    }

    @Override
    public void bind(ItemSongBinding binding, int position) {
        binding.setId(id);
        binding.setTitle(title);
        binding.setPrimaryArtist(primaryArtist);
        binding.setSongArtImageUrl(songArtImageUrl);
    }

    @Override
    public int getLayout() {
        return R.layout.item_song;
    }

    @Override
    public long getId() {
        // Item id is the song id, so the list identifies rows by song.
        return getSongId();
    }

    @Override
    public long getSongId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares song ids only; because of instanceof, a subclass instance with the same id also
        // counts as equal.
        return obj instanceof SongItem && this.getSongId() == (((SongItem) obj).getSongId());
    }
}
