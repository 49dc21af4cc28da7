/*
 * Shows a chat message whose body is an embed. It places the time and avatar on the sender's side
 * and renders the embed by binding a temporary EmbedItem, sized from HomeFragment.screenWidthDp,
 * into the nested embed layout. The whole row then gets a spoken label built from the sender, the
 * embed string and the time.
 */
package com.jaldarix.android.view.list.item

import android.view.Gravity
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemMessageEmbedBinding
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.util.getString
import com.xwray.groupie.databinding.BindableItem

class MessageEmbedItem(
    private val embedUrl: String,
    private val isSelf: Boolean,
    private val time: CharSequence,
    private val imageUrl: String? = null,
    private val showAvatar: Boolean = false,
    private val senderName: String,
    var showTime: Boolean = false
) : BindableItem<ItemMessageEmbedBinding>() {

    override fun getLayout() = R.layout.item_message_embed
    /**
     * Items with the same embed URL share a view type, and different URLs get separate types.
     */
    override fun getViewType() = embedUrl.hashCode()

    override fun bind(viewBinding: ItemMessageEmbedBinding, position: Int) {
        viewBinding.setTimeText(time)
        viewBinding.setImageUrl(imageUrl)
        viewBinding.showTime = showTime

        // Own messages use the right avatar slot; INVISIBLE rather than GONE keeps the slot's
        // space when the avatar is hidden, so consecutive rows stay aligned.
        if (isSelf) {
            viewBinding.time.gravity = Gravity.END
            viewBinding.setAvatarLeftVisibility(View.GONE)
            viewBinding.setAvatarRightVisibility(if (showAvatar) View.VISIBLE else View.INVISIBLE)
        } else {
            viewBinding.time.gravity = Gravity.START
            viewBinding.setAvatarRightVisibility(View.GONE)
            viewBinding.setAvatarLeftVisibility(if (showAvatar) View.VISIBLE else View.INVISIBLE)
        }

        EmbedItem(embedUrl, 0, HomeFragment.screenWidthDp).bind(viewBinding.embedLayout, embedUrl, 0)
        // Set after the EmbedItem bind, so this background and the zero padding are the final
        // values on the embed layout.
        viewBinding.embedLayout.setBackground(ThemeUtil.getColor(viewBinding.root.context, R.attr.contentBackground))
        viewBinding.embedLayout.frame.setPadding(0, 0, 0, 0)

        viewBinding.root.context.run {
            AccessibilityUtils.setAccessibilityNodeInMessages(
                viewBinding.root,
                getString(R.string.conversation_message_label, senderName, viewBinding.getString(R.string.item_embed), time)
            )
        }
    }

}
