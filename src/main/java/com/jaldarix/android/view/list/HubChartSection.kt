/*
 * Shows a hub chart: a top spacer followed by one ChartSongItem per response that has an item.
 * content mirrors the displayed list so that append can continue numbering from it. update resets
 * content and the display; append extends both. clearItems empties content only, without changing
 * what is displayed.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.core.network.model.ChartItemResponse
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.view.list.item.ChartSongItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem

class HubChartSection(private val context: Context): Section() {

    private val content: MutableList<BindableItem<*>> = mutableListOf()

    fun update(chartItemResponse: List<ChartItemResponse>) {
        val contentItems = mutableListOf<BindableItem<*>>()
        // A 60dp spacer, converted to pixels, leads the list; only update adds it.
        contentItems.add(SpacerItem(DisplayUtil.dpToPx(context, 60)))

        // The index comes from the whole input, so responses without an item leave gaps; for
        // example, [a, null, b] numbers 0 and 2.
        chartItemResponse.forEachIndexed { index, chartItemResponse ->
            chartItemResponse.item?.let {
                contentItems.add(ChartSongItem(it, index, ChartSongItem.hubDisplayStyle))
            }
        }

        content.clear()
        content.addAll(contentItems)

        update(contentItems)
    }

    fun append(chartItemResponse: List<ChartItemResponse>) {
        // Only song items are counted, not the spacer, so appending after three songs starts at 3;
        // after clearItems, numbering restarts at 0 and no spacer is added.
        val itemCount = content.filterIsInstance<ChartSongItem>().size // get current amount of items
        val contentItems = mutableListOf<BindableItem<*>>()
        chartItemResponse.forEachIndexed { index, chartItemResponse ->
            chartItemResponse.item?.let {
                contentItems.add(ChartSongItem(it, index + itemCount, ChartSongItem.hubDisplayStyle))
            }
        }
        content.addAll(contentItems)

        // The body is replaced with the full content: spacer, earlier songs, then the new songs.
        update(content)
    }

    fun hasItems() = content.isNotEmpty()

    fun clearItems() {
        content.clear()
    }
}
