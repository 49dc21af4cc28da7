/*
 * Shows up to ten recent songs as one horizontal carousel between a header and a footer. The same
 * carousel item is reused on every update: its adapter is refilled and the carousel becomes the
 * section's only body group. Tapping an entry reports the song id and then opens that song's page.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.CarouselItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SimpleCarouselItem
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class RecentSongsSection(private val context: Context) : Section() {
    /**
     * One carousel is kept for the whole life of the section, so the click listener set in init
     * still applies after every refill.
     */
    private val carouselItem = CarouselItem()

    init {
        setHeader(HeaderItem(context.getString(R.string.recent)))
        setFooter(FooterItem())
        setHideWhenEmpty(true)

        // Only SimpleCarouselItem entries react to a tap; the listener ignores any other item
        // type.
        carouselItem.onCarouselItemClickListener = { item ->
            if (item is SimpleCarouselItem) {
                AnalyticsHandler.reportRecentSongTapped(item.id)
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(item.id))
            }
        }
    }

    fun update(songs: List<Song>) {
        val carouselItems = songs.take(10)
                .mapIndexed { index, song ->
                    val text = context.getString(R.string.song_by_artist, song.tiny.title, song.primaryArtistNames)
                    // First item gets a full leading margin, last item a full trailing margin
                    when {
                        index == 0 -> SimpleCarouselItem(
                                context, song.tiny.id, song.tiny.songArtImageUrl,
                                SimpleCarouselItem.getFullMargin(context), SimpleCarouselItem.getSmallMargin(context), text)
                        // The middle range runs from 1 to the shown count minus 2. With 10 or more
                        // songs, indices 1 to 8 match here and index 9 falls to else. With 2 songs
                        // the range 1..0 is empty, so index 1 goes to else. A single song matches
                        // only the index 0 branch.
                        index in 1..(minOf(songs.size, 10) - 2) -> SimpleCarouselItem(
                                context, song.tiny.id, song.tiny.songArtImageUrl,
                                SimpleCarouselItem.getNoMargin(), SimpleCarouselItem.getSmallMargin(context), text)
                        else -> SimpleCarouselItem(
                                context, song.tiny.id, song.tiny.songArtImageUrl,
                                SimpleCarouselItem.getNoMargin(), SimpleCarouselItem.getFullMargin(context), text)
                    }
                }

        if (carouselItems.isEmpty()) {
            // The argument is a List<Group>, so this calls Section.update and does not recurse
            // into this method; the empty section then hides as set in init.
            update(emptyList<Group>())
        } else {
            carouselItem.adapter.update(carouselItems)
            update(listOf(carouselItem))
        }
    }
}
