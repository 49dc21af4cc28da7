/*
 * Shows a hub's latest content as a leading spacer followed by indexed content rows. `content`
 * mirrors what was last shown, so `append` can add rows and redisplay the whole list. `update`
 * resets both the mirror and the display, and `clearItems` empties only the mirror.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.core.model.interfaces.AnyHomepageContentItem
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.view.list.item.HomeContentItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem

class HubLatestSection(private val context: Context) : Section() {
    private val content: MutableList<BindableItem<*>> = mutableListOf()

    /**
     * Takes a different parameter type from Groupie's `update(Collection<Group>)`, so the call at
     * the end goes to the library method.
     */
    fun update(list: List<AnyHomepageContentItem>) {
        val updatedContent = mutableListOf<BindableItem<*>>()

        // The 20 dp spacer is the first entry, so it counts toward `content.size`.
        updatedContent.add(SpacerItem(DisplayUtil.dpToPx(context, 20)))
        updatedContent.addAll(list.mapIndexed {
            index, contentItem -> HomeContentItem(contentItem, HomeContentItem.defaultContentItemStyle, "LATEST_HUB", index)
        })

        content.clear()
        content.addAll(updatedContent)
        update(updatedContent)
    }

    fun append(list: List<AnyHomepageContentItem>) {
        // New row indexes continue from the mirror's size, spacer included: after `update` with 3
        // items the mirror holds 4 entries, so two appended items get indexes 4 and 5.
        val currentContentSize = content.size

        content.addAll(list.mapIndexed { index, contentItem ->
            HomeContentItem(contentItem, HomeContentItem.defaultContentItemStyle, "LATEST_HUB", index + currentContentSize)
        })
        update(content)
    }


    fun hasItems(): Boolean {
        return content.isNotEmpty()
    }

    /**
     * Leaves the displayed rows in place until the next `update` or `append`.
     */
    fun clearItems() {
        content.clear()
    }
}
