/*
 * Holds the song being shown in the video player and links the player, the screen lifecycle, the
 * media session and analytics. loadMetadata fills the song from a bundle, and on the lifecycle's
 * ON_CREATE a Load action is posted for the view, which observes actions through
 * observeVideoActions. Player state changes from the listener are reported to analytics and
 * mirrored as media session playback states, while play and pause from the session are turned back
 * into actions. handleMediaSession must run before any playback state is published, since the
 * session is only set there.
 */
package com.jaldarix.android.flow.youtubeplayer

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_CONNECTING
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.hadilq.liveevent.LiveEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YouTubeVideoPlayerViewModel(
    private val analytics: AnalyticsHandler,
) : ViewModel(), LifecycleEventObserver {

    /**
     * A LiveEvent hands each posted action to observers as a one-off event, not as a state kept
     * for new observers.
     */
    private val videoAction = LiveEvent<VideoActions>()
    /**
     * There is one instance for the whole view model; the Load action carries this same reference,
     * so it reflects whatever loadMetadata has written.
     */
    private val reproducibleSong = ReproducibleSong()
    private lateinit var session: MediaSessionCompat
    private var playerUiController: DefaultPlayerUiController? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                videoAction.postValue(VideoActions.Load(reproducibleSong))
                // If loadMetadata has not run yet, the reported song id is empty.
                analytics.reportSongVideoPlayerShown(reproducibleSong.songId)
            }
            else -> {}
        }
    }

    // Reads the video and song details passed in the bundle
    fun loadMetadata(bundle: Bundle?) {
        bundle?.let {
            // A missing video URL keeps the previous one, while the other fields are reset to
            // empty text or 0 when absent; a null bundle changes nothing.
            it.getString("VIDEO_URL_PARAM")?.let { video_url ->
                reproducibleSong.videoUrl = video_url
            }
            reproducibleSong.songId = it.getString("SONG_ID_PARAM") ?: ""
            reproducibleSong.songTitle = it.getString("SONG_TITLE_PARAM") ?: ""
            reproducibleSong.artistName = it.getString("ARTIST_NAME_PARAM") ?: ""
            reproducibleSong.startTimeSeconds = it.getLong("VIDEO_START_PARAM", 0)
        }
    }

    fun close() {
        analytics.reportSongVideoPlayerHidden(reproducibleSong.songId)
        videoAction.postValue(VideoActions.Close)
    }

    fun observeVideoActions(): LiveData<VideoActions> {
        return videoAction
    }

    fun handleMediaSession(session: MediaSessionCompat) {
        // Stored for updatePlaybackState, which reads it on every player or session state change.
        this.session = session

        // Title and artist come from the song at call time, so loadMetadata should run first for
        // them to be filled.
        val mediaMetadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, reproducibleSong.songTitle)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, reproducibleSong.artistName)
            .build()
        session.setMetadata(mediaMetadata)

        session.setCallback(MediaSessionCallback())
    }

    fun initializeYouTubeVideoPlayerListener(
        youtubePlayerView: YouTubePlayerView,
    ) = object : AbstractYouTubePlayerListener() {
        override fun onError(
            youTubePlayer: YouTubePlayer,
            error: PlayerConstants.PlayerError
        ) {
            super.onError(youTubePlayer, error)
            analytics.reportSongVideoError(reproducibleSong.songId)
        }

        override fun onReady(youTubePlayer: YouTubePlayer) {
            // The controller is kept so enableVideoPlayerUi and handlePiPChange can toggle its
            // controls later. It starts with those controls and the menu button hidden, and its
            // root view replaces the player's UI.
            val customPlayerUiController =
                DefaultPlayerUiController(youtubePlayerView, youTubePlayer)
            playerUiController = customPlayerUiController
            enableVideoPlayerUi(false)
            playerUiController?.let { customPlayerUiController ->
                customPlayerUiController.showMenuButton(false)
                youtubePlayerView.setCustomPlayerUi(customPlayerUiController.rootView)
            }
        }

        override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: PlayerConstants.PlayerState
        ) {
            super.onStateChange(youTubePlayer, state)
            when (state) {
                PlayerConstants.PlayerState.PAUSED -> {
                    analytics.reportSongVideoPause(reproducibleSong.songId)
                    updatePlaybackState(STATE_PAUSED)
                }
                // A cued video is started at once, so cueing still ends in playback; the session
                // shows it as connecting until PLAYING arrives.
                PlayerConstants.PlayerState.VIDEO_CUED -> {
                    youTubePlayer.play()
                    updatePlaybackState(STATE_CONNECTING)
                }
                // Ending only updates analytics and the overlay; the session keeps its last
                // playback state.
                PlayerConstants.PlayerState.ENDED -> {
                    analytics.reportSongVideoFinished(reproducibleSong.songId)
                    playerUiController?.showBufferingProgress(false)
                    playerUiController?.showYouTubeButton(false)
                    playerUiController?.showVideoTitle(false)
                }
                PlayerConstants.PlayerState.PLAYING -> {
                    analytics.reportSongVideoPlay(reproducibleSong.songId)
                    updatePlaybackState(STATE_PLAYING)
                }
                PlayerConstants.PlayerState.UNSTARTED,
                PlayerConstants.PlayerState.BUFFERING -> {
                    updatePlaybackState(STATE_BUFFERING)
                }
                else -> {}
            }
        }
    }

    fun handlePiPChange(isInPictureInPicture: Boolean) {
        enableVideoPlayerUi(!isInPictureInPicture)
    }

    private fun enableVideoPlayerUi(enable: Boolean) {
        // Does nothing before onReady has created the controller. Seek bar, times and play/pause
        // follow the flag, but the fullscreen button, title and YouTube button are hidden either
        // way.
        playerUiController?.let { uiController ->
            uiController.showSeekBar(enable)
            uiController.showCurrentTime(enable)
            uiController.showDuration(enable)
            uiController.showFullscreenButton(false)
            uiController.showVideoTitle(false)
            uiController.showYouTubeButton(false)
            uiController.showPlayPauseButton(enable)
        }
    }

    private inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        /**
         * Play from the session, such as a media button, is forwarded as an action and the state
         * is set right away; the player's own state change publishes it again later.
         */
        override fun onPlay() {
            videoAction.postValue(VideoActions.Play)
            updatePlaybackState(STATE_PLAYING)
        }

        override fun onPause() {
            videoAction.postValue(VideoActions.Pause)
            updatePlaybackState(STATE_PAUSED)
        }
    }

    // Publishes the current playback state to the media session
    private fun updatePlaybackState(
        state: Int,
        playbackActions: Long = PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY
    ) {
        // Play and pause are both offered by default, and the position is always reported as 0 at
        // normal speed 1.
        PlaybackStateCompat.Builder().apply {
            setActions(playbackActions)
            setState(
                state,
                0,
                1f
            )
            session.setPlaybackState(
                build()
            )
        }
    }
}
