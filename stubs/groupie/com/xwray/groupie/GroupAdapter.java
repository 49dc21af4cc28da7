/*
 * Stand-in for Groupie's GroupAdapter: not the real library.
 * A RecyclerView adapter over a list of groups: its rows are their items in order. It observes
 * the groups and turns their changes into RecyclerView notifications at adapter positions.
 * View types are the items' view types; a holder is made by the last item seen with that type.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps the items of its top-level groups to adapter rows and turns each group change into a
 * RecyclerView notification at adapter positions. It takes no long-click listener, unlike
 * Groupie's adapter.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupieViewHolder>
        implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup =
            new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        return getItem(position).getSpanSize(spanCount, position);
                    } catch (IndexOutOfBoundsException e) {
                        // Asked during a change, for a row that has gone.
                        return spanCount;
                    }
                }
            };

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GroupieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GroupieViewHolder holder, int position) {
        // Never called: the payload version below is.
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(GroupieViewHolder holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        item.bind(holder, position, payloads, onItemClickListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(GroupieViewHolder holder) {
        // A holder with no item is skipped in this stub, where Groupie's adapter calls unbind on
        // the holder's item without checking for null.
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    /** A holder with transient state is recycled anyway when its item allows it. */
    @Override
    public boolean onFailedToRecycleView(GroupieViewHolder holder) {
        // With no item this gives false, so RecyclerView drops the holder; Groupie's adapter asks
        // the item directly, without a null check.
        Item item = holder.getItem();
        return item != null && item.isRecyclable();
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return GroupUtils.getItemCount(groups);
    }

    public Item getItem(int position) {
        return GroupUtils.getItem(groups, position);
    }

    /** Adapter position of the item, or -1 when no group holds it. */
    public int getAdapterPosition(Item item) {
        return GroupUtils.getPosition(groups, item);
    }

    /** The top-level group that holds the item. */
    public Group getGroup(Item item) {
        for (Group group : groups) {
            if (group.getPosition(item) >= 0) {
                return group;
            }
        }
        throw new IndexOutOfBoundsException("Item is not present in adapter or in any group");
    }

    public void add(Group group) {
        if (group == null) {
            throw new RuntimeException("Group cannot be null");
        }
        int itemCountBeforeGroup = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(itemCountBeforeGroup, group.getItemCount());
    }

    public void add(int index, Group group) {
        if (group == null) {
            throw new RuntimeException("Group cannot be null");
        }
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        notifyItemRangeInserted(getItemCountBeforeGroup(index), group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        if (groups.contains(null)) {
            throw new RuntimeException("List of groups can't contain null!");
        }
        int itemCountBeforeGroup = getItemCount();
        int additionalSize = 0;
        for (Group group : groups) {
            additionalSize += group.getItemCount();
            group.registerGroupDataObserver(this);
        }
        this.groups.addAll(groups);
        notifyItemRangeInserted(itemCountBeforeGroup, additionalSize);
    }

    public void remove(Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int position = getItemCountBeforeGroup(index);
        group.unregisterGroupDataObserver(this);
        groups.remove(index);
        notifyItemRangeRemoved(position, group.getItemCount());
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces the groups, telling only what changed (DiffUtil, moves included). */
    public void update(Collection<? extends Group> newGroups) {
        update(newGroups, true);
    }

    public void update(Collection<? extends Group> newGroups, boolean detectMoves) {
        List<Group> updated = new ArrayList<>(newGroups);
        DiffUtil.DiffResult diff = GroupUtils.calculateDiff(groups, updated, detectMoves);
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(updated);
        for (Group group : updated) {
            group.registerGroupDataObserver(this);
        }
        diff.dispatchUpdatesTo(this);
    }

    private int getItemCountBeforeGroup(int groupIndex) {
        return GroupUtils.getItemCount(groups.subList(0, groupIndex));
    }

    /** Adapter position of a top-level group's first item, or -1. */
    private int getAdapterPosition(Group group) {
        int index = groups.indexOf(group);
        return index < 0 ? -1 : getItemCountBeforeGroup(index);
    }

    private Item getItemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null
                && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    // Changes of a top-level group, in the group's positions.

    @Override
    public void onChanged(Group group) {
        notifyItemRangeChanged(getAdapterPosition(group), group.getItemCount());
    }

    @Override
    public void onItemInserted(Group group, int position) {
        notifyItemInserted(getAdapterPosition(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position) {
        notifyItemChanged(getAdapterPosition(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        notifyItemChanged(getAdapterPosition(group) + position, payload);
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        notifyItemRemoved(getAdapterPosition(group) + position);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount,
            Object payload) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int groupAdapterPosition = getAdapterPosition(group);
        notifyItemMoved(groupAdapterPosition + fromPosition, groupAdapterPosition + toPosition);
    }

    @Override
    public void onDataSetInvalidated() {
        notifyDataSetChanged();
    }
}
