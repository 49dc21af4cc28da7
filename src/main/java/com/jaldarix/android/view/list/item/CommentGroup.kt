/*
 * Builds one comment as a Section of rows in fixed order. The rows are the header, an optional
 * reason, the body items built from the comment's DOM, the vote row and a footer.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.core.model.Comment
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.list.ListItemFactory
import com.xwray.groupie.Section

class CommentGroup(listItemFactory: ListItemFactory, comment: Comment, snackbarManager: SnackbarManager?) : Section() {

    init {
        add(CommentTopItem(comment))
        if (comment.reason != null) {
            add(CommentReasonItem(comment.reason!!))
        }
        // The body DOM may be null. Its handling is left to makeBodyListItems.
        val adapter = ListItemFactory.ItemAdapter(2)
        addAll(listItemFactory.makeBodyListItems(comment.body?.dom, adapter))
        add(CommentVoteGroup(comment, snackbarManager))

        add(FooterItem())
    }
}
