/*
 * Stand-in for Groupie's Item: not the real library.
 * One list row: its layout, how it binds to a view holder, its span, id and view type. An item
 * is also a group of one.
 */
package com.xwray.groupie;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    /** Ids for items that have none of their own; negative, so they do not meet real ids. */
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id = ID_COUNTER.decrementAndGet();
    private final Map<String, Object> extras = new HashMap<>();
    private GroupDataObserver parentDataObserver;

    /** The layout this item inflates. */
    public abstract int getLayout();

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Binds the holder for position, with the adapter's click listener; called by the adapter. */
    public void bind(VH viewHolder, int position, List<Object> payloads,
            OnItemClickListener onItemClickListener) {
        viewHolder.bind(this, onItemClickListener);
        bind(viewHolder, position, payloads);
    }

    public abstract void bind(VH viewHolder, int position);

    /** Binds with the change payloads of a partial update; by default binds in full. */
    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** The holder is being recycled. */
    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    /** False to let a holder that failed to recycle be dropped instead. */
    public boolean isRecyclable() {
        return true;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /** Columns this item takes in a grid of spanCount columns; the full width by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public int getViewType() {
        return getLayout();
    }

    public boolean isClickable() {
        return true;
    }

    public long getId() {
        return id;
    }

    /** Same row across an update (DiffUtil), so its view is kept. */
    public boolean isSameAs(Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    /** Same content across an update, so its view is not rebound. */
    public boolean hasSameContentAs(Item other) {
        return equals(other);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position
                + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }
}
