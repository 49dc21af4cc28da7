/*
 * A singleton with no state of its own that fetches one page of conversations from the suspend
 * REST API. It passes the page number through unchanged and wraps the call in getResponseData.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.getResponseData

object ConversationListRepositoryImpl : ConversationListRepository {
    override suspend fun getConversations(page: Int): ResponseData<ConversationList> =
        getResponseData {
            RestApis.suspendGeniusAPI.getConversations(page)
        }
}
