/*
 * The screen observes state and one-off events here and reports comment, author and
 * player-page-error interactions back.
 */
package com.jaldarix.android.flow.videos

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface VideoPlayerViewModelContract {
    val videoPlayerUiState: StateFlow<VideoPlayerUiState>
    val events: SharedFlow<VideoPlayerEvent>

    fun onCommentsClick()
    fun onAuthorClick()
    fun onPlayerPageError()
}
