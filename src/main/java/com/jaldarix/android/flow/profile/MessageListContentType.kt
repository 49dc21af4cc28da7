package com.jaldarix.android.flow.profile

// Every message list item uses the default (null) content type.
private class MessageListContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Null and non-null items alike yield null.
     */
    override fun invoke(i: Int): Any? = items[i]?.let { null }
}
