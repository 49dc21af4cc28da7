package ai.brireno.medialabads2.util

import android.util.Log

/**
 * The ad SDK's logcat logger. Verbose, debug and info lines are written only while
 * [loggingEnabled] is set; errors are always written.
 */
object BrireNoLog {
    @JvmStatic
    @Volatile
    var loggingEnabled = false

    @JvmStatic
    fun v(tag: String, message: String) {
        if (loggingEnabled) Log.v(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (loggingEnabled) Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        if (loggingEnabled) Log.i(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
