/*
 * Sends errors to Timber logging and, through Analytics, as non-fatal reports. Any exception
 * thrown while reporting is caught and logged, so it never reaches the caller.
 */
package com.jaldarix.android.reporting

import com.jaldarix.android.core.reporting.Analytics
import timber.log.Timber

object ErrorReporter {
    /**
     * Appends the stack trace to the message with no separator, then logs it and reports the
     * throwable.
     */
    @JvmStatic
    fun report(throwable: Throwable, message: String) {
        log(message + throwable.stackTraceToString())
        report(throwable)
    }

    @JvmStatic
    fun report(throwable: Throwable?) {
        try {
            Timber.tag("LOG-").i("ErrorReporter: $throwable")
            throwable?.let { Analytics.getInstance().sendNonFatalErrorToCrashlytics(it) }
        } catch (e: Exception) {
            Timber.tag("LOG-").d("[FIREBASE NOT INITIALIZED!!] ${e.stackTraceToString()}")
            Timber.tag("LOG-").d("${e.stackTraceToString()}")
        }
    }

    @JvmStatic
    fun log(message: String) {
        Timber.i(message)
    }
}
