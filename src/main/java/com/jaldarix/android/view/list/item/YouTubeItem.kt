/*
 * Embeds a YouTube player in a list row. bind stores the binding, styles the row and wires the
 * overlay and an accessibility action to start playback. It then registers a new player listener.
 * That listener keeps the player once it is ready, cues the video parsed from url, and switches
 * between the loading, cued, playing and error views. The binding, player and listener are state
 * shared across these callbacks. bind must therefore run before any callback or showError, and
 * onDestroy releases the player view and drops the references.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.YoutubeItemBinding
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.getString
import com.jaldarix.android.util.YoutubeUtil
import com.jaldarix.android.view.list.BodyItem
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

@Suppress("ConstructorParameterNaming")
class YouTubeItem(val url: String, private val _viewType: Int) : BodyItem<YoutubeItemBinding>() {
    private var _binding: YoutubeItemBinding? = null
    /**
     * This throws whenever _binding is null, that is before bind or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun bind(binding: YoutubeItemBinding, position: Int) {
        bind(binding, url, _viewType)
    }

    fun bind(binding: YoutubeItemBinding, url: String, viewType: Int) {
        // On a rebind, the previous listener is detached from the old player view so it no longer
        // drives this item. This is skipped on the first bind, when no listener exists yet.
        if (::listener.isInitialized) _binding?.youtubePlayerView?.removeYouTubePlayerListener(listener)
        _binding = binding
        binding.progressBar.visibility = View.VISIBLE
        binding.background = ThemeUtil.getColor(binding.root.context, R.attr.contentBackground)
        // youTubePlayer stays null until onReady, so taps before the player is ready do nothing.
        binding.overlayView.setOnClickListener { youTubePlayer?.play() }
        AccessibilityUtils.setCustomAccessibilityActionClick(
            binding.youtubePlayerView,
            binding.getString(R.string.play_or_pause)
        ) {
            youTubePlayer?.play()
        }
        addListener()
    }

    /**
     * The id follows the item's current adapter position, so it changes if the item moves.
     */
    override fun getId(): Long = getPosition(this).toLong()

    private var youTubePlayer: YouTubePlayer? = null
    private var currentVideoId: String? = null

    /**
     * Each distinct url gets its own view type from its hash, so the adapter only reuses a player
     * view for rows with an equal hash.
     */
    override fun getViewType(): Int = url.hashCode()

    private lateinit var listener: AbstractYouTubePlayerListener

    private fun addListener() {
        listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                binding.progressBar.visibility = View.GONE
                this@YouTubeItem.youTubePlayer = youTubePlayer
                currentVideoId = YoutubeUtil.getVideoId(url)
                val initTime = YoutubeUtil.getVideoInitTime(url)
                // cueVideo loads the video at initTime without starting playback. Nothing is cued
                // when no id can be extracted from url.
                currentVideoId?.let { youTubePlayer.cueVideo(it, initTime.toFloat()) }
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                when (state) {
                    PlayerConstants.PlayerState.VIDEO_CUED -> {
                        binding.progressBar.visibility = View.GONE
                        binding.youtubePlayerView.visibility = View.VISIBLE
                        binding.overlayView.visibility = View.VISIBLE
                        binding.youtubePlayerView.contentDescription = binding.getString(R.string.youtube_embed)
                    }
                    else -> {
                        binding.overlayView.visibility = View.GONE
                    }
                }
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                // Only the embed-restriction error gets its own message. Other errors keep
                // whatever title the error view already shows.
                if (error == PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
                    showError(binding.root.context.getString(R.string.youtube_embed_error))
                } else {
                    showError(null)
                }
            }
        }

        binding.youtubePlayerView.addYouTubePlayerListener(listener)
    }

    private fun showError(title: String?) {
        binding.youtubePlayerView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.wrapperError.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        if (title != null) binding.titleError.text = title
        // Tapping the error panel hands url to NavigatorManager to open externally.
        binding.wrapperError.setOnClickListener { NavigatorManager.onExternalUrlClicked(url) }
    }

    fun onDestroy() {
        // The listener is removed before the view is released, and the references are cleared
        // last. If bind never ran, the binding getter throws and the exception is swallowed here.
        try {
            youTubePlayer?.removeListener(listener)
            binding.youtubePlayerView.release()
            youTubePlayer = null
            _binding = null
        } catch (ex: Exception) {
            // could just be no initialized view
        }
    }

    override fun getLayout() = R.layout.youtube_item
}
