/*
 * Hosts a chromeless YouTube player that cues one video at a given start position, both passed in
 * through fragment arguments by newInstance. Once the activity is created, the fragment starts
 * initialization with itself as the listener. On success it keeps the player and hides its
 * controls. It cues the video only if the player did not restore its own state. Until that success
 * callback sets youtubePlayer, calls to togglePlay do nothing.
 */
package com.jaldarix.android.view.songstory.view

import android.os.Bundle
import android.view.View
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment

class SongStoryYoutubePlayerFragment : YouTubePlayerSupportFragment(), YouTubePlayer.OnInitializedListener {

    companion object {
        private const val KEY_VIDEO_ID = "KEY_VIDEO_ID"
        private const val KEY_START_POSITION = "KEY_START_POSITION"

        @JvmStatic
        fun newInstance(videoId: String, startPosition: Int): SongStoryYoutubePlayerFragment {
            val fragment = SongStoryYoutubePlayerFragment()

            val bundle = Bundle()
            bundle.putString(KEY_VIDEO_ID, videoId)
            bundle.putInt(KEY_START_POSITION, startPosition)
            fragment.arguments = bundle

            return fragment
        }
    }

    private var youtubePlayer: YouTubePlayer? = null

    /**
     * Read once, on first access; it is null when there are no arguments or the key is absent.
     */
    private val videoId: String? by lazy { arguments?.getString(KEY_VIDEO_ID) }
    /**
     * It falls back to 0 when arguments are null, and getInt also returns 0 for a missing key.
     */
    private val startPosition: Int by lazy { arguments?.getInt(KEY_START_POSITION) ?: 0 }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize(
            "YOUR_YOUTUBE_API_KEY",
            this
        )
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        youtubePlayer = player
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS)

        // A restored player already holds its video and position, so cueing again would reset it
        // to startPosition.
        if (!wasRestored) {
            player.cueVideo(videoId, startPosition)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {}

    fun togglePlay(play: Boolean) {
        // The toggle is posted to the view's queue so it runs on the UI thread; with no view yet,
        // or none left, the request is dropped.
        view?.post {
            if (play) {
                youtubePlayer?.play()
            } else {
                youtubePlayer?.pause()
            }
        }
    }

}
