/*
 * Hosts three reusable video player views and a shared surface, and turns the
 * SongStoryPlayerAction values passed to render into prepare, start, stop, pause, resume and
 * release calls on them. Each card index maps to one of the three players by index modulo 3. While
 * the current card plays, the neighbour in the swipe direction is prepared ahead and the one on
 * the other side is stopped. The player list is filled in onFinishInflate, so render only works
 * after inflation, and each player's VIDEO_PLAYING event is forwarded through eventListener.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jaldarix.android.R
import com.jaldarix.android.media.SongStoryAsset
import com.jaldarix.android.view.songstory.SongStoryPlayerAction
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

class SongStoryPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Filled in onFinishInflate in the order player1, player2, player3, so a position in this list
   * is the slot that card index modulo 3 picks.
   */
  private val playerViews = arrayListOf<SongStoryExoPlayerView>()

  init {
    inflate(context, R.layout.content_story, this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    contentFrame.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

    playerViews.add(player1)
    playerViews.add(player2)
    playerViews.add(player3)

    playerViews.forEach { playerView ->
      playerView.eventListener = { event ->
        when (event) {
          SongStoryExoPlayerView.Event.VIDEO_PLAYING -> eventListener(Event.VIDEO_PLAYING)
          else -> Unit
        }
      }

      // Players start hidden, and play makes only the current one visible.
      playerView.isVisible = false
    }
  }

  fun render(action: SongStoryPlayerAction) {
    when (action) {
      is SongStoryPlayerAction.Initialize -> initialize(action.assets)
      is SongStoryPlayerAction.Play -> play(action.cardIndex, action.assets, action.direction)
      is SongStoryPlayerAction.PausePlayer -> pause(action.cardIndex)
      is SongStoryPlayerAction.ResumePlayer -> resume(action.cardIndex)
      SongStoryPlayerAction.ReleasePlayer -> releasePlayer()
    }
  }

  private fun initialize(assets: List<SongStoryAsset>) {
    // Only the first asset is prepared, in slot 0, which is the slot card 0 maps to; an empty
    // asset list makes first() throw.
    val player = playerViews.first()
    val asset = assets.first()
    player.prepareAsset(asset)
  }

  private fun play(cardIndex: Int, assets: List<SongStoryAsset>, direction: SongStoryPlayerAction.Direction) {
    val current = getCurrentPlayerView(cardIndex)
    val next = getNextPlayerView(cardIndex, assets.size)
    val previous = getPreviousPlayerView(cardIndex)
    val asset = assets[cardIndex]

    // Only the current slot is shown; both neighbours are hidden, even the one being prepared.
    current.isVisible = true
    next?.isVisible = false
    previous?.isVisible = false

    when (direction) {
      SongStoryPlayerAction.Direction.NEXT -> {
        // Example: at cardIndex 4 of 6 cards with NEXT, slot 1 plays, slot 2 prepares assets[5]
        // and slot 0, which held card 3, is stopped. On the last card next is null, so
        // assets[cardIndex + 1] is never read out of range.
        next?.prepareAsset(assets[cardIndex + 1])
        previous?.stopPlayer(surfaceView)

      }
      SongStoryPlayerAction.Direction.PREVIOUS -> {
        // On card 0 previous is null, so assets[cardIndex - 1] is never read with a negative
        // index.
        previous?.prepareAsset(assets[cardIndex - 1])
        next?.stopPlayer(surfaceView)
      }
      else -> Unit
    }

    // Starting is deferred to a later pass of the view's message queue instead of running inside
    // render.
    post {
      current.startPlayer(surfaceView, asset)
    }
  }

  // The three player views are reused across cards, picked by card index modulo 3.
  private fun getCurrentPlayerView(currentIndex: Int): SongStoryExoPlayerView {
    val currentLoc = currentIndex % 3
    return playerViews[currentLoc]
  }

  private fun getNextPlayerView(currentIndex: Int, totalCards: Int): SongStoryExoPlayerView? {
    // The last card has no next player, and this null is what stops play from preparing past the
    // end of the list.
    if (currentIndex == totalCards - 1) {
      return null
    }

    val nextLoc = (currentIndex + 1) % 3
    return playerViews.getOrNull(nextLoc)
  }

  private fun getPreviousPlayerView(currentIndex: Int): SongStoryExoPlayerView? {
    if (currentIndex == 0) {
      return null
    }

    // currentIndex is at least 1 here, so the modulo never sees a negative value and getOrNull
    // always finds one of the three slots.
    val previousLoc = (currentIndex - 1) % 3
    return playerViews.getOrNull(previousLoc)
  }

  private fun pause(cardIndex: Int) {
    getCurrentPlayerView(cardIndex).pausePlayer()
  }

  private fun resume(cardIndex: Int) {
    getCurrentPlayerView(cardIndex).resumePlayer()
  }

  private fun releasePlayer() {
    playerViews.forEach { it.releasePlayer() }
  }

  enum class Event {
    VIDEO_PLAYING
  }

  /**
   * Receives VIDEO_PLAYING from whichever player reports it; the default does nothing.
   */
  var eventListener: (Event) -> Unit = {}

  /**
   * These getters call findViewById on every access rather than caching the views.
   */
  private val contentFrame get() = findViewById<AspectRatioFrameLayout>(R.id.chart_time_alltime)
  private val player1 get() = findViewById<SongStoryExoPlayerView>(R.id.outline)
  private val player2 get() = findViewById<SongStoryExoPlayerView>(R.id.outward)
  private val player3 get() = findViewById<SongStoryExoPlayerView>(R.id.overshoot)
  private val surfaceView get() = findViewById<SurfaceView>(R.id.square_image_view)
}
