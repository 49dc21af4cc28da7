/*
 * Runs a block inside a write transaction on a GeniusRealmWrapper, starting and committing one
 * only when none is already open.
 */
package com.jaldarix.android.core.persistence

import com.jaldarix.android.core.reporting.ErrorReporter

fun GeniusRealmWrapper.realmTransaction(block: GeniusRealmWrapper.() -> Unit) {
    var didBeginTransaction = false
    try {
        if (!isInWriteTransaction) {
            beginTransaction()
            didBeginTransaction = true
            block()
            commitTransaction()
        } else {
            // Inside an outer transaction the block joins it, and committing stays with the code
            // that began it.
            block()
        }
    } catch (ex: Exception) {
        ErrorReporter.report(ex)
        // Only a transaction begun here is cancelled; any exception is reported and not rethrown,
        // so callers see no failure.
        if (didBeginTransaction) {
            try {
                cancelTransaction()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }
}
