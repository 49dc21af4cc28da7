/*
 * Wraps a single ExoPlayer behind the PlayerDelegate interface and shows it through an inflated
 * PlayerView. Commands such as play, pause, stop and prepareContent go straight to the player,
 * while the player's own listener events are turned into PlayerDelegateStateListener calls. The
 * view stays hidden until play and is hidden again by stop. Volume is reported and restored as a
 * whole-number percentage.
 */
package ai.brireno.medialabads2.video.internal

import ai.brireno.medialabads2.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class ExoPlayerDelegate(
    context: Context,
    private val listener: PlayerDelegateStateListener
) : PlayerDelegate, Player.Listener {

    private val player = ExoPlayer.Builder(context).build()
    /**
     * Percentage captured by mute for unmute to restore; it stays null until mute is first called,
     * so unmute before that does nothing.
     */
    private var savedVolume: Int? = null
    override val currentPosition: Long
        get() = player.currentPosition

    override val duration: Long
        get() = player.contentDuration

    private var playbackState = Player.STATE_IDLE
    override val playerView =
        LayoutInflater.from(context).inflate(R.layout.custom_exo_player, null) as PlayerView

    /**
     * Player volume runs from 0 to 1, so it is scaled and truncated here; 0.755 becomes 75.
     */
    override val volume: Int
        get() = (player.volume * 100).toInt()

    init {
        player.addListener(this)
        playerView.useController = true
        playerView.player = player
        playerView.visibility = View.GONE
    }

    override fun mute() {
        savedVolume = volume
        player.volume = 0F
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // A start from position zero counts as first play; any later start, such as after a
            // pause at 4000 ms, is reported as a resume.
            if (player.contentPosition > 0)
                listener.onResume()
            else
                listener.onPlay()
        } else {
            listener.onPause()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        println("ExoPlayerDelegate << onPlaybackStateChanged: $state")
        playbackState = state
        when (state) {
            Player.STATE_READY -> listener.onLoaded()
            Player.STATE_BUFFERING -> listener.onBuffering()
            Player.STATE_ENDED -> listener.onEnded()
            10 -> listener.onError()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        listener.onError()
    }


    override fun pause() {
        player.pause()
    }

    override fun play() {
        playerView.visibility = View.VISIBLE
        player.play()
    }

    override fun prepareContent(content: Content) {
        // Drops any earlier item so the player holds only this ad's media before it is prepared.
        player.clearMediaItems()
        player.seekTo(-1000L)
        player.addMediaItem(MediaItem.fromUri(content.url))
        player.prepare()
    }

    override fun release() {
        stop()
        // The listener is removed before the player is released so no further player events reach
        // the state listener.
        player.removeListener(this)
        player.release()
    }

    override fun stop() {
        player.stop()
        playerView.visibility = View.GONE
    }

    override fun unmute() {
        savedVolume?.let {
            // Turns the saved percentage back into the 0 to 1 scale, so 75 restores 0.75.
            player.volume = 0.01F * it
        }
    }
}
