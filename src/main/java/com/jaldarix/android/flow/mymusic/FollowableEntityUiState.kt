package com.jaldarix.android.flow.mymusic

/**
 * A viewstate for an entity the user can follow
 */
data class FollowableEntityUiState(
    val isError: Boolean = false,
    val errorMessage: String = "",
    val isLoading: Boolean = false,
    val followingChanged: Boolean = false,
    val isFollowing: Boolean = false
)
