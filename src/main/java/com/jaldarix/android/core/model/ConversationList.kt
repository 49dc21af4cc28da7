/*
 * A list type for Conversation whose overrides only forward to ArrayList, so it behaves exactly
 * like a plain list under its own named type.
 */
package com.jaldarix.android.core.model

class ConversationList : ArrayList<Conversation>() {
    override operator fun contains(element: Conversation) = super.contains(element)

    override fun indexOf(element: Conversation) = super.indexOf(element)

    override fun lastIndexOf(element: Conversation) = super.lastIndexOf(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override val size: Int get() = super.size

    override fun remove(element: Conversation) = super.remove(element)
}
