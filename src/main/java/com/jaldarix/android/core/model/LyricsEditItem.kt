/*
 * Immutable, display-ready form of one lyrics edit: author, formatted time, shortened diff,
 * allowed actions and their rewards.
 */
package com.jaldarix.android.core.model

class LyricsEditItem(
    val id: Long,
    val username: String,
    val avatarUrl: String,
    val role: String?,
    val formattedTime: String,
    val changesDiff: List<LyricEditDiffShortened>,
    val canAccept: Boolean,
    val canReject: Boolean,
    val acceptReward: Int,
    val rejectReward: Int
)
