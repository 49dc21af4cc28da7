/*
 * Stand-in for Groupie's ExpandableGroup: not the real library.
 * A header group (an ExpandableItem) that always shows, and children that show only while
 * expanded.
 */
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps the header first and lists the children only while expanded. Adding at an index is
 * inherited from NestedGroup here, so it only registers the child and never lists it, unlike
 * Groupie's ExpandableGroup, which inserts it there.
 */
public class ExpandableGroup extends NestedGroup {
    private boolean isExpanded = false;
    private final Group parent;
    private final List<Group> children = new ArrayList<>();

    public ExpandableGroup(Group expandableItem) {
        this.parent = expandableItem;
        expandableItem.registerGroupDataObserver(this);
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this(expandableItem);
        this.isExpanded = isExpanded;
    }

    @Override
    public void add(Group group) {
        super.add(group);
        if (isExpanded) {
            int itemCount = getItemCount();
            children.add(group);
            notifyItemRangeInserted(itemCount, group.getItemCount());
        } else {
            children.add(group);
        }
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        if (isExpanded) {
            int itemCount = getItemCount();
            children.addAll(groups);
            notifyItemRangeInserted(itemCount, GroupUtils.getItemCount(groups));
        } else {
            children.addAll(groups);
        }
    }

    @Override
    public void remove(Group group) {
        if (!children.contains(group)) {
            return;
        }
        super.remove(group);
        if (isExpanded) {
            int position = getItemCountBeforeGroup(group);
            int count = group.getItemCount();
            children.remove(group);
            notifyItemRangeRemoved(position, count);
        } else {
            children.remove(group);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Shows or hides the children, telling the observers which items came or went. */
    public void onToggleExpanded() {
        int oldSize = getItemCount();
        isExpanded = !isExpanded;
        int newSize = getItemCount();
        if (newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        }
    }

    public void setExpanded(boolean isExpanded) {
        if (this.isExpanded != isExpanded) {
            onToggleExpanded();
        }
    }

    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    public int getPosition(Group group) {
        if (group == parent) {
            return 0;
        }
        // Hidden children have no position.
        int index = isExpanded ? children.indexOf(group) : -1;
        return index >= 0 ? index + 1 : -1;
    }
}
