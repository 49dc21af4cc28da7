package com.jaldarix.android.ads;

/**
 * Where the sticky ad stands: waiting for a fill, filled, not filled, closed by the user, or
 * suppressed by the screen.
 */
public enum AdVisibilityState {
    WAITING,
    FILLED,
    NOT_FILLED,
    CLOSED,
    SUPPRESSED
}
