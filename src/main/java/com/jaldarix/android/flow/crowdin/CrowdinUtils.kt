/*
 * Starts Crowdin authorization from any Context; on an authorization error it logs the message,
 * reports it as a CustomException, then calls errorListener.
 */
package com.jaldarix.android.flow.crowdin

import android.content.Context
import com.crowdin.platform.Crowdin
import com.jaldarix.android.core.exceptions.CustomException
import com.jaldarix.android.reporting.ErrorReporter
import timber.log.Timber

fun Context.authorizeCrowdin(errorListener: () -> Unit) {
    Crowdin.authorize(this) { error: String ->
        Timber.tag("LOG-").d("Crowdin - Auth error: $error")
        ErrorReporter.report(CustomException(error))
        errorListener.invoke()
    }
}
