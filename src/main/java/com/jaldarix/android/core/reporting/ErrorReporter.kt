/*
 * Central error reporting: messages are logged through Timber at info level, and throwables go to
 * Analytics for Crashlytics, with any Exception thrown on the way caught and logged at debug
 * level.
 */
package com.jaldarix.android.core.reporting

import timber.log.Timber

object ErrorReporter {

    @JvmStatic
    fun report(throwable: Throwable, message: String) {
        // The stack trace follows the message with no separator, and the throwable is then
        // reported too.
        log(message + throwable.stackTraceToString())
        report(throwable)
    }

    @JvmStatic
    fun report(throwable: Throwable?) {
        try {
            Timber.tag("LOG-").i("ErrorReporter: $throwable")
            throwable?.let {
                Analytics.getInstance().sendNonFatalErrorToCrashlytics(it)
            }
        } catch (e: Exception) {
            Timber.tag("LOG-").d("[FIREBASE NOT INITIALIZED!!] ${e.stackTraceToString()}")
            Timber.tag("LOG-").d(e.stackTraceToString())
        }
    }

    @JvmStatic
    fun log(message: String) {
        Timber.i(message)
    }
}
