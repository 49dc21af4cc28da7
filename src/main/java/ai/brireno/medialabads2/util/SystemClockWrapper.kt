package ai.brireno.medialabads2.util

import android.os.SystemClock

/**
 * SystemClock behind an object, so the time source can be replaced.
 */
open class SystemClockWrapper {
    open fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
