/*
 * Pairs one list of comments with an optional next-page cursor string.
 */
package com.jaldarix.android.comments

data class CommentsPage(
    val items: List<Comment>,
    val nextCursor: String?,
)
