/*
 * Stand-in for Groupie's ExpandableItem: not the real library.
 * The header item of an ExpandableGroup; it is given the group so it can toggle it.
 */
package com.xwray.groupie;

public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}
