/*
 * Stand-in for Groupie's GroupieViewHolder: not the real library.
 * Holds the item it shows and, while bound, forwards clicks on its view to the adapter's
 * listener.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder may have been unbound or moved since the click was queued.
            if (onItemClickListener != null && item != null
                    && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(item, v);
            }
        }
    };

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(onClickListener);
            this.onItemClickListener = onItemClickListener;
        }
    }

    public void unbind() {
        if (onItemClickListener != null && item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        this.item = null;
        this.onItemClickListener = null;
    }

    public Item getItem() {
        return item;
    }
}
