/*
 * Keeps the lyric groups it adds so it can later clear a selection on each SelectableLyricsItem
 * and turn an item number into a character offset.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.view.list.item.SelectableLyricsItem
import com.xwray.groupie.Group
import com.xwray.groupie.OnItemClickListener

class LyricsSelectionAdapter(private val onItemClickListener: OnItemClickListener) : GeniusGroupAdapter(onItemClickListener) {
    /**
     * Set by addLyricItems; the other methods throw if called first.
     */
    private lateinit var contentItems: List<Group>

    fun addLyricItems(contentItems: List<Group>) {
        this.contentItems = contentItems
        addAll(contentItems)
    }

    fun cleanSelection(itemId: Long) {
        contentItems.forEach {
            if (it !is SelectableLyricsItem) return@forEach
            it.cleanSelection(itemId)
        }
    }

    /**
     * Sums the non-space text lengths of the first itemNumber selectable items, e.g. lengths 4 and
     * 6 give 10 for item 2.
     */
    fun getOffsetUntilItem(itemNumber: Int): Int {
        var start = 0
        val convertedItems = contentItems.filterIsInstance(SelectableLyricsItem::class.java)

        for (i in 0 until itemNumber) {
            start += convertedItems[i].getTextLengthWithoutSpaces()
        }

        return start
    }
}
