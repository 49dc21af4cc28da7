/*
 * Groupie section that shows a series' five newest videos in one horizontal carousel, followed by
 * a view-more card. update builds the LargeVideoCarouselItem list, pushes it into the
 * CarouselItem's own adapter, and then makes that carousel the section's only child. Clicks route
 * through NavigatorManager to either a video or the series.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.view.list.item.SimpleCarouselItem.Companion.getFullMargin
import com.jaldarix.android.view.list.item.SimpleCarouselItem.Companion.getNoMargin
import com.xwray.groupie.Section

class SuggestedVideosSection(private val context: Context) : Section() {

    private val carouselItem = CarouselItem()

    init {
        // The section hides itself while it has no children, which the no-videos branch below
        // relies on.
        setHideWhenEmpty(true)
        carouselItem.onCarouselItemClickListener = {
            if (it is LargeVideoCarouselItem) {
                when {
                    // The view-more card carries the series id, so it opens the series, while
                    // ordinary cards open their own video.
                    it.isViewMore ->
                        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().videoSeriesWithId(it.id))

                    else ->
                        NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().videoWithId(it.id))
                }
            }
        }
    }

    fun update(series: VideoSeries) {
        val items = series.videos
            .sortedByDescending { it.publishedAt }
            .take(5).mapIndexed { index, video ->
            if (index == 0) {
                LargeVideoCarouselItem(
                    context,
                    video.id,
                    video.tiny.posterUrl,
                    video.title,
                    getFullMargin(context)
                )
            } else {
                LargeVideoCarouselItem(
                    context,
                    video.id,
                    video.tiny.posterUrl,
                    video.title,
                    getNoMargin()
                )
            }
        }.toMutableList()

        // With no videos the section is cleared rather than showing a carousel that holds only the
        // view-more card.
        if (items.isEmpty()) {
            update(listOf())
        } else {
            // Appended last, with no start margin and the full end margin, so the carousel's
            // trailing edge gets the wide gap.
            items.add(
                LargeVideoCarouselItem(
                    context,
                    series.id,
                    getNoMargin(),
                    getFullMargin(context)
                )
            )

            // The carousel's inner adapter is filled first, then the carousel is placed as the
            // section's single child.
            carouselItem.adapter.update(items)
            update(listOf(carouselItem))
        }
    }
}
