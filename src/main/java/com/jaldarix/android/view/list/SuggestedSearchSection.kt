/*
 * Shows up to four randomly chosen suggested searches under a header and footer. Nothing is added
 * when the content is empty.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SavedSearchItem
import com.xwray.groupie.Section

class SuggestedSearchSection(context: Context, content: List<Any>) : Section() {
    companion object {
        private const val MAX_SONGS = 4
    }

    init {
        if (content.isNotEmpty()) {
            // The pick is random on each construction, so the order and the chosen entries differ
            // every time the section is built.
            val randomContent = content.shuffled().take(MAX_SONGS)
            if (randomContent.isNotEmpty()) {
                setHeader(HeaderItem(context.getString(R.string.search_suggested)))
                randomContent.forEach {
                    // Elements that are not an artist, song or album are skipped. The header and
                    // footer are still added, so the body can hold fewer than four rows, or none.
                    when (it) {
                        is TinyArtist -> add(SavedSearchItem(it.name))
                        is TinySong -> add(SavedSearchItem(it.title))
                        is TinyAlbum -> add(SavedSearchItem(it.name))
                    }
                }
                setFooter(FooterItem())
            }
        }
    }
}
