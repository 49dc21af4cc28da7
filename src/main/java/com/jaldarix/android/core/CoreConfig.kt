/*
 * Process-wide singleton that holds one mutable flag for whether the app is in the foreground.
 */
package com.jaldarix.android.core

object CoreConfig {
    /**
     * Starts false and holds whatever value was last assigned.
     */
    var isInForeground = false
}
