package com.jaldarix.android.view.list.item

import android.graphics.Typeface
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.databinding.ItemConversationBinding
import com.xwray.groupie.databinding.BindableItem

class ConversationItem(
        val conversation: Conversation
) : BindableItem<ItemConversationBinding>() {
    /**
     * The first contact supplies name and avatar; with no contacts the name is empty and the image
     * URL null.
     */
    private val displayName: String = conversation.contacts.firstOrNull()?.name ?: ""
    private val messagePreview: String = conversation.latestMessage?.bodyPreview ?: ""
    private val imageUrl: String? = conversation.contacts.firstOrNull()?.avatar?.medium?.url

    private val conversationId: Long = conversation.id

    /**
     * The conversation id is the item id, so rows are matched across list updates.
     */
    override fun getId(): Long {
        return conversationId
    }

    private val unread = conversation.unread

    override fun bind(viewBinding: ItemConversationBinding, position: Int) {
        viewBinding.displayName = displayName
        viewBinding.messagePreview = messagePreview
        viewBinding.imageUrl = imageUrl
        viewBinding.unread = unread
        // Unread conversations show name and preview in bold.
        if (unread) {
            viewBinding.usernameView.setTypeface(viewBinding.root.context.resources.getFont(R.font.programme_light), Typeface.BOLD)
            viewBinding.messagePreviewView.setTypeface(viewBinding.root.context.resources.getFont(R.font.programme_light), Typeface.BOLD)
        }

        // With no latest message the time passed on is 0.
        viewBinding.dateLabel.text = TextUtil.formatAsRelativeTime(conversation.latestMessage?.sentAt
                ?: 0, viewBinding.root.context)
    }

    override fun getLayout(): Int = R.layout.item_conversation
}
