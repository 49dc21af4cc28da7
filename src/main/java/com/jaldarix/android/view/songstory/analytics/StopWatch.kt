package com.jaldarix.android.view.songstory.analytics

import android.os.SystemClock

/**
 * Measures elapsed time in milliseconds, with pauses (suspend/resume) left out.
 */
class StopWatch {

    private var started = false
    private var suspended = false
    private var stopped = false
    private var startTime = 0L
    private var suspendTime = 0L
    private var stopTime = 0L

    /**
     * The measured time: up to now while running, up to the suspend or stop otherwise.
     */
    val time: Long
        get() = when {
            !started -> 0L
            stopped -> stopTime - startTime
            suspended -> suspendTime - startTime
            else -> now() - startTime
        }

    /**
     * True while running or suspended; a stopped watch is not started.
     */
    fun isStarted(): Boolean = started && !stopped

    fun isSuspended(): Boolean = suspended

    fun start() {
        startTime = now()
        started = true
        suspended = false
        stopped = false
    }

    fun stop() {
        if (!started || stopped) return
        stopTime = if (suspended) suspendTime else now()
        suspended = false
        stopped = true
    }

    fun reset() {
        started = false
        suspended = false
        stopped = false
        startTime = 0L
        suspendTime = 0L
        stopTime = 0L
    }

    fun suspend() {
        if (!isStarted() || suspended) return
        suspendTime = now()
        suspended = true
    }

    fun resume() {
        if (!suspended) return
        startTime += now() - suspendTime
        suspended = false
    }

    private fun now(): Long = SystemClock.elapsedRealtime()
}
