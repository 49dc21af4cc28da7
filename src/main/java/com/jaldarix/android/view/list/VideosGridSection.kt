/*
 * Groupie section that turns a video list into grid cells, newest first.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.Video
import com.jaldarix.android.view.list.item.VideoGridItem
import com.xwray.groupie.Section

class VideosGridSection : Section() {
    var skipFirst: Boolean = true

    fun update(videos: List<Video>) {
        // With skipFirst true, the default, the newest video is dropped, so three videos give two
        // cells. Set skipFirst before update for it to take effect.
        val items = videos.sortedByDescending { it.publishedAt }
            .filterIndexed { index, _ -> !(skipFirst && index == 0) }
            .map { video ->
                VideoGridItem(video.id, video.tiny.posterUrl, video.title)
            }
        update(items)
    }
}
