/*
 * A half-width button in a grid of song credit sections, showing a title on the left or the right
 * side. A tap on any instance goes to one static listener, which receives the tapped item.
 * Selection changes through setSelected, which swaps the square background on the last bound view.
 */
package com.jaldarix.android.view.list.item;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemSongRelationshipBinding;
import com.jaldarix.android.core.model.editing.SongCreditsSection;
import com.xwray.groupie.databinding.BindableItem;

public class SongRelationshipItem extends BindableItem<ItemSongRelationshipBinding> {
    public interface OnSongRelationshipItemSelectedListener {
        void onSongRelationshipItemSelected(SongRelationshipItem item);
    }

    private final SongCreditsSection section;
    private final String title;
    private final boolean isLeft;
    private boolean selected;
    private ItemSongRelationshipBinding binding;

    public SongRelationshipItem(SongCreditsSection section,
                                String title,
                                boolean isLeft,
                                boolean selected) {
        this.section = section;
        this.title = title;
        this.isLeft = isLeft;
        this.selected = selected;
    }

    /**
     * When the item is selected, bind gives the button the square drawable. Only setSelected sets
     * the background back to null.
     */
    @Override
    public void bind(ItemSongRelationshipBinding binding, int position) {
        this.binding = binding;
        binding.setTitle(title);
        if (selected) {
            this.binding.songRelationshipButton.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), R.drawable.square));
        }
        binding.setIsLeft(isLeft);
        // The item is captured here, so the shared static listener can tell which instance was
        // tapped.
        final SongRelationshipItem item = this;
        binding.getRoot().findViewById(R.id.song_relationship_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onSongRelationshipItemSelected(item);
                }
            }
        });
    }

    /**
     * Each item takes half the grid's spans, so a 4-span grid places two side by side; with 3
     * spans the integer division gives 1.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount / 2;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (binding != null) {
            if (selected) {
                binding.songRelationshipButton.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), R.drawable.square));
            } else {
                binding.songRelationshipButton.setBackground(null);
            }
        }
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The view type is the title's hash, so items with the same title share a recycled view pool.
     */
    @Override
    public int getViewType() {
        return title.hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.item_song_relationship;
    }

    /**
     * Static, so a single listener serves every instance until it is replaced. When it is null,
     * taps do nothing.
     */
    private static OnSongRelationshipItemSelectedListener onItemSelectedListener;

    public static void setOnItemSelectedListener(OnSongRelationshipItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public SongCreditsSection getSection() {
        return section;
    }
}
