package com.jaldarix.android.network.service

import com.jaldarix.android.model.Configuration
import com.jaldarix.android.network.RestApis
import retrofit2.Response

object APIHelper {
    /**
     * Returns the raw Response, so HTTP error statuses reach the caller without throwing.
     */
    suspend fun getConfiguration(): Response<Configuration> = RestApis.suspendGeniusAPI.getConfiguration()
}
