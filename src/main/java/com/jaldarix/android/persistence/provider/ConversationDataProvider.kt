package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.model.ConversationList
import com.jaldarix.android.core.model.Message
import com.jaldarix.android.core.model.UserConversationList
import com.jaldarix.android.persistence.DataProvider

object ConversationDataProvider : AnyDataProvider {

    /**
     * A getter, so each access builds a new DataProvider.
     */
    override val dataProvider get() = DataProvider()

    fun findOrCreateUserConversationList(id: Long): UserConversationList {
        return dataProvider.realm.getByPrimaryKey(UserConversationList::class.java, id) ?:
                UserConversationList(id).also { conversationList ->
                    var result = conversationList
                    // Swap in the managed copy returned by copyToRealm.
                    withConditionalRealmTransaction { realm -> result = realm.copyToRealm(result) }
                    // Leaves findOrCreateUserConversationList directly, returning the managed copy
                    // rather than the unmanaged list.
                    return result
                }
    }

    fun updateConversationList(id: Long, responses: ConversationList, page: Int): UserConversationList {
        return findOrCreateUserConversationList(id).also { list ->
            withConditionalRealmTransaction { realm ->
                if (page == 1) {
                    list.conversations.clear()
                }

                list.conversations.addAll(responses)
                realm.copyOrUpdate(list)
            }
        }
    }

    fun findOrCreateConversation(id: Long): Conversation {
        return dataProvider.realm.getByPrimaryKey(Conversation::class.java, id) ?:
                Conversation(id).also { conversation ->
                    var result = conversation
                    withConditionalRealmTransaction { realm -> result = realm.copyToRealm(result) }
                    // Non-local return from the inline also, so callers receive the managed
                    // Conversation.
                    return result
                }
    }

    /**
     * Update a [Conversation]'s [Message]s.
     *
     * @param id The id of the [Conversation] containing the relationship to these objects.
     * @param messages The list of [Message]s to be added to the [RealmList].
     * @param shouldReset Whether or not to clear the [RealmList] prior to adding the given [messages],
     * should default to true.
     *
     * @return The updated [RealmObject].
     */
    fun updateMessages(id: Long, messages: List<Message>, shouldReset: Boolean = true): Conversation {
        return findOrCreateConversation(id).also { conversation ->
            withConditionalRealmTransaction { realm ->
                conversation.updateMessages(messages, shouldReset)
                realm.copyOrUpdate(conversation)
            }
        }
    }

    fun delete(id: Long) {
        withConditionalRealmTransaction {
            // Removes the UserConversationList with this id, creating it first if absent.
            it.cascadeDelete(findOrCreateUserConversationList(id))
        }
    }

}
