/*
 * Shows a YouTube thumbnail that turns into an embedded player when tapped. The playing flag and
 * the inflated player view are both remembered per videoId, so a new id starts again from the
 * thumbnail with a fresh view. Once playing, the player is inflated, then either shown as a plain
 * link if inflation threw, or hosted and tied to the host lifecycle until it leaves composition.
 */
package com.jaldarix.android.view.composables.common

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jaldarix.android.R
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Renders a YouTube embed lazily: shows the video's thumbnail plus a play badge,
 * and only instantiates a [YouTubePlayerView] on user tap. Pass-through [modifier]
 * lets the caller bound the preview size; the frame is full-width 16:9.
 */
@Composable
fun LazyYouTubeEmbed(videoId: String, modifier: Modifier = Modifier) {
    // In Compose previews and inspection tooling nothing is drawn, so no network image or player
    // is ever built there.
    if (LocalInspectionMode.current) return

    // Keyed on videoId, so switching videos resets to the thumbnail; plain remember state is lost
    // if this leaves composition.
    val (isPlaying, setPlaying) = remember(videoId) { mutableStateOf(false) }
    // Thumbnail and player share this chain, so the frame keeps its size on tap: a 360dp-wide slot
    // is 202.5dp tall.
    val baseModifier = modifier
        .fillMaxWidth()
        .aspectRatio(16f / 9f)

    if (!isPlaying) {
        Box(
            modifier = baseModifier.clickable { setPlaying(true) },
            contentAlignment = Alignment.Center
        ) {
            SimpleNetworkImage(
                imageUrl = "https://img.youtube.com/vi/$videoId/hqdefault.jpg",
                contentDescription = stringResource(R.string.qanda_play_video),
                modifier = Modifier.matchParentSize()
            )
            // Drawn after the image, so the badge sits centred on top of it.
            Image(
                painter = painterResource(id = R.drawable.ic_video_play),
                contentDescription = null,
                modifier = Modifier.size(dimens.xxxLarge)
            )
        }
        // Returning here means the player is inflated only after the first tap.
        return
    }

    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Inflates the player from its layout; if creation throws, report it and
    // fall back to a plain link instead of crashing the screen.
    val playerView = remember(videoId) {
        // The remembered result includes null, so a failed inflation is not retried for the same
        // videoId.
        try {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.qanda_youtube_embed, null) as YouTubePlayerView
            // The callback runs once the player is ready, and playback then starts at second 0.
            view.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            })
            view
        } catch (t: Throwable) {
            ErrorReporter.report(t, "Lazy YouTube embed fell back to link (player creation failed)")
            null
        }
    }

    if (playerView == null) {
        Text(
            text = "https://youtu.be/$videoId",
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.xNormal
        )
        return
    }

    // Keyed on the view, so each new player gets its own observer, and the old one is removed when
    // it is replaced or leaves the screen.
    DisposableEffect(playerView) {
        lifecycle.addObserver(playerView)
        onDispose {
            lifecycle.removeObserver(playerView)
            // The view is released only after it has been taken off the lifecycle, so no lifecycle
            // event reaches a released player.
            playerView.release()
        }
    }

    // The factory returns the remembered view rather than creating one, so recomposition reuses
    // the same player.
    AndroidView(factory = { playerView }, modifier = baseModifier)
}
