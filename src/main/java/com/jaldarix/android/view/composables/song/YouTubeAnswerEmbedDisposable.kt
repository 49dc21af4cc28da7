/*
 * Releases a YouTube player view when its Compose disposable effect ends.
 */
package com.jaldarix.android.view.composables.song

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YouTubeAnswerEmbedDisposable(
    private val lifecycle: Lifecycle,
    private val playerView: YouTubePlayerView,
) : DisposableEffectResult {
    override fun dispose() {
        // The observer is removed first so the lifecycle stops dispatching events to the released
        // view.
        lifecycle.removeObserver(playerView)
        playerView.release()
    }
}
