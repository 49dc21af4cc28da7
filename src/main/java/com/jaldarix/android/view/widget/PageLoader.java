package com.jaldarix.android.view.widget;

import com.xwray.groupie.Group;

/**
 * Asks for pages 1, 2, 3... of the content shown in a group. A page is only asked for while the
 * group grew since the previous request, so an empty page ends the paging.
 */
public abstract class PageLoader {

    private final Group group;
    private int currentPage = 0;
    private int itemCountAtLastRequest = -1;

    public PageLoader(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }

    public void requestNextPage() {
        int itemCount = group.getItemCount();
        if (currentPage > 0 && itemCount <= itemCountAtLastRequest) {
            return;
        }
        itemCountAtLastRequest = itemCount;
        currentPage++;
        onLoadMore(currentPage);
    }

    public abstract void onLoadMore(int page);
}
