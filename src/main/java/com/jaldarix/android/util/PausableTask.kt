/*
 * Runs a runnable once after a delay on a Handler, with pause and resume that keep the unused part
 * of the delay. start records the start time and posts. pause removes pending callbacks and stores
 * the delay minus the elapsed time. resume posts again for that remaining time. The posted wrapper
 * sets the state back to READY before running, so a finished task ignores pause and resume.
 */
package com.jaldarix.android.util

import android.os.Handler
import timber.log.Timber

class PausableTask {
    private val handler: Handler = Handler()
    private var runnable: Runnable? = null
    private var state = State.READY
    private var delayMs: Long = 0
    private var remainingTime: Long = 0

    private var startTime: Long = 0

    private fun getElapsedTime(): Long {
        return System.currentTimeMillis() - startTime
    }

    fun start(runnable: Runnable, delayMs: Long) {
        this.runnable = runnable
        this.delayMs = delayMs
        // reset drops any earlier posting, so calling start again replaces the pending run.
        reset()
        startTime = System.currentTimeMillis()
        postDelayed(runnable, delayMs)
        state = State.STARTED
    }

    fun pause() {
        if (!(state == State.PAUSED || state == State.READY)) {
            handler.removeCallbacksAndMessages(null)
            // For example, a 5000 ms delay paused after 1800 ms leaves remainingTime at 3200.
            remainingTime = delayMs - getElapsedTime()
            state = State.PAUSED
        }
    }

    fun resume() {
        if (state != State.PAUSED) {
            return
        }
        val r = runnable
        if (r == null) {
            Timber.d( "Unable to start repeater: runnable is null")
        } else {
            // Restart the timer from the remaining time so a later pause measures correctly
            startTime = System.currentTimeMillis()
            delayMs = remainingTime
            postDelayed(r, remainingTime)
            state = State.RESUMED
        }
    }

    private fun reset() {
        handler.removeCallbacksAndMessages(null)
        remainingTime = 0
    }

    private fun postDelayed(runnable: Runnable, delayMs: Long) {
        handler.postDelayed({
            state = State.READY
            runnable.run()
        }, delayMs)
    }

    private enum class State {
        READY,
        STARTED,
        PAUSED,
        RESUMED
    }
}
