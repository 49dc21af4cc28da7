/*
 * Runs user search as a stateless singleton that sends each query to the autocomplete endpoint and
 * wraps the result as ResponseData.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.TinyUserList
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData

object UserSearchRepositoryImpl : UserSearchRepository {
    override suspend fun searchUsers(query: String): ResponseData<TinyUserList> =
        getResponseData {
            // The query is passed on unchanged, with no trimming or empty check here.
            RestApis.suspendGeniusAPI.searchUsersAutocomplete(query)
        }
}
