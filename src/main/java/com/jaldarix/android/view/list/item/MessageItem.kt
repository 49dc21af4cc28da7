/*
 * Shows a plain text chat message. Text, time and avatar align to the end for own messages and to
 * the start for others. A hidden avatar is kept INVISIBLE so it still holds its space.
 */
package com.jaldarix.android.view.list.item

import android.text.method.MovementMethod
import android.view.Gravity
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.databinding.ItemMessageBinding
import com.xwray.groupie.databinding.BindableItem

class MessageItem(
    private val messageText: CharSequence,
    private val isSelf: Boolean,
    private val time: CharSequence? = null,
    private val avatarUrl: String? = null,
    private val movementMethod: MovementMethod? = null,
    private val showAvatar: Boolean = false,
    private val senderName: String,
    var showTime: Boolean = false
) : BindableItem<ItemMessageBinding>() {

    override fun getLayout() = R.layout.item_message

    override fun bind(viewBinding: ItemMessageBinding, position: Int) {
        viewBinding.setTimeText(time)
        viewBinding.setAvatarUrl(avatarUrl)
        viewBinding.showTime = showTime

        if (isSelf) {
            viewBinding.message.gravity = Gravity.END
            viewBinding.time.gravity = Gravity.END
            viewBinding.setAvatarLeftVisibility(View.GONE)
            viewBinding.setAvatarRightVisibility(if (showAvatar) View.VISIBLE else View.INVISIBLE)
        } else {
            viewBinding.message.gravity = Gravity.START
            viewBinding.time.gravity = Gravity.START
            viewBinding.setAvatarRightVisibility(View.GONE)
            viewBinding.setAvatarLeftVisibility(if (showAvatar) View.VISIBLE else View.INVISIBLE)
        }

        // movementMethod may be null, which clears any method left on a recycled view by a
        // previously bound item.
        viewBinding.message.movementMethod = movementMethod
        viewBinding.message.text = messageText

        // The row's label already contains messageText, so the message view is kept as its own
        // accessibility node only when its text has clickable spans that need separate focus. A
        // null text counts as having none.
        viewBinding.run {
            AccessibilityUtils.setAccessibilityNodeInMessages(
                root,
                root.context.getString(R.string.conversation_message_label, senderName, messageText, time)
            )

            message.importantForAccessibility = if (message.text?.let { AccessibilityUtils.hasClickableSpans(it) } == true) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

}
