/*
 * Fetches or creates conversation lists and conversations by primary key. It then writes pages of
 * conversations, or the messages of one conversation, into them inside conditional transactions.
 */
package com.jaldarix.android.core.persistence.provider

import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.model.Message
import com.jaldarix.android.core.model.UserConversationList
import com.jaldarix.android.core.persistence.DataProvider

object ConversationDataProvider : AnyDataProvider {
    override val dataProvider: DataProvider get() = DataProvider()

    fun findOrCreateUserConversationList(id: Long): UserConversationList =
        dataProvider.realm.getByPrimaryKey(UserConversationList::class.java, id) ?: UserConversationList(id).let {
            var returnValue = it
            withConditionalRealmTransaction { returnValue = it.copyToRealm(returnValue) }
            returnValue
        }

    fun updateConversationList(id: Long, responses: ConversationList, page: Int): UserConversationList {
        return findOrCreateUserConversationList(id).apply {
            withConditionalRealmTransaction {
                // Page 1 replaces the stored list and any other page appends to it, so page 2
                // after page 1 holds both pages in order.
                if (page == 1) conversations.clear()
                conversations.addAll(responses)
                it.copyOrUpdate(this)
            }
        }
    }

    fun findOrCreateConversation(id: Long): Conversation =
        dataProvider.realm.getByPrimaryKey(Conversation::class.java, id) ?: Conversation(id).let {
            var returnValue = it
            withConditionalRealmTransaction { returnValue = it.copyToRealm(returnValue) }
            returnValue
        }

    /**
     * Unlike the line-item update in ActivityStreamDataProvider, shouldReset defaults to true
     * here.
     */
    fun updateMessages(id: Long, messages: List<Message>, shouldReset: Boolean = true): Conversation =
        findOrCreateConversation(id).apply {
            withConditionalRealmTransaction {
                updateMessages(messages, shouldReset)
                it.copyOrUpdate(this)
            }
        }

    fun delete(id: Long) {
        withConditionalRealmTransaction {
            // Deletes the user conversation list, not a Conversation. For an unknown id, a list is
            // first created and then deleted.
            it.cascadeDelete(findOrCreateUserConversationList(id))
        }
    }
}
