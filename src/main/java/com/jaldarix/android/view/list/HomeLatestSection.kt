/*
 * Builds the home page's latest-stories block: a header, one HomeContentItem per story that is an
 * article or a video, and a trailing see-more button. update accepts network response models and
 * shows every matching story. updateStories accepts core model items and shows at most three. Both
 * replace the whole body, and with no matching story the body is empty, so hideWhenEmpty hides the
 * header as well.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.HomepageContentItem
import com.jaldarix.android.core.network.model.HomepageContentItemResponse
import com.jaldarix.android.view.list.item.GeniusButtonV7Item
import com.jaldarix.android.view.list.item.HomeContentItem
import com.jaldarix.android.view.list.item.HomeSectionHeaderItem
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class HomeLatestSection(context: Context): Section() {

    private val headerItem: HomeSectionHeaderItem
    private val seeMoreItem: GeniusButtonV7Item

    init {
        headerItem = HomeSectionHeaderItem(
            title=context.getString(R.string.home_latest),
            subtitle = context.getString(R.string.home_latest_description)
        )
        hideWhenEmpty = true

        seeMoreItem = GeniusButtonV7Item(
            LATEST_IDENTIFIER,
            context.getString(R.string.see_more_news),
            R.dimen.spacing_xxxlarge,
            R.dimen.nothing,
            R.dimen.spacing_xxxlarge,
            R.dimen.spacing_half
        )

        setHeader(headerItem)
    }

    fun update(stories: List<HomepageContentItemResponse>) {
        val items = mutableListOf<Group>()
        // Non-article, non-video stories are dropped before indexing, so the index is the position
        // among kept stories; for example, [video, other, article] yields indices 0 and 1.
        val contentItems = stories.filter { it.asArticle() != null || it.asVideo() != null }.mapIndexed { index: Int, interpolatedContentItem: HomepageContentItemResponse ->
            HomeContentItem(interpolatedContentItem, HomeContentItem.defaultContentItemStyle, SECTION_IDENTIFIER, index)
        }
        if (contentItems.isNotEmpty()) {
            items.addAll(contentItems)
            // The see-more button is added only after at least one story, so it never appears on
            // its own.
            items.add(seeMoreItem)
        }
        update(items)
    }

    fun updateStories(stories: List<HomepageContentItem>) {
        val items = mutableListOf<Group>()
        val contentItems = stories.filter { it.asArticle() != null || it.asVideo() != null }.mapIndexed { index: Int, interpolatedContentItem: HomepageContentItem ->
            HomeContentItem(interpolatedContentItem, HomeContentItem.defaultContentItemStyle, SECTION_IDENTIFIER, index)
        }
        // Indices are assigned before take, so the three shown stories carry 0, 1 and 2; unlike
        // update, this path caps the count.
        val displayedStories = contentItems.take(3) // Add the first three items to the list
        if (displayedStories.isNotEmpty()) {
            items.addAll(displayedStories)
            items.add(seeMoreItem)
        }
        update(items)
    }

    companion object {
        /**
         * SECTION_IDENTIFIER tags every story item in this section; LATEST_IDENTIFIER is given to
         * the see-more button.
         */
        @JvmStatic
        val SECTION_IDENTIFIER = "latest"
        @JvmStatic
        val LATEST_IDENTIFIER = "LATEST"
    }
}
