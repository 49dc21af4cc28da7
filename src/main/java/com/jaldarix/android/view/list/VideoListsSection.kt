/*
 * Wraps each video-and-series-logo record in a video content item and replaces the section's body
 * with them on every update; hasItems reports whether the section currently holds any item.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.core.model.VideoAndSeriesLogo
import com.jaldarix.android.view.list.item.VideoContentItem
import com.xwray.groupie.Section

class VideoListsSection(private val context: Context) : Section() {

    fun update(list: List<VideoAndSeriesLogo>) {
        val items: MutableList<VideoContentItem> = mutableListOf()
        // An empty list gives an empty item list, so the section is cleared rather than left with
        // old rows.
        if (!list.isNullOrEmpty()) {
            for (videoFeedSeries in list) {
                items.add(VideoContentItem(
                        context,
                        videoFeedSeries.video.tiny,
                        videoFeedSeries.seriesTitle,
                        videoFeedSeries.seriesLogoUrl)
                )
            }
        }
        super.update(items)
    }

    fun hasItems(): Boolean {
        return itemCount != 0
    }
}
