/*
 * Shows one song credit row that can be removed while editing. Song id, title, artist name and
 * image URL are copied from the model at construction. Bind shows or hides the image based on
 * whether a URL exists. The remove button reports the song id and section to a listener held
 * statically, so all song rows report to the last listener registered.
 */
package com.jaldarix.android.view.list.item;

import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.core.model.editing.SongCreditsSongModel;
import com.jaldarix.android.databinding.ItemCreditsSongBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SongCreditsSongItem extends BindableItem<ItemCreditsSongBinding> {
    private final long songId;
    private final String artistName;
    private final String songTitle;
    private final String imageUrl;
    private final SongCreditsSection section;
    private final boolean editing;
    private final boolean locked;
    /**
     * Static and shared by every song row; registering a new listener replaces it for rows already
     * on screen too.
     */
    private static OnSongRemovedListener onSongRemovedListener;

    public interface OnSongRemovedListener {
        void onSongRemoved(long id, SongCreditsSection section);
    }

    public SongCreditsSongItem(SongCreditsSongModel song, SongCreditsSection section, boolean editing, boolean locked) {
        songId = song.getSongId();
        songTitle = song.getTitle();
        artistName = song.getArtistName();
        imageUrl = song.getImageUrl();
        this.editing = editing;
        this.section = section;
        this.locked = locked;
    }

    @Override
    public void bind(ItemCreditsSongBinding binding, int position) {
        binding.setTitle(songTitle);
        binding.setArtistName(artistName);

        // A null URL hides the image and passes an empty string rather than null; any non-null
        // URL, even an empty one, is shown.
        if (imageUrl != null) {
            binding.setImageUrl(imageUrl);
            binding.setImageVisible(true);
        } else {
            binding.setImageUrl("");
            binding.setImageVisible(false);
        }

        binding.setEditing(editing);
        binding.setLocked(locked);

        // Captured as final locals so the anonymous click handler reports this row's id and
        // section.
        final SongCreditsSection section = getSection();
        final long songId = getSongId();

        binding.getRoot().findViewById(R.id.edit_remove)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens on click until a listener has been set.
                        if (onSongRemovedListener != null)
                            onSongRemovedListener.onSongRemoved(songId, section);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.item_credits_song;
    }

    public long getSongId() {
        return songId;
    }

    public SongCreditsSection getSection() {
        return section;
    }

    /**
     * Affects every instance at once; passing null stops all reports.
     */
    public static void setOnSongRemovedListener(OnSongRemovedListener listener) {
        onSongRemovedListener = listener;
    }
}
