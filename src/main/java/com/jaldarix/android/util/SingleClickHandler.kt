package com.jaldarix.android.util

import android.os.SystemClock

/**
 * Helper class to accept the first click and ignore further clicks
 * After a click is accepted, further clicks are ignored until the debounce interval has passed.
 * This helps in handling multiple clicks at same to restrict them.
 *
 * @param debounceInterval time interval between the clicks required to accept as separate clicks.
 * It is 800 ms by default
 *
 */
class SingleClickHandler(private val debounceInterval: Long = 800) {
    private var lastClickTime = 0L

    /**
     * Accepts the click only when the time since the last accepted click exceeds debounceInterval
     *
     * @return a boolean value to know whether the new click is accepted or ignored.
     */
    fun onSingleClick(): Boolean {
        // Uptime is monotonic, so wall-clock changes cannot reopen or extend the window.
        val now = SystemClock.uptimeMillis()
        // Strictly greater: a click exactly debounceInterval later is still ignored.
        return if (now - lastClickTime > debounceInterval) {
            // Only accepted clicks restart the window; ignored ones do not prolong it.
            lastClickTime = now
            true
        } else
            false
    }

    /**
     * @param action is only invoked when the click event is accepted.
     */
    fun onSingleClick(action: () -> Unit) {
        if (onSingleClick()) {
            action()
        }
    }
}
