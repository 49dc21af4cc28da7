/*
 * Home charts section with a fixed header and a see-more button. Its body of chart song items can
 * be rebuilt from network responses or from model songs, and it hides while that body is empty.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.model.TinySongResponse
import com.jaldarix.android.view.list.item.ChartSongItem
import com.jaldarix.android.view.list.item.GeniusButtonV7Item
import com.jaldarix.android.view.list.item.HomeSectionHeaderItem
import com.xwray.groupie.Section

class HomeChartsSection(val context: Context) : Section() {

    /**
     * Both header strings are resolved once, when the section is constructed.
     */
    private val headerItem = context.run {
        HomeSectionHeaderItem(getString(R.string.home_charts), getString(R.string.home_trending))
    }
    private val seeMoreItem = context.run {
        // The button carries CHARTS_IDENTIFIER so its handler can tell which section it belongs
        // to. The four dimension resources set its spacing.
        GeniusButtonV7Item(
            CHARTS_IDENTIFIER,
            getString(R.string.see_more_top_songs),
            R.dimen.spacing_xxxlarge,
            R.dimen.spacing_large,
            R.dimen.spacing_xxxlarge,
            R.dimen.spacing_xlarge
        )
    }

    init {
        setHideWhenEmpty(true)
        setHeader(headerItem)
        setFooter(seeMoreItem)
    }

    fun update(songs: List<TinySongResponse>) {
        val items = ArrayList<ChartSongItem>(songs.size)
        // The list index is passed as each item's position, so the first song gets 0 and the third
        // gets 2.
        songs.forEachIndexed { index, song ->
            items.add(ChartSongItem(song, index, ChartSongItem.defaultDisplayStyle))
        }
        update(items)
    }

    /**
     * Same as update, but for TinySong models. Each call replaces all chart items.
     */
    fun updateSongs(songs: List<TinySong>) {
        val items = ArrayList<ChartSongItem>(songs.size)
        songs.forEachIndexed { index, song ->
            items.add(ChartSongItem(song, index, ChartSongItem.defaultDisplayStyle))
        }
        update(items)
    }

    companion object {
        /**
         * Identifier of the charts section, used by the see-more button.
         */
        @JvmStatic
        val CHARTS_IDENTIFIER = "CHARTS"
    }
}
