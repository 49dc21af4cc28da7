package com.jaldarix.android.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter

/**
 * Passes Prefs, AnalyticsHandler and ErrorReporter as they are. Realm operations and the Spotify
 * launcher stay null unless the caller gives them.
 */
fun Activity.getViewModelFactory(
    realmOperations: RealmOperations? = null,
    spotifyAuthLauncher: ActivityResultLauncher<Intent>? = null
): ViewModelFactory = ViewModelFactory(
    Prefs,
    AnalyticsHandler,
    ErrorReporter,
    realmOperations,
    spotifyAuthLauncher
)
