/*
 * Reads update prompt flags and records that the user skipped an update.
 */
package com.jaldarix.android.core.repository

interface AppUpdateRepository {
    fun isForcedUpdateEnabled(): Boolean

    fun isSeriousUpdateEnabled(): Boolean

    fun shouldShowSeriousUpdateScreen(): Boolean

    fun shouldVerifyUpdates(): Boolean

    fun markUpdateSkipped()
}
