/*
 * ArrayList of Message whose overridden lookup, size and removal members each just forward to
 * ArrayList, so equality-based searches and removals behave exactly as in the base list.
 */
package com.jaldarix.android.core.model

class MessageList : ArrayList<Message>() {
    override fun contains(element: Message): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Message): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Message): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Message): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Message {
        return super.removeAt(index)
    }
}
