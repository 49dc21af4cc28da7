/*
 * Groupie section that rebuilds a video series header from an optional header image item followed
 * by an item for the newest video. Each update call replaces all previous children.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.view.list.item.VideoSeriesFirstVideoItem
import com.jaldarix.android.view.list.item.VideoSeriesHeaderItem
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class VideoSeriesHeaderSection : Section() {

    fun update(series: VideoSeries) {
        val items = mutableListOf<Group>()

        if (!series.headerImageUrl.isNullOrBlank()) {
            items.add(VideoSeriesHeaderItem(series))
        }

        // Picks the video with the latest publishedAt, and first() throws NoSuchElementException
        // if the series has no videos.
        items.add(
            VideoSeriesFirstVideoItem(series.videos
                .sortedByDescending { it.publishedAt }
                .toMutableList().first()
            )
        )

        update(items)
    }
}
