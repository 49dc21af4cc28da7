/*
 * Binds one YouTube embed message row in a conversation list. The sender side picks which avatar
 * slot is used and how the time text aligns. The one embed item then fills the embed layout, and
 * the row gets a spoken label for accessibility services.
 */
package com.jaldarix.android.view.list.item

import android.view.Gravity
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemMessageYoutubeEmbedBinding
import com.jaldarix.android.util.getString
import com.xwray.groupie.databinding.BindableItem

class MessageYoutubeEmbedItem(
    private val embedUrl: String,
    private val isSelf: Boolean,
    private val time: CharSequence,
    private val imageUrl: String? = null,
    private val showAvatar: Boolean = false,
    private val senderName: String,
    var showTime: Boolean = true,
) : BindableItem<ItemMessageYoutubeEmbedBinding>() {
    /** One embed item for every bind, so a rebind replaces its player listener instead of adding one. */
    private val item = YouTubeItem(embedUrl, 0)

    /**
     * The view type is the URL's hash, so only rows whose URLs hash the same can reuse each
     * other's views.
     */
    override fun getViewType(): Int {
        return embedUrl.hashCode()
    }

    override fun bind(viewBinding: ItemMessageYoutubeEmbedBinding, position: Int) {
        viewBinding.timeText = time
        viewBinding.imageUrl = imageUrl
        viewBinding.showTime = showTime
        if (isSelf) {
            viewBinding.time.gravity = Gravity.END
            viewBinding.avatarLeftVisibility = View.GONE
            // INVISIBLE keeps the avatar slot's space, unlike GONE, so the bubble keeps the same
            // indent as rows that show an avatar.
            viewBinding.avatarRightVisibility = if (showAvatar) View.VISIBLE else View.INVISIBLE
        } else {
            viewBinding.time.gravity = Gravity.START
            viewBinding.avatarRightVisibility = View.GONE
            viewBinding.avatarLeftVisibility = if (showAvatar) View.VISIBLE else View.INVISIBLE
        }
        // The same URL and 0 are passed as at construction, so every bind hands the one item
        // identical input.
        item.bind(viewBinding.youtubeEmbedLayout, embedUrl, 0)
        viewBinding.youtubeEmbedLayout.background =
            ThemeUtil.getColor(
                viewBinding.root.context, R.attr.contentBackground
            )
        viewBinding.youtubeEmbedLayout.frame.setPadding(0, 0, 0, 0)
        // The spoken label fills a format string with the sender name, the embed label and the
        // time, in that order.
        AccessibilityUtils.setAccessibilityNodeInMessages(
            viewBinding.root,
            viewBinding.root.context.getString(
                R.string.conversation_message_label,
                senderName,
                viewBinding.getString(R.string.youtube_embed),
                time
            )
        )
    }

    override fun getLayout() = R.layout.item_message_youtube_embed
}
