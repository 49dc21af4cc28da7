package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.TinyUserList
import com.jaldarix.android.core.network.ResponseData

/**
 * Contract for user search operations.
 */
interface UserSearchRepository {
    /**
     * Searches for users matching the given query.
     */
    suspend fun searchUsers(query: String): ResponseData<TinyUserList>
}
