/*
 * One-off player actions: exit on error, open comments, or open a user by id.
 */
package com.jaldarix.android.flow.videos

sealed class VideoPlayerEvent {
    object ExitWithError : VideoPlayerEvent()
    object OpenComments : VideoPlayerEvent()
    data class NavigateToUser(val userId: Long) : VideoPlayerEvent()
}
