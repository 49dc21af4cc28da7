package com.jaldarix.android.flow.profile

import android.text.method.MovementMethod
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Renders the message group at the given index of the message list.
private class MessageListItemContent(
    private val items: List<Any?>,
    private val messageMovementMethod: MovementMethod,
    private val onImageClick: (String?) -> Unit,
) {
    /**
     * The scope is taken to match the lazy list item signature.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Every item must be a MessageGroupUi, otherwise the cast throws.
        MessageGroup(
            items[i] as MessageGroupUi,
            messageMovementMethod,
            onImageClick,
        )
    }
}
