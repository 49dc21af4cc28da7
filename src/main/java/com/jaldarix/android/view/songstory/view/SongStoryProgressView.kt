/*
 * Drives a progress bar from a pausable countdown timer in response to the SongStoryProgressAction
 * values passed to render, and reports TIME_UP when the countdown completes. startProgress sets
 * the bar's max to the duration in milliseconds. Each timer update then sets progress to max minus
 * the time remaining, so the bar fills as time runs out. The view also pads its top by the status
 * bar inset.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.jaldarix.android.R
import com.jaldarix.android.util.PausableCountdownTimer
import com.jaldarix.android.view.songstory.SongStoryProgressAction
import java.util.concurrent.TimeUnit

class SongStoryProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.item_song_story_progress, this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    fitStatusBar()
  }

  private fun fitStatusBar() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
      view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
      insets
    }
  }

  enum class Event {
    TIME_UP
  }

  var eventListener: (Event) -> Unit = {}

  fun render(action: SongStoryProgressAction) {
    when (action) {
      SongStoryProgressAction.ResetProgress -> resetProgress()
      is SongStoryProgressAction.StartProgress -> startProgress(action.duration)
      SongStoryProgressAction.PauseProgress -> pauseProgress()
      SongStoryProgressAction.ResumeProgress -> resumeProgress()
      is SongStoryProgressAction.SetRemainingProgress -> setRemainingProgress(action.remainingMs)
    }
  }

  private val timer = object : PausableCountdownTimer() {
    override fun onUpdate(timeRemainingMs: Long, interval: Int) {
      val progressBar = findViewById<ProgressBar>(R.id.percent)
      // Example: with max 15000 and 5000 ms remaining, progress becomes 10000.
      progressBar.progress = progressBar.max - timeRemainingMs.toInt()
    }

    override fun onComplete() {
      eventListener(Event.TIME_UP)
    }
  }

  private fun setRemainingProgress(remainingMs: Long) {
    // Restarts the countdown from remainingMs without touching the bar's max, so progress is still
    // measured against the max set by the last startProgress.
    timer.start(remainingMs)
  }

  private fun resetProgress() {
    val progressBar = findViewById<ProgressBar>(R.id.percent)
    // Empties the bar and pauses the countdown; max is left as it was.
    progressBar.progress = 0
    timer.pause()
  }

  private fun startProgress(duration: Long) {
    val progressBar = findViewById<ProgressBar>(R.id.percent)
    // duration is in seconds, so 15 becomes 15000 ms, and that value is the bar's max in the same
    // unit the timer reports.
    val durationMs = duration.toMillis()
    progressBar.max = durationMs.toInt()
    timer.start(durationMs)
  }

  private fun pauseProgress() {
    timer.pause()
  }

  private fun resumeProgress() {
    timer.resume()
  }

  private fun Long.toMillis() = TimeUnit.SECONDS.toMillis(this)
}
