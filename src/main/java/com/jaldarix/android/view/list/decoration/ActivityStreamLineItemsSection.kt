/*
 * Builds list rows for activity stream line items. Each item's body DOM, when present, goes to the
 * list item factory, whose adapter callback wraps every produced text fragment in an
 * ActivityStreamItem tied to that line item. setLoading shows or removes one reused loading item
 * as the section footer.
 */
package com.jaldarix.android.view.list.decoration

import android.text.method.MovementMethod
import com.jaldarix.android.core.model.ActivityStreamLineItem
import com.jaldarix.android.flow.annotationcreate.listener.LyricsSelectedListener
import com.jaldarix.android.view.format.PlaceholderSpan
import com.jaldarix.android.view.list.ListItemFactory
import com.jaldarix.android.view.list.item.ActivityStreamItem
import com.jaldarix.android.view.list.item.LoadingItem
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.Section

/**
 * Used to markup the list items coming from the activity stream API
 */
class ActivityStreamLineItemsSection(private val listItemFactory: ListItemFactory) : Section() {
    /**
     * A single instance is reused, so repeated setLoading(true) calls always set the same footer.
     */
    private val loadingItem: LoadingItem = LoadingItem()

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            setFooter(loadingItem)
        } else {
            removeFooter()
        }
    }

    fun update(lineItems: List<ActivityStreamLineItem>) {
        val newItems: MutableList<Group> = mutableListOf()
        for (item in lineItems) {
            // Line items with no body or DOM add nothing, and a line item may add several groups,
            // kept in order.
            newItems.addAll(item.body?.dom?.let { dom ->
                listItemFactory.makeBodyListItems(dom, object : ListItemFactory.Adapter {
                    // The span, movement method and lyrics listener are ignored; only the text is
                    // kept, paired with its source line item.
                    override fun makeItem(span: PlaceholderSpan?, text: CharSequence, movementMethod: MovementMethod, lyricsSelectedListener: LyricsSelectedListener?): Item<*> {
                        return ActivityStreamItem(item, text)
                    }
                })
            } ?: emptyList())
        }

        // Replaces the section's body with the flattened groups; the footer set by setLoading is
        // kept apart from it.
        update(newItems)
    }
}
