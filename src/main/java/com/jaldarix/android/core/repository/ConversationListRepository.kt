package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.network.ResponseData

/**
 * Results come back wrapped in ResponseData; page numbering follows the API.
 */
interface ConversationListRepository {
    /**
     * Fetches a page of conversations.
     * @param page page number passed to [com.jaldarix.android.core.network.service.APIService.getConversations]
     */
    suspend fun getConversations(page: Int): ResponseData<ConversationList>
}
