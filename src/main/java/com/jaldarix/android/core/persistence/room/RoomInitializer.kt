/*
 * Builds the shared database on an IO-dispatcher coroutine, so initialize returns without blocking
 * the caller. Any exception from getInstance is logged under the LOG-ROOM tag and passed to
 * ErrorReporter instead of propagating.
 */
package com.jaldarix.android.core.persistence.room

import android.content.Context
import com.jaldarix.android.core.reporting.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object RoomInitializer {
    fun initialize(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                GeniusRoomDatabase.getInstance(context)
                Timber.tag("LOG-ROOM").d("Database initialized")
            } catch (e: Exception) {
                Timber.tag("LOG-ROOM").d("Database initialization failed")
                ErrorReporter.report(e)
            }
        }
    }
}
