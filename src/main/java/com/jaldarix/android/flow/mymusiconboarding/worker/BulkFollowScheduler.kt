/*
 * Starts and cancels the bulk-follow background job through WorkManager. Both calls use the
 * worker's unique work name, so only one such job is queued at a time and it runs only once a
 * network connection is available.
 */
package com.jaldarix.android.flow.mymusiconboarding.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object BulkFollowScheduler {

    fun startBulkFollow(context: Context) {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val request = OneTimeWorkRequest.Builder(BulkFollowWorker::class.java)
                .setConstraints(constraints)
                .build()
        // REPLACE cancels any pending or running job with this name and queues the new one, so
        // calling start again restarts the follow from page 1.
        WorkManager.getInstance(context).enqueueUniqueWork(
                BulkFollowWorker.WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                request
        )
    }

    /**
     * Cancels by the same unique name that startBulkFollow uses.
     */
    fun stopBulkFollow(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(BulkFollowWorker.WORK_NAME)
    }

}
