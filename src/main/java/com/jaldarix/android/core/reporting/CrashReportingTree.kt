/*
 * Timber tree that sends every log except verbose and debug to Crashlytics as a breadcrumb line of
 * priority, tag and message, and records an attached throwable as an exception only at error
 * priority.
 */
package com.jaldarix.android.core.reporting

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        try {
            FirebaseCrashlytics.getInstance().log("$priority $tag $message")
            if (t != null) {
                // A warning with a throwable stays a breadcrumb only.
                if (priority == Log.ERROR) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }
        } catch (ignored: Throwable) {
            // Failures from Crashlytics are ignored
        }
    }
}
