/*
 * Stand-in for Groupie's Group: not the real library.
 * A run of list items (one item, or a group of groups) that tells its observer about changes
 * in positions relative to itself.
 */
package com.xwray.groupie;

public interface Group {

    int getItemCount();

    Item getItem(int position);

    /** Position of the item in this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
