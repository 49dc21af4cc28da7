/*
 * Guarded StopWatch transitions that call a method only when the watch's current state allows it.
 */
package com.jaldarix.android.view.songstory.analytics

fun StopWatch.startOrResume() {
    // A running watch is left unchanged.
    when {
        !isStarted() -> start()
        isSuspended() -> resume()
    }
}

fun StopWatch.resetAndStart() {
    reset()
    start()
}

fun StopWatch.safeSuspend() {
    when {
        isStarted() && !isSuspended() -> suspend()
    }
}

fun StopWatch.safeResume() {
    when {
        isSuspended() -> resume()
    }
}
