/*
 * Shows a song-story asset either as a still poster image or as a video played by one ExoPlayer
 * instance, and reports `VIDEO_PLAYING` through `eventListener`. `prepareAsset` comes first: it
 * shows the poster, loads it with Glide, and registers an observer that sets the media source and
 * prepares the player once a video asset reports it has loaded. `startPlayer` then takes one of
 * two paths. For images it fires the event straight away. For videos it attaches the surface,
 * starts playback and schedules a spinner for 1.5 s later. The first frame rendered while playing
 * hides the poster and spinner and fires the event, at most once per `playVideo` call.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jaldarix.android.R
import com.jaldarix.android.media.SongStoryAsset
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.io.File

internal class SongStoryExoPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  enum class Event {
    VIDEO_PLAYING
  }
  /**
   * Each access runs `findViewById`, so this is only valid after the layout inflated in `init`.
   */
  private val posterImage: ImageView
    get() = findViewById(R.id.parentPanel)
  private val progressSpinner: ProgressBar
    get() = findViewById(R.id.phoneField)
  var eventListener: (Event) -> Unit = { _ -> }
  /**
   * `playVideo` resets this and the first-frame callback sets it, so `VIDEO_PLAYING` fires at most
   * once per `playVideo` call.
   */
  var didSendVideoPlayingEvent = false
  /**
   * Holds the pending delayed spinner show, so that `showDelayed` and `hide` can remove it before
   * it runs.
   */
  var showProgressRunnable: Runnable? = null
  /**
   * The most recent observer, which `observeAsset` cancels when it installs a new one.
   */
  private var assetObserver: AssetObserver? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.item_song_story_exoplayer, this, true)
  }

  private val player: SimpleExoPlayer = buildExoPlayer()

  private fun buildExoPlayer(): SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(context)
      .setTrackSelector(DefaultTrackSelector(context))
      .build()
    player.addAnalyticsListener(object : AnalyticsListener {
      override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        // A first frame rendered while `playWhenReady` is false counts as not playing, so it
        // neither hides the poster nor fires the event.
        if (player.playWhenReady && !didSendVideoPlayingEvent) {
          hide(posterImage)
          hide(progressSpinner)
          eventListener(Event.VIDEO_PLAYING)
          didSendVideoPlayingEvent = true
        }
      }
    })
    return player
  }

  /**
   * The comparison is exact and case-sensitive. `startPlayer` sends any type other than `"image"`
   * down the video path, but `onAssetLoaded` prepares media only for `"video"`.
   */
  private fun isImageType(asset: SongStoryAsset) = asset.mediaType == "image"
  private fun isVideoType(asset: SongStoryAsset) = asset.mediaType == "video"

  fun startPlayer(surfaceView: SurfaceView, asset: SongStoryAsset) {
    if (isImageType(asset)) {
      playStaticImage()
    } else {
      playVideo(surfaceView)
    }
  }

  private fun playVideo(surfaceView: SurfaceView) {
    didSendVideoPlayingEvent = false
    // Delaying the spinner by 1500 ms means fast starts never show it, because the first-frame
    // callback hides it and removes the pending runnable first.
    showDelayed(progressSpinner, 1500)
    player.videoComponent?.setVideoSurfaceView(surfaceView)
    player.playWhenReady = true
  }

  private fun playStaticImage() {
    show(posterImage)
    hide(progressSpinner)
    // `post` runs the listener later on the UI thread rather than inside the `startPlayer` call.
    post {
      eventListener(Event.VIDEO_PLAYING)
    }
  }

  fun pausePlayer() {
    player.playWhenReady = false
  }

  fun resumePlayer() {
    player.playWhenReady = true
  }

  /**
   * Detaches the surface, pauses and rewinds to position 0, so a later `startPlayer` plays from
   * the beginning.
   */
  fun stopPlayer(surfaceView: SurfaceView) {
    player.clearVideoSurfaceView(surfaceView)
    player.playWhenReady = false
    player.seekTo(0)
  }

  fun releasePlayer() {
    player.release()
  }

  /**
   * Order matters: the poster is made visible before its bitmap is requested, and the observer is
   * registered last.
   */
  fun prepareAsset(asset: SongStoryAsset) {
    show(posterImage)
    loadPosterImage(asset)
    observeAsset(asset)
  }

  private fun loadPosterImage(asset: SongStoryAsset) {
    val options = RequestOptions()
      .placeholder(ColorDrawable(Color.BLACK))
      .format(DecodeFormat.PREFER_ARGB_8888)
      .dontAnimate()
      .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
      .error(ColorDrawable(Color.BLACK))
    // With no poster filename, no Glide request is made.
    asset.posterFilename?.let {
      Glide.with(context)
        .asBitmap()
        .load(File(it))
        .apply(options)
        .into(posterImage)
    }
  }

  private fun observeAsset(asset: SongStoryAsset) {
    assetObserver?.cancel()// cancels the previous AssetObserver
    val observer = AssetObserver()
    asset.addObserver(observer)
    assetObserver = observer
  }

  private inner class AssetObserver : SongStoryAsset.OnAssetLoadedObserver {
    private var canceled = false

    fun cancel() {
      canceled = true
    }

    override fun onAssetLoaded(asset: SongStoryAsset) {
      // A canceled observer belongs to an earlier `prepareAsset` call, so its load must not
      // replace the player's current media.
      if (!canceled && isVideoType(asset)) {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, "Genius")
        val uri = Uri.parse(asset.filename)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
          .createMediaSource(MediaItem.fromUri(uri))
        player.setMediaSource(mediaSource)
        player.prepare()
      }
    }
  }

  /**
   * Only one show is ever pending. If the first call is at t=0, the show is scheduled for t=1500;
   * a second call at t=1000 cancels it and reschedules for t=2500.
   */
  private fun showDelayed(progressBar: ProgressBar, delayMs: Long) {
    hide(progressSpinner)
    progressBar.removeCallbacks(showProgressRunnable)
    val runnable = Runnable { progressSpinner.visibility = View.VISIBLE }
    showProgressRunnable = runnable
    progressBar.postDelayed(runnable, delayMs)
  }

  /**
   * Removing the pending runnable stops a scheduled show from making the spinner visible again
   * after it was hidden.
   */
  private fun hide(pb: ProgressBar) {
    pb.removeCallbacks(showProgressRunnable)
    pb.visibility = View.GONE
  }

  private fun show(iv: ImageView) {
    iv.visibility = View.VISIBLE
  }

  private fun hide(iv: ImageView) {
    iv.visibility = View.GONE
  }
}
