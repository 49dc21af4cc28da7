/*
 * Holds an immutable comment. By default the vote total is zero, no vote is cast and reason is
 * null.
 */
package com.jaldarix.android.comments

import androidx.annotation.DrawableRes

data class Comment(
    val id: String,
    val authorId: Long,
    val authorName: String,
    val authorRole: String,
    @DrawableRes val authorRoleIcon: Int,
    val authorAvatarUrl: String,
    val body: String,
    val createdAtEpochMillis: Long,
    val isOwner: Boolean,
    val votesTotal: Int = 0,
    val voteState: VoteType = VoteType.NONE,
    val reason: String? = null
)
