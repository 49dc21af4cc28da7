/*
 * Renders one song as a compact Groupie block on the song-block layout, and marks it as playing
 * when the shared playback coordinator's current song is this one. The constructor copies the id,
 * title, artist name and header image out of the song. A full bind sets all of these fields. A
 * bind whose first payload is a CurrentlyPlayingEvent only refreshes the playing flag.
 */
package com.jaldarix.android.view.list.item;

import android.widget.ImageView;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemSongBlockBinding;
import com.jaldarix.android.event.CurrentlyPlayingEvent;
import com.jaldarix.android.lyricnotification.MediaPlaybackCoordinator;
import com.jaldarix.android.core.model.TinySong;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;
import java.util.List;

public class SongBlockItem extends BindableItem<ItemSongBlockBinding> implements AnimatableSongItem{
    private final long id;
    private final String title;

    private final String primaryArtist;
    private final String headerImageUrl;

    /**
     * Copies the values once at construction, so the song must already have a primary artist with
     * a name.
     */
    SongBlockItem(TinySong tinySong) {
        this.id = tinySong.getId();
        this.title = tinySong.getTitle();
        this.primaryArtist = tinySong.getPrimaryArtist().getName();
        this.headerImageUrl = tinySong.getHeaderImageUrl();
    }

    @Override
    public void bind(ItemSongBlockBinding viewBinding, int position) {
        viewBinding.setId(id);
        viewBinding.setTitle(title);
        viewBinding.setPrimaryArtist(primaryArtist);
        viewBinding.setHeaderImageUrl(headerImageUrl);
        // The playing state is recomputed on every bind because it is read from the coordinator
        // and not stored in the item.
        updateViewPlaybackState(viewBinding);
    }

    @Override
    public void bind(ItemSongBlockBinding viewBinding, int position, List<Object> payloads) {
        // Only the first payload is checked. If it is a CurrentlyPlayingEvent, just the playing
        // indicator is updated and the text and image are left as they are. An empty payload list
        // or any other payload falls back to a full bind.
        if (payloads.size() > 0 && payloads.get(0) instanceof CurrentlyPlayingEvent) {
            updateViewPlaybackState(viewBinding);
        } else {
            bind(viewBinding, position);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_song_block;
    }

    @Override
    public String toString() {
        return "SongBlockItem{" +
                ", tinySongId=" + id +
                '}';
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getSongId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrimaryArtist() {
        return primaryArtist;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SongBlockItem otherObj = (SongBlockItem) obj;
        // Equality covers the displayed text and image but not the id, so two songs with identical
        // title, artist and image compare equal.
        return title.equals(otherObj.getTitle()) &&
                primaryArtist.equals(otherObj.getPrimaryArtist()) &&
                headerImageUrl.equals(otherObj.getHeaderImageUrl());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {title, primaryArtist, headerImageUrl});
    }

    public ImageView getThumbnail(ItemSongBlockBinding viewBinding) {
        return viewBinding.image;
    }

    private void updateViewPlaybackState(ItemSongBlockBinding viewBinding) {
        // All three conditions must hold: playback is active, a current song exists, and its id
        // matches this row. The null check keeps getId from being called when no song is loaded.
        // For example, with song 42 playing, only the row whose id is 42 shows as playing.
        boolean isPlaying = MediaPlaybackCoordinator.INSTANCE.isPlaying() &&
                MediaPlaybackCoordinator.INSTANCE.getCurrentSong() != null &&
                MediaPlaybackCoordinator.INSTANCE.getCurrentSong().getId() == id;

        viewBinding.setPlaying(isPlaying);
    }
}
