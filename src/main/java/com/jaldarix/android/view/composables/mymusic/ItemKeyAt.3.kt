package com.jaldarix.android.view.composables.mymusic

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Maps an index to the key of that item; index must be in range.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
