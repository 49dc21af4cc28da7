/*
 * Runs a countdown on Android's CountDownTimer that can be paused and resumed, sending each 16 ms
 * tick to onUpdate and the end to onComplete. Ticks record the remaining time, and resume builds a
 * new timer from that value.
 */
package com.jaldarix.android.util

import android.os.CountDownTimer

abstract class PausableCountdownTimer {

    /**
     * Set only in onTick, so a resume before the first tick restarts from zero.
     */
    var timeRemainingMs = 0L
    var countdownTimer: CountDownTimer? = null

    fun start(delayMs: Long) {
        // Cancels any earlier timer so it stops ticking alongside the new one.
        countdownTimer?.cancel()
        startWithDelay(delayMs)
    }

    private fun startWithDelay(delayMs: Long) {
        countdownTimer =
            object : CountDownTimer(delayMs, UPDATE_INTERVAL_MS.toLong()) {
                override fun onFinish() {
                    onComplete()
                }

                override fun onTick(millisUntilFinished: Long) {
                    timeRemainingMs = millisUntilFinished
                    onUpdate(
                        millisUntilFinished,
                        UPDATE_INTERVAL_MS
                    )
                }
            }.start()
    }

    abstract fun onUpdate(timeRemainingMs: Long, interval: Int)

    abstract fun onComplete()

    fun pause() {
        countdownTimer?.cancel()
    }

    fun resume() {
        countdownTimer?.cancel()
        startWithDelay(timeRemainingMs)
    }

    internal companion object {
        // Tick interval of the countdown, in milliseconds
        const val UPDATE_INTERVAL_MS = 16
    }
}
