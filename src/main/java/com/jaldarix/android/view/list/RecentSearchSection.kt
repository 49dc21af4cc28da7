/*
 * Builds the "recent" search section from saved searches. It shows a header and footer and hides
 * them while there are no rows. `update` turns the history into rows for the first non-empty query
 * and for each typed result.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.search.Hit
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.AlbumItem
import com.jaldarix.android.view.list.item.ArtistItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.HitSongItem
import com.jaldarix.android.view.list.item.SavedSearchItem
import com.jaldarix.android.view.list.item.UserItem
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Section

class RecentSearchSection(context: Context) : Section() {

    val header = HeaderItem(context.getString(R.string.recent))

    init {
        setHideWhenEmpty(true)

        setHeader(header)
        // Groupie's hide-when-empty also hides this footer.
        setFooter(FooterItem())
    }

    /**
     * Any entry with an empty query is skipped entirely, including its associated result. For
     * history [A "", B "x" song, C "y" artist], the rows are a query row for "x", then B's song
     * row, then C's artist row.
     */
    fun update(searchHistory: List<SavedSearch>) {
        var hasRecentQuery = false
        val items = mutableListOf<BindableItem<*>>()
        searchHistory.forEach {
            // Only one query row is added, for the first non-empty query, placed before that
            // entry's result row.
            if (!hasRecentQuery && it.query.isNotEmpty()) {
                items.add(SavedSearchItem(it.query))
                hasRecentQuery = true
            }

            if (it.query.isNotEmpty()) {
                when (it.searchResultType) {
                    SavedSearch.SearchResultType.SONG -> items.add(HitSongItem(Hit(it.associatedSong, "song")))
                    // An artist entry with no associated artist adds no row; types other than
                    // these four add nothing.
                    SavedSearch.SearchResultType.ARTIST -> it.associatedArtist?.let { artist -> items.add(ArtistItem(artist, true)) }
                    SavedSearch.SearchResultType.ALBUM -> items.add(AlbumItem(it.associatedAlbum))
                    SavedSearch.SearchResultType.USER -> items.add(UserItem(it.associatedUser))
                    else -> {}
                }
            }
        }

        update(items)
    }
}
