/*
 * Section with one conversation item per conversation and a loading footer that setLoading
 * toggles. It hides when it has no conversations.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.view.LoadingFooterItem
import com.jaldarix.android.view.list.item.ConversationItem
import com.xwray.groupie.Section

internal class ConversationListSection(val userId: Long) : Section() {
    private val footerItem = LoadingFooterItem()

    init {
        setFooter(footerItem)
        setHideWhenEmpty(true)
    }

    fun setLoading(isLoading: Boolean) {
        footerItem.isLoading = isLoading
    }

    fun update(conversations: List<Conversation>) {
        val items = conversations.map { ConversationItem(it) }

        // Replaces all current children, so an empty list clears the body.
        update(items.toMutableList())
    }
}
