/*
 * Derives the ad refresh period in milliseconds from a base and two overrides; -1 means no
 * refresh.
 */
package ai.brireno.medialabads2.banners.internal

import kotlin.math.max

/**
 * Maintains the refresh rate of the ad in milliseconds.
 */
class RefreshRateDelegate {
    /**
     * Assigning null stores -1, so null and -1 both count as unset.
     */
    var refreshOverrideMs: Long ?= null
        set(value) {
            field = value ?: -1L
        }

    var refreshBidOverrideMs: Long ?= null
        set(value) {
            field = value ?: -1L
        }

    var refreshBaseMs: Long = 0L

    /**
     * Base 30000, override 60000 and bid override 45000 give 60000; a bid override without an
     * override gives -1.
     */
    fun getRefreshControlMs(): Long {
       return if (refreshBaseMs > 0L && refreshBidOverrideMs ?: -1L == -1L && refreshOverrideMs ?: -1L == -1L) {
            refreshBaseMs
        } else if (refreshBaseMs > 0L && refreshOverrideMs ?: -1L > 0L) {
           if (refreshBidOverrideMs ?: -1L > 0L) {
               max(refreshOverrideMs ?: -1L, refreshBidOverrideMs ?: -1L)
           } else {
               refreshOverrideMs!!
           }
        } else {
            -1L
        }
    }
}
