/*
 * Forwards each Logger call unchanged to the android.util.Log method of the same level. The
 * message appears in logcat under the caller's tag.
 */
package ai.brireno.medialabanalytics

import android.util.Log

/**
 * Writes every level to logcat.
 */
object LogcatLogger : Logger {
    override fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
