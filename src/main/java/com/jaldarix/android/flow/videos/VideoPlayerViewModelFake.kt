/*
 * Test double that only counts each callback; its state flow keeps the constructor's value and its
 * event flow stays silent.
 */
package com.jaldarix.android.flow.videos

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class VideoPlayerViewModelFake(initialState: VideoPlayerUiState = VideoPlayerUiState()) : VideoPlayerViewModelContract {
    /**
     * Tests can read these counters, but only the matching callbacks change them.
     */
    var commentsClicks = 0
        private set
    var authorClicks = 0
        private set
    var playerPageErrors = 0
        private set
    private val _state = MutableStateFlow(initialState)
    override val videoPlayerUiState: StateFlow<VideoPlayerUiState> = _state
    /**
     * The fake never emits here, so collectors receive no events.
     */
    override val events: SharedFlow<VideoPlayerEvent> = MutableSharedFlow()

    override fun onCommentsClick() {
        commentsClicks++
    }

    override fun onAuthorClick() {
        authorClicks++
    }

    override fun onPlayerPageError() {
        playerPageErrors++
    }
}
