/*
 * Stand-in for Groupie's NestedGroup: not the real library.
 * A group made of child groups: its items are theirs, in order. It observes its children and
 * passes their changes up with positions shifted by the items of the children before them.
 */
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Flattens its child groups into one run of items and relays each child's changes to its own
 * observers. Each change is shifted by the items of the shown children before that child.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    /** The child group at this index of the children now shown. */
    public abstract Group getGroup(int position);

    public abstract int getGroupCount();

    /** Index of a shown child group, or -1. */
    public abstract int getPosition(Group group);

    @Override
    public int getItemCount() {
        int size = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            size += getGroup(i).getItemCount();
        }
        return size;
    }

    @Override
    public Item getItem(int position) {
        int previousPosition = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = group.getItemCount();
            if (position < previousPosition + size) {
                return group.getItem(position - previousPosition);
            }
            previousPosition += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only "
                + getItemCount() + " items");
    }

    @Override
    public int getPosition(Item item) {
        int previousPosition = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) {
                return position + previousPosition;
            }
            previousPosition += group.getItemCount();
        }
        return -1;
    }

    protected int getItemCountBeforeGroup(Group group) {
        return getItemCountBeforeGroup(getPosition(group));
    }

    protected int getItemCountBeforeGroup(int groupIndex) {
        int size = 0;
        for (int i = 0; i < groupIndex; i++) {
            size += getGroup(i).getItemCount();
        }
        return size;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        synchronized (observers) {
            if (!observers.contains(groupDataObserver)) {
                observers.add(groupDataObserver);
            }
        }
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        synchronized (observers) {
            observers.remove(groupDataObserver);
        }
    }

    /** Subclasses keep the group in their own list; this starts observing it. */
    public void add(Group group) {
        group.registerGroupDataObserver(this);
    }

    public void add(int position, Group group) {
        group.registerGroupDataObserver(this);
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
    }

    public void addAll(int position, Collection<? extends Group> groups) {
        // The position is ignored in this stub: this calls addAll(groups), which a subclass may
        // override, so an ExpandableGroup appends and shows the groups. Groupie's NestedGroup here
        // only registers each group.
        addAll(groups);
    }

    public void remove(Group group) {
        group.unregisterGroupDataObserver(this);
    }

    public void removeAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
    }

    // Changes of a child, in the child's positions. A child not shown now (-1) changes nothing.

    @Override
    public void onChanged(Group group) {
        // Changes from a child that getPosition cannot find are dropped in this stub. Groupie's
        // NestedGroup makes no such check and passes them on, counting no items before the unfound
        // child.
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRangeChanged(offset, group.getItemCount());
        }
    }

    @Override
    public void onItemInserted(Group group, int position) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemInserted(offset + position);
        }
    }

    @Override
    public void onItemChanged(Group group, int position) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemChanged(offset + position);
        }
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemChanged(offset + position, payload);
        }
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRemoved(offset + position);
        }
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRangeChanged(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount,
            Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRangeChanged(offset + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRangeInserted(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemRangeRemoved(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int offset = offsetOf(group);
        if (offset >= 0) {
            notifyItemMoved(offset + fromPosition, offset + toPosition);
        }
    }

    @Override
    public void onDataSetInvalidated() {
        notifyDataSetInvalidated();
    }

    private int offsetOf(Group group) {
        int index = getPosition(group);
        return index < 0 ? -1 : getItemCountBeforeGroup(index);
    }

    // Changes of this group, in its own positions, told to its observers.

    private List<GroupDataObserver> observersCopy() {
        synchronized (observers) {
            return new ArrayList<>(observers);
        }
    }

    public void notifyChanged() {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onChanged(this);
        }
    }

    public void notifyItemInserted(int position) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemInserted(this, position);
        }
    }

    public void notifyItemChanged(int position) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemChanged(this, position);
        }
    }

    public void notifyItemChanged(int position, Object payload) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemChanged(this, position, payload);
        }
    }

    public void notifyItemRemoved(int position) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemRemoved(this, position);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemRangeChanged(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemRangeChanged(this, positionStart, itemCount, payload);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onItemMoved(this, fromPosition, toPosition);
        }
    }

    public void notifyDataSetInvalidated() {
        for (GroupDataObserver observer : observersCopy()) {
            observer.onDataSetInvalidated();
        }
    }

    /** Tells the observers about the changes in a diff of this group's items from offset on. */
    void dispatchDiff(DiffUtil.DiffResult diff, final int offset) {
        diff.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(offset + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(offset + position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(offset + position, count, payload);
            }
        });
    }
}
