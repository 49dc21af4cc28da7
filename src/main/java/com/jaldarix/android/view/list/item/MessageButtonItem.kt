/*
 * Shows a message button in a given state inside a list and remembers its message count so the
 * count survives rebinding. setMessagesCount stores the value and updates the bound view if one
 * exists. bind then reapplies the stored count when it is nonzero.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemMessageButtonBinding
import com.jaldarix.android.view.widget.button.MessageButtonV7
import com.xwray.groupie.databinding.BindableItem

class MessageButtonItem(private val state: MessageButtonV7.STATE) : BindableItem<ItemMessageButtonBinding>() {

    private var viewBinding: ItemMessageButtonBinding? = null
    private var messagesCount: Int = 0
    var onClick: (() -> Unit)? = null

    override fun bind(viewBinding: ItemMessageButtonBinding, position: Int) {
        this.viewBinding = viewBinding
        viewBinding.messageButton.setState(state)
        viewBinding.messageButton.setOnClickListener {
            onClick?.invoke()
        }
        if (messagesCount != 0) setMessagesCount(messagesCount)
    }

    override fun getLayout() = R.layout.item_message_button

    /**
     * Items with equal states share one view type, so their views are recycled among each other.
     */
    override fun getViewType() = state.hashCode()

    fun setMessagesCount(messages: Int) {
        messagesCount = messages
        viewBinding?.messageButton?.setMessagesCount(messages)
    }

}
