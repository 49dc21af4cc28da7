/*
 * Section showing one carousel of an artist's albums, with a header and a "view all" footer named
 * after the artist. Callers pass albums to update, or to updateFilteringById to drop the album
 * already on screen. Each album becomes a carousel item, and all of them go into a single shared
 * CarouselItem. A click on an AlbumCarouselItem navigates to that album's route and then tells the
 * optional listener.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.item.AlbumCarouselItem
import com.jaldarix.android.view.list.item.CarouselItem
import com.jaldarix.android.view.list.item.FooterButtonItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SimpleCarouselItem
import com.jaldarix.android.view.navigation.Routes
import com.xwray.groupie.Section

/**
 * Shows a carousel with albums of the given Artist.
 * Clicking an album navigates to it and notifies the optional listener.
 */
class AlbumCarouselSection(private val context: Context, private val viewInterface: OnItemInSectionClicked? = null): Section() {
    /**
     * One instance is reused across updates; only its adapter contents change.
     */
    private val carouselItem = CarouselItem()

    init {
        setHideWhenEmpty(true)
        // Clicks on any item type other than AlbumCarouselItem are ignored.
        carouselItem.onCarouselItemClickListener = { item ->
            if (item is AlbumCarouselItem) {
                val routeBuilder: Routes = NavigatorManager.getRouteBuilder()
                NavigatorManager.navigateTo(routeBuilder.albumWithId(item.id))
                viewInterface?.onAlbumClicked(item.id)
            }
        }
    }

    /**
     * Counts the carousel adapter's items, not this section's children.
     */
    fun hasContent(): Boolean {
        return carouselItem.adapter.getItemCount() != 0
    }

    fun updateFilteringById(
        albums: TinyAlbumList, currentAlbumId: Long,
        tinyArtist: TinyArtist,
    ) {
        // Excludes only albums whose id equals currentAlbumId. If the artist name is null, an
        // empty string is used instead.
        val filteredAlbums = albums.filter { currentAlbumId != it.id }
        update(filteredAlbums, tinyArtist.name.orEmpty(), tinyArtist.id)
    }

    fun update(albums: List<TinyAlbum>, artistName: String, artistId: Long) {
        val carouselAlbums = ArrayList<AlbumCarouselItem>(albums.size)
        for (i in albums.indices) {
            val start: Int
            val end: Int
            // Edge items get a full outer margin and inner gaps stay small. For 3 albums: index 0
            // gets full/small, 1 gets small/small, 2 gets small/full. A single album takes this
            // first branch, so it gets full/small.
            if (i == 0) {
                start = SimpleCarouselItem.getFullMargin(context)
                end = SimpleCarouselItem.getSmallMargin(context)
            } else if (i >= 1 && i < albums.size - 1) {
                start = SimpleCarouselItem.getSmallMargin(context)
                end = SimpleCarouselItem.getSmallMargin(context)
            } else {
                start = SimpleCarouselItem.getSmallMargin(context)
                end = SimpleCarouselItem.getFullMargin(context)
            }
            val album = albums[i]
            carouselAlbums.add(
                AlbumCarouselItem(
                    album.id,
                    album.coverArtUrl ?: "",
                    start,
                    end,
                    album.name,
                    album.primaryArtistNames ?: "",
                    album.releaseDateComponents?.year ?: "",
                )
            )
        }
        // Nothing is added when the list is empty. Because setHideWhenEmpty is on, the section
        // then stays hidden.
        if (carouselAlbums.isEmpty()) {
            update(emptyList())
        } else {
            carouselItem.adapter.update(carouselAlbums)
            update(listOf(carouselItem))
        }

        // header/footer
        setHeader(HeaderItem(context.getString(R.string.all_albums, artistName)))
        // The header and footer are set on every call, even when the body is empty.
        setFooter(
            FooterButtonItem(
                context.getString(
                    R.string.view_all_artist_albums,
                    artistName
                ),
                artistId,
            )
        )
    }

    interface OnItemInSectionClicked {
        fun onAlbumClicked(itemId: Long)
    }
}
