/*
 * Shows up to four randomly picked trending songs by title under a header and footer.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SavedSearchItem
import com.xwray.groupie.Section

class TrendingSearchSection(context: Context, content: List<TinySong>) : Section() {
    companion object {
        private const val MAX_SONGS = 4
    }

    init {
        // Shuffling gives a different selection each time the section is built; if there are fewer
        // than four songs, all of them are taken.
        val randomContent = content.shuffled().take(MAX_SONGS)
        // With no songs, no header, rows or footer are added, so the section stays empty.
        if (randomContent.isNotEmpty()) {
            setHeader(HeaderItem(context.getString(R.string.search_trending)))
            randomContent.forEach { add(SavedSearchItem(it.title)) }
            setFooter(FooterItem())
        }
    }
}
