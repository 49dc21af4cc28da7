/*
 * Turns touches on the story into Event values reported through eventListener. Taps on two
 * inflated child views give CLICK_RIGHT and CLICK_LEFT, mostly horizontal flings give FLING_LEFT
 * or FLING_RIGHT, and a press held for HOLD_DELAY_MS gives HOLD, followed by RELEASE when it ends.
 * Every touch first passes through the gesture detector in dispatchTouchEvent, and only events the
 * detector does not claim are dispatched on to the children. render can switch taps and gestures
 * off together with SetControllerEnabled.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldarix.android.R
import com.jaldarix.android.view.songstory.SongStoryTouchControllerAction
import kotlin.math.abs

class SongStoryTouchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val gestureDetector = TouchGestureDetector()
  /**
   * When false, dispatchTouchEvent bypasses the detector, so no fling, hold or release handling
   * runs.
   */
  private var touchEnabled = true

  init {
    inflate(context, R.layout.item_song_story_controller, this)
  }


  fun render(action: SongStoryTouchControllerAction) {
    when (action) {
      is SongStoryTouchControllerAction.SetControllerEnabled -> setControllerEnabled(action.enabled)
    }
  }

  private fun setControllerEnabled(enabled: Boolean) {
    // The tap targets and the gesture path are switched together, so disabling stops both taps and
    // gestures.
    findViewById<View>(R.id.supportScrollUp).isClickable = enabled
    findViewById<View>(R.id.summary).isClickable = enabled
    touchEnabled = enabled
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    findViewById<View>(R.id.supportScrollUp).setOnClickListener {
      eventListener(Event.CLICK_RIGHT)
    }

    findViewById<View>(R.id.summary).setOnClickListener {
      eventListener(Event.CLICK_LEFT)
    }
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    if (!touchEnabled) return super.dispatchTouchEvent(event)
    // A true result from the detector ends dispatch here; otherwise the event goes on normally, so
    // the child tap targets still receive it.
    return if (gestureDetector.onTouchEvent(event)) true else super.dispatchTouchEvent(event)
  }

  private inner class TouchGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
      // Only mostly horizontal flings count, and a negative velocityX is a leftward swipe.
      // Vertical flings are consumed without reporting an event.
      if (abs(velocityX) > abs(velocityY)) {
        if (velocityX < 0) {
          eventListener(Event.FLING_LEFT)
        } else {
          eventListener(Event.FLING_RIGHT)
        }
        return true
      }

      return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
      // Claiming every scroll makes the detector return true for those move events, so they are
      // not dispatched to the children.
      return true
    }
  }

  inner class TouchGestureDetector : GestureDetector(context, TouchGestureListener()) {

    // Fires HOLD after a press lasts HOLD_DELAY_MS; a release afterwards reports RELEASE.
    private val holdRunnable = object : Runnable {
      var didRun = false
      override fun run() {
        didRun = true
        eventListener(Event.HOLD)
      }

      fun reset() {
        didRun = false
      }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
      val handled = super.onTouchEvent(event)
      when (event.action) {
        ACTION_DOWN -> {
          // Each new press clears didRun, so RELEASE is reported only for a press that itself
          // reached HOLD.
          holdRunnable.reset()
          postDelayed(holdRunnable, HOLD_DELAY_MS)
        }
        ACTION_UP, ACTION_CANCEL -> {
          // Lifting before HOLD_DELAY_MS removes the pending HOLD from the view's handler, which
          // is the queue postDelayed used.
          handler.removeCallbacks(holdRunnable)
          // Example: a press held 300 ms fires HOLD at 200 ms and RELEASE on lift, and the event
          // is reported as handled whatever the detector returned; a 100 ms tap fires neither.
          if (holdRunnable.didRun) {
            eventListener(Event.RELEASE)
            return true
          }
        }
      }

      return handled
    }
  }

  enum class Event {
    CLICK_LEFT,
    CLICK_RIGHT,
    FLING_LEFT,
    FLING_RIGHT,
    HOLD,
    RELEASE
  }

  companion object {
    /**
     * Delay in milliseconds before a press counts as a HOLD.
     */
    val HOLD_DELAY_MS = 200L
  }

  /**
   * Receives every Event this view reports; the default does nothing.
   */
  var eventListener: (Event) -> Unit = {}
}
