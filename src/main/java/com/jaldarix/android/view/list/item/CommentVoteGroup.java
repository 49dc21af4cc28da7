/*
 * Builds a vote group for a comment: the comment's buttons row goes to VoteableGroup, and
 * expanding the voters list sends an analytics event for the comment.
 */
package com.jaldarix.android.view.list.item;

import androidx.annotation.NonNull;

import com.jaldarix.android.core.model.Comment;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.view.SnackbarManager;

public class CommentVoteGroup extends VoteableGroup {

    private final Comment comment;

    CommentVoteGroup(
            @NonNull Comment comment,
            SnackbarManager snackbarManager) {
        // The buttons row is built from the same comment the group keeps.
        super(new CommentButtonsItem(comment, snackbarManager), comment);
        this.comment = comment;
    }

    @Override
    protected void reportExpanded() {
        AnalyticsHandler.INSTANCE.reportVotersExpandedComment(comment);
    }

    public Comment getComment() {
        return comment;
    }
}
