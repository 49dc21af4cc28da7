/*
 * Shows a chat message whose body is an image, with the same side-dependent avatar and time
 * placement as the other message items. The image and its optional link node are rendered by
 * binding a temporary ImageItem2 into the nested image layout. Horizontal padding is then set on
 * the image view, and the row gets a spoken label from the sender, the image string and the time.
 */
package com.jaldarix.android.view.list.item

import android.view.Gravity
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.databinding.ItemMessageImageBinding
import com.jaldarix.android.util.getString
import com.xwray.groupie.databinding.BindableItem

class MessageImageItem(
    private val imageNode: Node?,
    val linkNode: Node?,
    private val isSelf: Boolean,
    private val time: CharSequence,
    private val userAvatarUrl: String? = null,
    private val showAvatar: Boolean = false,
    private val senderName: String,
    var showTime: Boolean = false
) : BindableItem<ItemMessageImageBinding>() {

    override fun getLayout() = R.layout.item_message_image
    /**
     * The view type is the image URL's hash, or the layout id when the node has no image URL, so
     * images with equal URLs share a type.
     */
    override fun getViewType() = imageNode?.image?.url?.hashCode() ?: layout

    override fun bind(viewBinding: ItemMessageImageBinding, position: Int) {
        viewBinding.setTimeText(time)
        viewBinding.setImageUrl(userAvatarUrl)
        viewBinding.showTime = showTime

        // A hidden avatar is INVISIBLE rather than GONE, so its slot keeps its space and rows stay
        // aligned.
        if (isSelf) {
            viewBinding.time.gravity = Gravity.END
            viewBinding.setAvatarLeftVisibility(View.GONE)
            viewBinding.setAvatarRightVisibility(if (showAvatar) View.VISIBLE else View.INVISIBLE)
        } else {
            viewBinding.time.gravity = Gravity.START
            viewBinding.setAvatarRightVisibility(View.GONE)
            viewBinding.setAvatarLeftVisibility(if (showAvatar) View.VISIBLE else View.INVISIBLE)
        }

        ImageItem2(0, imageNode?.image?.url ?: "", linkNode)
            .bind(viewBinding.imageLayout, imageNode?.image?.url ?: "", linkNode)
        // spacing_full on the left and right and zero on top and bottom; set after the ImageItem2
        // bind so this is the final padding.
        viewBinding.imageLayout.imageView.setPadding(
            viewBinding.root.context.resources.getDimension(R.dimen.spacing_full).toInt(), 0,
            viewBinding.root.context.resources.getDimension(R.dimen.spacing_full).toInt(), 0
        )

        viewBinding.run {
            AccessibilityUtils.setAccessibilityNodeInMessages(
                root,
                root.context.getString(R.string.conversation_message_label, senderName, getString(R.string.image_embed), time)
            )
        }
    }

}
