/*
 * Adds an item click listener to the library's GroupAdapter at construction and tells RecyclerView
 * to recycle holders of view type 2131427504 even when the base class would refuse.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;

import com.jaldarix.groupie.OnItemClickListener;

public final class GroupAdapter extends com.jaldarix.groupie.GroupAdapter {

    public GroupAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Returning true asks RecyclerView to reuse the holder anyway; holders of every other view
        // type get the base class's answer.
        return holder.getItemViewType() == 2131427504 ||
                super.onFailedToRecycleView(holder);
    }
}
