/*
 * Shows the top homepage stories. Only articles and videos are kept; the first kept story uses the
 * large style and the rest use the default style, each tagged "top" with its position. Each call
 * replaces the whole body, and an empty result clears it.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.interfaces.AnyHomepageContentItem
import com.jaldarix.android.view.list.item.HomeContentItem
import com.xwray.groupie.Section

class HomeTopContentSection: Section() {

    fun update(stories: List<AnyHomepageContentItem>) {
        val contentItems = stories.filter { it.asArticle() != null || it.asVideo() != null }.mapIndexed { index: Int, interpolatedContentItem: AnyHomepageContentItem ->
            if (index == 0) {
                HomeContentItem(interpolatedContentItem, HomeContentItem.largeContentItemStyle, SECTION_IDENTIFIER, index)
            } else {
                HomeContentItem(interpolatedContentItem, HomeContentItem.defaultContentItemStyle, SECTION_IDENTIFIER, index)
            }
        }
        update(contentItems)
    }

    companion object {
        @JvmStatic
        val SECTION_IDENTIFIER = "top"
    }
}
