/*
 * Runs a YouTube video player screen for one song. It reads the song's details from a launch
 * Bundle, sends player commands to the screen as one-shot VideoActions events, copies the player's
 * states into a MediaSessionCompat and reports show, hide, play, pause, finish and error to
 * analytics. Call loadMetadata before ON_CREATE and before handleMediaSession, because both read
 * the same song record. handleMediaSession must run before the player reports any state that
 * updates playback, because the session is set only there. System media controls send commands
 * back through the session callback as Play and Pause actions.
 */
package com.jaldarix.android.flow.youtubeplayer

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jaldarix.android.core.reporting.Analytics
import com.hadilq.liveevent.LiveEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class VideoPlayerViewModel(private val analytics: Analytics) : ViewModel(), LifecycleEventObserver {

    /**
     * Set only by handleMediaSession. updatePlaybackState reads it, so any player state change
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var session: MediaSessionCompat

    private val videoAction = LiveEvent<VideoActions>()
    /**
     * Stays null until the player reports ready, so a picture-in-picture change before then has no
     * effect on the UI.
     */
    private var playerUiController: DefaultPlayerUiController? = null

    /**
     * One mutable record that the Load event, the session metadata and every analytics call all
     * read. loadMetadata fills it in place.
     */
    private val reproducibleSong = ReproducibleSong()

    fun loadMetadata(extras: Bundle?) {
        // A null Bundle leaves every field as it was.
        extras?.let {
            // The URL changes only when the extra is present. The other fields fall back to an
            // empty string when their extra is missing.
            extras.getString("VIDEO_URL_PARAM")?.let {
                reproducibleSong.videoUrl = it
            }
            reproducibleSong.songId = extras.getString("SONG_ID_PARAM") ?: ""
            reproducibleSong.songTitle = extras.getString("SONG_TITLE_PARAM") ?: ""
            reproducibleSong.artistName = extras.getString("ARTIST_NAME_PARAM") ?: ""
        }
    }

    fun close() {
        analytics.reportSongVideoPlayerHidden(reproducibleSong.songId)
        videoAction.postValue(VideoActions.Close)
    }

    fun observeVideoActions(): LiveData<VideoActions> = videoAction

    fun handleMediaSession(session: MediaSessionCompat) {
        this.session = session
        val builder = MediaMetadataCompat.Builder()
            .putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                reproducibleSong.songTitle
            )
            .putString(
                MediaMetadataCompat.METADATA_KEY_ARTIST,
                reproducibleSong.artistName
            )

        val metadata = builder.build()
        session.setMetadata(metadata)
        // Registers the callback so system play and pause commands reach this view model.
        session.setCallback(MediaSessionCallback())
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_CREATE is handled. The Load event carries the same record object, so its
            // fields must already be filled.
            Lifecycle.Event.ON_CREATE -> {
                videoAction.postValue(VideoActions.Load(reproducibleSong))
                analytics.reportSongVideoPlayerShown(reproducibleSong.songId)
            }
        }
    }

    fun initializeYouTubeVideoPlayerListener(youtubePlayerView: YouTubePlayerView): AbstractYouTubePlayerListener {
        return object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The controller is built here because it needs the ready player instance.
                playerUiController = DefaultPlayerUiController(youtubePlayerView, youTubePlayer)

                val uiController = playerUiController?.apply {
                    // Turns off the controller's built-in video UI and menu button.
                    // handlePiPChange can later show or hide the individual elements.
                    enableVideoPlayerUi(false)
                    showMenuButton(false)
                }

                uiController?.let { youtubePlayerView.setCustomPlayerUi(it.rootView) }
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                when (state) {
                    // Both the unstarted and buffering states are reported to the session as
                    // buffering.
                    PlayerConstants.PlayerState.UNSTARTED,
                    PlayerConstants.PlayerState.BUFFERING -> {
                        updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING)
                    }
                    PlayerConstants.PlayerState.VIDEO_CUED -> {
                        // A cued video starts at once, and the session reports connecting until
                        // the PLAYING state arrives.
                        youTubePlayer.play()
                        updatePlaybackState(PlaybackStateCompat.STATE_CONNECTING)
                    }
                    PlayerConstants.PlayerState.PLAYING -> {
                        analytics.reportSongVideoPlay(reproducibleSong.songId)
                        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
                    }
                    PlayerConstants.PlayerState.PAUSED -> {
                        analytics.reportSongVideoPause(reproducibleSong.songId)
                        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
                    }
                    // ENDED is only reported to analytics. The session keeps its last playback
                    // state.
                    PlayerConstants.PlayerState.ENDED -> {
                        analytics.reportSongVideoFinished(reproducibleSong.songId)
                    }
                }
            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerConstants.PlayerError
            ) {
                super.onError(youTubePlayer, error)
                analytics.reportSongVideoError(reproducibleSong.songId)
            }
        }
    }

    fun handlePiPChange(isPiPActive: Boolean) {
        // Inverts the flag: entering picture-in-picture (true) hides the controls, and leaving it
        // (false) shows them again.
        enableVideoPlayerUi(!isPiPActive)
    }

    private fun enableVideoPlayerUi(enable: Boolean) {
        playerUiController?.apply {
            showSeekBar(enable)
            showCurrentTime(enable)
            showDuration(enable)
            showFullscreenButton(enable)
            showVideoTitle(enable)
            showYouTubeButton(enable)
            showPlayPauseButton(enable)
        }
    }

    // By default only play and pause are offered to the media session
    private fun updatePlaybackState(state: Int, playbackActions: Long = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE) {
        // The position is always 0 and the speed is always 1f. Only the state and the offered
        // actions change between calls.
        val stateBuilder = PlaybackStateCompat.Builder()
                .setActions(playbackActions)
                .setState(state, 0, 1f)
        session.setPlaybackState(stateBuilder.build())
    }

    /**
     * Declared inner so it can post to videoAction and update the session of this view model.
     */
    private inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        override fun onPlay() {
            // The screen receives Play to act on, and the session is marked as playing right away
            // instead of waiting for the player's PLAYING callback.
            videoAction.postValue(VideoActions.Play)
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
        }

        override fun onPause() {
            // Mirrors onPlay: the screen gets Pause and the session is marked as paused
            // immediately.
            videoAction.postValue(VideoActions.Pause)
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }
    }
}
