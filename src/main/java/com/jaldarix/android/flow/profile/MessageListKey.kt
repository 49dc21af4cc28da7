package com.jaldarix.android.flow.profile

// Maps an item index of the message list to its key via the given key function.
private class MessageListKey(
    private val key: (Any?, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * The key function gets the index and the item. An index outside items throws.
     */
    override fun invoke(i: Int): Any = key(i, items[i])
}
