/*
 * Suspending MainActivity extension that logs cleanup completion, reports success to
 * mainViewModel, then calls enableGeniusLoading(false).
 */
package com.jaldarix.android.flow.main

import timber.log.Timber

    suspend fun MainActivity.reportRealmCleanupFinished() {
        Timber.tag("LOG-").i("DB cleaned up finished")
        mainViewModel.reportCleanupSuccess()
        enableGeniusLoading(false)
    }
