/*
 * Builds a list section for one video series from a spacer, the series logo and a carousel of its
 * newest videos. The one carousel item is created once and reused. Each update call refills its
 * adapter and then replaces the section's children. Carousel taps go through a single listener,
 * set at construction, that opens either a video or the series.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import com.jaldarix.android.navigation.NavigatorManager.getRouteBuilder
import com.jaldarix.android.navigation.NavigatorManager.navigateTo
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.view.list.item.SimpleCarouselItem.Companion.getFullMargin
import com.jaldarix.android.view.list.item.SimpleCarouselItem.Companion.getNoMargin
import com.xwray.groupie.Section

class VideoSeriesSection(private val context: Context) : Section() {
    private val carouselItem = CarouselItem()

    init {
        // When update passes no items, the section hides itself instead of leaving an empty gap.
        setHideWhenEmpty(true)

        carouselItem.onCarouselItemClickListener = {
            if (it is VideoCarouselItem) {
                if (!it.isViewMore) {
                    navigateTo(getRouteBuilder().videoWithId(it.id))
                } else {
                    navigateTo(getRouteBuilder().videoSeriesWithId(it.id))
                }
            }
        }
    }

    fun update(videoSeries: VideoSeries) {
        // Newest first, at most five: with seven videos, the five latest by publishedAt are kept,
        // and the first of them gets the full margin.
        val carouselItems = videoSeries.videos
                .sortedByDescending { it.publishedAt }
                .toMutableList()
                .take(5)
                .mapIndexed { index: Int, video: Video ->
                    // 1st item in a list is full margin
                    if (index == 0) {
                        VideoCarouselItem(context, video.id, video.tiny.posterUrl, getFullMargin(context))
                    } else {
                        VideoCarouselItem(context, video.id, video.tiny.posterUrl, getNoMargin())
                    }
                }.toMutableList()

        if (carouselItems.isEmpty()) {
            update(emptyList())
            return
        }

        // View More item in the carousel
        carouselItems.add(VideoCarouselItem(context, videoSeries.id, getNoMargin(), getFullMargin(context)))
        carouselItem.adapter.update(carouselItems)

        update(listOf(
                ContentSpacerItem(),
                VideoSeriesLogoItem(videoSeries.id, videoSeries.logoUrl + "_3x.png"),
                carouselItem
        ))
    }
}
