/*
 * Stand-in for Groupie's Section: not the real library.
 * A list of child groups with an optional header, footer and placeholder. Its items run
 * header, children, placeholder (shown only while the children are empty), footer. With
 * setHideWhenEmpty(true) an empty section shows nothing at all.
 */
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps a header, body children, placeholder and footer as child groups of a NestedGroup, and
 * reports each change to observers as inserted or removed item ranges. Flat positions come from
 * the item counts of the groups ahead of the change. After every change to the body children it
 * calls refreshEmptyState, which flips two visibility flags. While a flag is off, the matching
 * header, footer or placeholder counts as zero items and as no group.
 */
public class Section extends NestedGroup {
    private Group header;
    private Group footer;
    private Group placeholder;
    private final List<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty = false;
    private boolean isHeaderAndFooterVisible = true;
    private boolean isPlaceholderVisible = false;

    public Section() {
        this(null, new ArrayList<Group>());
    }

    public Section(Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(Group header, Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        addAll(children);
    }

    @Override
    public void add(Group group) {
        super.add(group);
        int position = getItemCountWithoutFooter() - getPlaceholderItemCount();
        children.add(group);
        notifyItemRangeInserted(position, group.getItemCount());
        refreshEmptyState();
    }

    @Override
    public void add(int index, Group group) {
        super.add(index, group);
        int position = getHeaderItemCount() + GroupUtils.getItemCount(children.subList(0, index));
        children.add(index, group);
        notifyItemRangeInserted(position, group.getItemCount());
        refreshEmptyState();
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        int position = getItemCountWithoutFooter() - getPlaceholderItemCount();
        children.addAll(groups);
        notifyItemRangeInserted(position, GroupUtils.getItemCount(groups));
        refreshEmptyState();
    }

    @Override
    public void addAll(int index, Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(index, groups);
        int position = getHeaderItemCount() + GroupUtils.getItemCount(children.subList(0, index));
        children.addAll(index, groups);
        notifyItemRangeInserted(position, GroupUtils.getItemCount(groups));
        refreshEmptyState();
    }

    @Override
    public void remove(Group group) {
        int index = children.indexOf(group);
        if (index < 0) {
            return;
        }
        super.remove(group);
        int position = getHeaderItemCount() + GroupUtils.getItemCount(children.subList(0, index));
        int count = group.getItemCount();
        children.remove(index);
        notifyItemRangeRemoved(position, count);
        refreshEmptyState();
    }

    @Override
    public void removeAll(Collection<? extends Group> groups) {
        for (Group group : new ArrayList<>(groups)) {
            remove(group);
        }
    }

    public void clear() {
        removeAll(children);
    }

    /** Replaces the children, telling only what changed (DiffUtil, moves included). */
    public void update(Collection<? extends Group> newBodyGroups) {
        update(newBodyGroups, true);
    }

    public void update(Collection<? extends Group> newBodyGroups, boolean detectMoves) {
        List<Group> newGroups = new ArrayList<>(newBodyGroups);
        DiffUtil.DiffResult diff =
                GroupUtils.calculateDiff(children, newGroups, detectMoves);
        super.removeAll(children);
        children.clear();
        children.addAll(newGroups);
        super.addAll(newGroups);
        dispatchDiff(diff, getHeaderItemCount());
        refreshEmptyState();
    }

    public void setHeader(Group header) {
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        int previousHeaderItemCount = getHeaderItemCount();
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    public Group getHeader() {
        return header;
    }

    public void removeHeader() {
        if (header == null) {
            return;
        }
        header.unregisterGroupDataObserver(this);
        int previousHeaderItemCount = getHeaderItemCount();
        header = null;
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    public void setFooter(Group footer) {
        if (this.footer != null) {
            this.footer.unregisterGroupDataObserver(this);
        }
        int previousFooterItemCount = getFooterItemCount();
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyFooterItemsChanged(previousFooterItemCount);
    }

    public Group getFooter() {
        return footer;
    }

    public void removeFooter() {
        if (footer == null) {
            return;
        }
        footer.unregisterGroupDataObserver(this);
        int previousFooterItemCount = getFooterItemCount();
        footer = null;
        notifyFooterItemsChanged(previousFooterItemCount);
    }

    /** Shown in place of the children while they are empty. */
    public void setPlaceholder(Group placeholder) {
        if (this.placeholder != null) {
            removePlaceholder();
        }
        this.placeholder = placeholder;
        placeholder.registerGroupDataObserver(this);
        refreshEmptyState();
    }

    public void removePlaceholder() {
        if (placeholder == null) {
            return;
        }
        hidePlaceholder();
        placeholder.unregisterGroupDataObserver(this);
        placeholder = null;
    }

    public boolean getHideWhenEmpty() {
        return hideWhenEmpty;
    }

    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty == hide) {
            return;
        }
        hideWhenEmpty = hide;
        refreshEmptyState();
    }

    /** No child items; subclasses may judge otherwise. */
    protected boolean isEmpty() {
        return children.isEmpty() || GroupUtils.getItemCount(children) == 0;
    }

    /** Shows or hides the header, footer and placeholder to match isEmpty(). */
    protected void refreshEmptyState() {
        if (!isEmpty()) {
            hidePlaceholder();
            showHeadersAndFooters();
        } else if (hideWhenEmpty) {
            hidePlaceholder();
            hideHeadersAndFooters();
        } else {
            showPlaceholder();
            showHeadersAndFooters();
        }
    }

    private void showHeadersAndFooters() {
        if (isHeaderAndFooterVisible) {
            return;
        }
        isHeaderAndFooterVisible = true;
        notifyItemRangeInserted(0, getHeaderItemCount());
        notifyItemRangeInserted(getItemCountWithoutFooter(), getFooterItemCount());
    }

    private void hideHeadersAndFooters() {
        if (!isHeaderAndFooterVisible) {
            return;
        }
        int headerItemCount = getHeaderItemCount();
        int footerItemCount = getFooterItemCount();
        int footerStart = getItemCountWithoutFooter() - headerItemCount;
        isHeaderAndFooterVisible = false;
        notifyItemRangeRemoved(0, headerItemCount);
        notifyItemRangeRemoved(footerStart, footerItemCount);
    }

    private void showPlaceholder() {
        if (isPlaceholderVisible || placeholder == null) {
            return;
        }
        isPlaceholderVisible = true;
        notifyItemRangeInserted(getHeaderItemCount() + GroupUtils.getItemCount(children),
                placeholder.getItemCount());
    }

    private void hidePlaceholder() {
        if (!isPlaceholderVisible || placeholder == null) {
            return;
        }
        int position = getHeaderItemCount() + GroupUtils.getItemCount(children);
        isPlaceholderVisible = false;
        notifyItemRangeRemoved(position, placeholder.getItemCount());
    }

    private void notifyHeaderItemsChanged(int previousHeaderItemCount) {
        int newHeaderItemCount = getHeaderItemCount();
        if (previousHeaderItemCount > 0) {
            notifyItemRangeRemoved(0, previousHeaderItemCount);
        }
        if (newHeaderItemCount > 0) {
            notifyItemRangeInserted(0, newHeaderItemCount);
        }
    }

    private void notifyFooterItemsChanged(int previousFooterItemCount) {
        int newFooterItemCount = getFooterItemCount();
        int footerStart = getItemCountWithoutFooter();
        if (previousFooterItemCount > 0) {
            notifyItemRangeRemoved(footerStart, previousFooterItemCount);
        }
        if (newFooterItemCount > 0) {
            notifyItemRangeInserted(footerStart, newFooterItemCount);
        }
    }

    private boolean isHeaderShown() {
        return header != null && isHeaderAndFooterVisible;
    }

    private boolean isFooterShown() {
        return footer != null && isHeaderAndFooterVisible;
    }

    private boolean isPlaceholderShown() {
        return placeholder != null && isPlaceholderVisible;
    }

    private int getHeaderItemCount() {
        return isHeaderShown() ? header.getItemCount() : 0;
    }

    private int getFooterItemCount() {
        return isFooterShown() ? footer.getItemCount() : 0;
    }

    private int getPlaceholderItemCount() {
        return isPlaceholderShown() ? placeholder.getItemCount() : 0;
    }

    private int getItemCountWithoutFooter() {
        return getHeaderItemCount() + GroupUtils.getItemCount(children) + getPlaceholderItemCount();
    }

    @Override
    public Group getGroup(int position) {
        if (isHeaderShown()) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        if (position < children.size()) {
            return children.get(position);
        }
        position -= children.size();
        if (isPlaceholderShown()) {
            if (position == 0) {
                return placeholder;
            }
            position--;
        }
        if (isFooterShown() && position == 0) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Wanted group at position " + position
                + " but there are only " + getGroupCount() + " groups");
    }

    @Override
    public int getGroupCount() {
        return (isHeaderShown() ? 1 : 0) + children.size() + (isPlaceholderShown() ? 1 : 0)
                + (isFooterShown() ? 1 : 0);
    }

    @Override
    public int getPosition(Group group) {
        int count = 0;
        if (isHeaderShown()) {
            if (group == header) {
                return 0;
            }
            count++;
        }
        int index = children.indexOf(group);
        if (index >= 0) {
            return count + index;
        }
        count += children.size();
        if (isPlaceholderShown()) {
            if (group == placeholder) {
                return count;
            }
            count++;
        }
        if (isFooterShown() && group == footer) {
            return count;
        }
        return -1;
    }

    // A child's items came or went: the section may have become empty or not.

    @Override
    public void onItemInserted(Group group, int position) {
        super.onItemInserted(group, position);
        refreshEmptyState();
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        super.onItemRemoved(group, position);
        refreshEmptyState();
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        super.onItemRangeInserted(group, positionStart, itemCount);
        refreshEmptyState();
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        super.onItemRangeRemoved(group, positionStart, itemCount);
        refreshEmptyState();
    }
}
