/*
 * Marks the activity stream read on the server through a suspend API call started from the main
 * thread. On success it clears the activity tab badge on the given MainActivity, and error
 * messages or exceptions go to the error reporter.
 */
package com.jaldarix.android.flow.stream

import com.jaldarix.android.R
import com.jaldarix.android.core.exceptions.CustomException
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.main.MainActivity

class ActivityStreamViewModel(private val errorReporter: ErrorReporter) : BaseViewModel(errorReporter) {
    /**
     * The given activity is held by the response object until the request finishes.
     */
    fun markActivityStreamRead(activity: MainActivity) {
        runRequestFromMain(
            {
                RestApis.suspendGeniusAPI.markActivityStreamRead()
            },
            object : NetworkResponse<Unit> {
                override suspend fun onSuccessResponse(response: Unit?) {
                    activity.updateBadges(R.id.navigation_activity, 0)
                }

                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                    // Only the single error message is reported; errorMessages is not used.
                    errorReporter.report(CustomException(errorMessage))
                }

                override suspend fun onException(exception: Exception) {
                    errorReporter.report(exception)
                }
            }
        )
    }
}
