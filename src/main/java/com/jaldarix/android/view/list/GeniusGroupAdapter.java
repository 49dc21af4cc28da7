/*
 * A Groupie adapter that takes its click listener at construction and can drop it later. It
 * overrides what happens when a view holder fails to recycle, keyed on the holder's view type and
 * on whether this adapter has ever been attached inside a ConcatAdapter.
 */
package com.jaldarix.android.view.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.android.R;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.OnItemClickListener;

public class GeniusGroupAdapter extends GroupAdapter {

    private boolean everNestedInConcatAdapter = false;

    public GeniusGroupAdapter(OnItemClickListener clickListener) {
        super.setOnItemClickListener(clickListener);
    }

    public void removeListeners() {
        super.setOnItemClickListener(null);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Set once and never cleared, so it stays true after the adapter is later attached
        // directly.
        if (recyclerView.getAdapter() instanceof ConcatAdapter)
            everNestedInConcatAdapter = true;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull GroupieViewHolder holder) {

        // Embed and YouTube holders always return true. Other holders return false once the
        // adapter has been nested, and otherwise the Groupie default decides.
        if (holder.getItemViewType() == R.layout.item_embed || holder.getItemViewType() == R.layout.youtube_item)
            return true;
        return this.everNestedInConcatAdapter ? false : super.onFailedToRecycleView(holder);
    }
}
