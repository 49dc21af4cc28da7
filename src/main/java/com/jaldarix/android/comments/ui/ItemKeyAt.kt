/*
 * Turns an item-based key function into an index-based one; an index outside items throws.
 */
package com.jaldarix.android.comments.ui

class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
