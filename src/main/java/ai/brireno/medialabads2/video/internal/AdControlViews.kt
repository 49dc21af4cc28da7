/*
 * Each control is a translucent, centred text view over the ad. A tap first calls toggle, which
 * flips the subclass's flag and tells its listener. It then calls onTapped, which makes the
 * control visible and schedules it to turn invisible after HIDE_DELAY_MILLIS. resetState cancels
 * any pending hide, shows the control and clears the flag without calling the listener. close only
 * cancels the pending hide.
 */
package ai.brireno.medialabads2.video.internal

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView

internal class PlayPauseViewListener(val onPause: () -> Unit, val onPlay: () -> Unit)

internal class MuteViewListener(val onMute: () -> Unit, val onUnmute: () -> Unit)

/**
 * An overlay control over the video ad: shown when the ad is tapped, hidden again after a while.
 */
internal abstract class AdControlView(context: Context) : TextView(context) {
    /**
     * The hide is posted to the main looper, the thread that views are changed on.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { visibility = View.INVISIBLE }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.argb(120, 0, 0, 0))
        // toggle runs first, so the listener hears the new state before the hide timer restarts.
        setOnClickListener {
            toggle()
            onTapped()
        }
    }

    protected abstract fun toggle()

    fun onTapped() {
        visibility = View.VISIBLE
        // Removing before posting restarts the countdown instead of stacking hides: taps at 0 s
        // and 2 s hide the control at 5 s.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, HIDE_DELAY_MILLIS)
    }

    open fun resetState() {
        handler.removeCallbacks(hideRunnable)
        visibility = View.VISIBLE
    }

    fun close() {
        handler.removeCallbacks(hideRunnable)
    }

    companion object {
        const val HIDE_DELAY_MILLIS = 3000L
    }
}

/**
 * Pauses a playing ad and plays a paused one.
 */
internal class PlayPauseView(context: Context) : AdControlView(context) {
    var listener: PlayPauseViewListener? = null
    private var paused = false

    init {
        update()
    }

    override fun toggle() {
        paused = !paused
        // The flag flips before the check, so the first tap turns false into true and calls
        // onPause.
        if (paused) listener?.onPause?.invoke() else listener?.onPlay?.invoke()
        update()
    }

    override fun resetState() {
        super.resetState()
        // The state is cleared without a call to the listener.
        paused = false
        update()
    }

    private fun update() {
        text = if (paused) "\u25B6" else "\u275A\u275A"
    }
}

/**
 * Mutes and unmutes the ad.
 */
internal class MuteView(context: Context) : AdControlView(context) {
    var listener: MuteViewListener? = null

    var muted = false
        set(value) {
            field = value
            text = if (value) "\uD83D\uDD07" else "\uD83D\uDD0A"
        }

    init {
        // A property initializer does not run the setter, so this assignment is what sets the
        // starting text.
        muted = false
    }

    override fun toggle() {
        muted = !muted
        if (muted) listener?.onMute?.invoke() else listener?.onUnmute?.invoke()
    }

    override fun resetState() {
        super.resetState()
        muted = false
    }
}
