/*
 * Stand-in for Groupie's UpdatingGroup: not the real library.
 * A plain list of groups whose update() tells only what changed (DiffUtil).
 */
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UpdatingGroup extends NestedGroup {
    private final List<Group> groups = new ArrayList<>();

    public void update(Collection<? extends Group> newGroups) {
        List<Group> updated = new ArrayList<>(newGroups);
        DiffUtil.DiffResult diff = GroupUtils.calculateDiff(groups, updated, true);
        super.removeAll(groups);
        groups.clear();
        groups.addAll(updated);
        super.addAll(updated);
        dispatchDiff(diff, 0);
    }

    @Override
    public Group getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getPosition(Group group) {
        return groups.indexOf(group);
    }
}
