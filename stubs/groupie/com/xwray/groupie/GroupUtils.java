/*
 * Stand-in for Groupie: not the real library. Helpers shared by the groups and the adapter:
 * counting and walking lists of groups, and the DiffUtil pass behind update().
 */
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class GroupUtils {

    private GroupUtils() {
    }

    static int getItemCount(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    /** The item at position in the run of items the groups make together. */
    static Item getItem(Collection<? extends Group> groups, int position) {
        int previousPosition = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < previousPosition + size) {
                return group.getItem(position - previousPosition);
            }
            previousPosition += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only "
                + previousPosition + " items");
    }

    /** Position of the item in the run of items the groups make together, or -1. */
    static int getPosition(Collection<? extends Group> groups, Item item) {
        int previousPosition = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return position + previousPosition;
            }
            previousPosition += group.getItemCount();
        }
        return -1;
    }

    static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    /** What changed between the items of two lists of groups. */
    static DiffUtil.DiffResult calculateDiff(Collection<? extends Group> oldGroups,
            Collection<? extends Group> newGroups, boolean detectMoves) {
        final List<Item> oldItems = flatten(oldGroups);
        final List<Item> newItems = flatten(newGroups);
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition)
                        .hasSameContentAs(oldItems.get(oldItemPosition));
            }
        }, detectMoves);
    }
}
