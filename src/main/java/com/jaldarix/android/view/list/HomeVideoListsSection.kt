/*
 * Builds the dark-styled home videos block: a header, one card per qualifying video list, and an
 * outlined see-more button. All items are created fresh inside update, so nothing carries over
 * between calls. Any non-empty input yields the header and button even when no list passes the
 * category filter; an empty input clears the body.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.interfaces.AnyVideoList
import com.jaldarix.android.flow.videos.VideoCategory
import com.jaldarix.android.view.list.item.GeniusButtonV7Item
import com.jaldarix.android.view.list.item.HomeSectionHeaderItem
import com.jaldarix.android.view.list.item.VideoContentItem
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class HomeVideoListsSection(private val context: Context): Section() {

    fun update(lists: List<AnyVideoList>) {
        val items = mutableListOf<Group>()

        if (lists.isNotEmpty()) {
            // Add the section header
            items.add(
                HomeSectionHeaderItem(
                    title = context.getString(R.string.home_videos),
                    subtitle = context.getString(R.string.home_videos_description),
                    displayStyle = HomeSectionHeaderItem.DisplayStyle.DARK
                )
            )
            // Lists are sorted by their latest episode's publishedAt, newest first; lists with no
            // latest episode or date sort as 0, behind those with larger values.
            items.addAll(
                lists.sortedByDescending { it.anyLatestEpisode()?.publishedAt ?: 0 }.mapNotNull {
                    // Only the open-mic and verified categories are kept, matched by title; lists
                    // in these categories with no latest episode return null and are dropped by
                    // mapNotNull.
                    if (it.title == VideoCategory.OPEN_MIC.categoryTitle || it.title == VideoCategory.VERIFIED.categoryTitle) {
                        it.anyLatestEpisode()?.let { episode ->
                            VideoContentItem(this.context, episode, it.title.orEmpty(), it.logoUrl.orEmpty())
                        }
                    } else {
                        null
                    }
                }
            )
            // add see more videos button
            items.add(
                GeniusButtonV7Item(
                SEE_MORE_VIDEOS,
                    context.getString(R.string.see_more_videos),
                    R.dimen.spacing_xxxlarge,
                    R.dimen.spacing_large,
                    R.dimen.spacing_xxxlarge,
                    R.dimen.spacing_xlarge
                ).apply {
                    // The grey background and on-dark outlined style make the button match the
                    // dark header.
                    setBackgroundColor(R.color.grey_7)
                    configure(
                        GeniusButtonV7.Size.NORMAL,
                        GeniusButtonV7.Type.OUTLINED,
                        GeniusButtonV7.Style.ON_DARK
                    )
                }
            )
        }
        update(items)
    }

    companion object {
        /**
         * Identifier given to the see-more button.
         */
        const val SEE_MORE_VIDEOS = "SEE_MORE_VIDEOS"
    }
}
