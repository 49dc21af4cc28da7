/*
 * Groupie section for the home page features list: a header with a title and description, followed
 * by one content item per article or video. Because it hides when empty, the header disappears
 * when no items remain.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.Application as GeniusApplication
import com.jaldarix.android.R
import com.jaldarix.android.core.model.interfaces.AnyHomepageContentItem
import com.jaldarix.android.core.model.types.HomepageContentDisplayStyle
import com.jaldarix.android.view.list.item.HomeContentItem
import com.jaldarix.android.view.list.item.HomeSectionHeaderItem
import com.xwray.groupie.Section

class HomeFeaturesSection : Section() {
    private val headerItem = HomeSectionHeaderItem(GeniusApplication.getString(R.string.home_features), GeniusApplication.getString(R.string.home_features_description))

    init {
        setHideWhenEmpty(true)
        setHeader(headerItem)
    }

    fun update(stories: List<AnyHomepageContentItem>) {
        //keep only articles and videos
        val filteredList = stories.filter { it.asArticle() != null || it.asVideo() != null }
        // i is the position in the filtered list, so for stories of a poll, an article and a
        // video, the article gets 0 and the video gets 1.
        val items = filteredList.mapIndexed { i, homepageContentItem ->
            if (homepageContentItem.homepageDisplayStyle == HomepageContentDisplayStyle.ALBUM)
                HomeContentItem(homepageContentItem, HomeContentItem.albumItemStyle, SECTION_IDENTIFIER, i)
            else
                HomeContentItem(homepageContentItem, HomeContentItem.defaultContentItemStyle, SECTION_IDENTIFIER, i)
        }
        // Replaces the section's body items with the new list; the header stays in place.
        update(items)
    }

    companion object {
        @JvmStatic
        val SECTION_IDENTIFIER = "FEATURES"
    }
}
