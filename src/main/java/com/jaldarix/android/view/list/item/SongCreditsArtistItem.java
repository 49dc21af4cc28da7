/*
 * Shows one artist credit row that can be removed while editing. Artist fields are copied from the
 * model at construction. Bind pushes them, along with the editing and locked flags, into the
 * binding, and wires the row's remove button to a listener held in a static field. Every artist
 * row therefore reports to whichever listener was registered last, and a click does nothing until
 * one is registered.
 */
package com.jaldarix.android.view.list.item;

import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.editing.SongCreditsArtistModel;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.jaldarix.android.databinding.ItemCreditsArtistBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SongCreditsArtistItem extends BindableItem<ItemCreditsArtistBinding> {
    private final String artistName;
    private final SongCreditsSection section;
    private final Long artistId;
    private final String imageUrl;
    private final boolean hasImage;
    private final boolean editing;
    private final boolean locked;
    /**
     * Static, so it is shared by all instances: setting it replaces the listener for every artist
     * row, including rows already bound.
     */
    private static OnArtistRemovedListener onArtistRemovedListener;

    public interface OnArtistRemovedListener {
        void onArtistRemoved(String artistName, SongCreditsSection section);
    }

    public SongCreditsArtistItem(SongCreditsArtistModel artist, SongCreditsSection section, boolean editing, boolean locked) {
        artistName = artist.getArtistName();
        artistId = artist.getArtistId();
        imageUrl = artist.getImageUrl();
        // Whether the row has an image is decided once here; a null URL from the model means no
        // image for the life of this item.
        hasImage = artist.getImageUrl() != null;
        this.section = section;
        this.editing = editing;
        this.locked = locked;
    }

    @Override
    public void bind(ItemCreditsArtistBinding binding, int position) {
        // Copied into final locals so the anonymous click handler can use them and reports this
        // row's name and section.
        final String artistName = getArtistName();
        final SongCreditsSection section = getSection();

        binding.setName(artistName);
        binding.setEditing(editing);
        binding.setHasImage(hasImage);
        binding.setLocked(locked);

        if (hasImage) {
            binding.setImageUrl(imageUrl);
        } else {
            // With no image the field is null, so an empty string is handed to the binding
            // instead.
            binding.setImageUrl("");
        }

        binding.getRoot().findViewById(R.id.edit_remove)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are a no-op while no listener is registered.
                        if (onArtistRemovedListener != null)
                            onArtistRemovedListener.onArtistRemoved(artistName, section);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.item_credits_artist;
    }

    public String getArtistName() {
        return artistName;
    }

    public SongCreditsSection getSection() {
        return section;
    }

    public Long getArtistId() {
        return artistId;
    }

    public static void setOnArtistRemovedListener(OnArtistRemovedListener listener) {
        onArtistRemovedListener = listener;
    }
}
