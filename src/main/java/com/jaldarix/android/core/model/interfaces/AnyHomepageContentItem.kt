/*
 * Describes a homepage feed entry that can be read as a video or an article, with a display style
 * and a sponsored check.
 */
package com.jaldarix.android.core.model.interfaces

import com.jaldarix.android.core.model.types.HomepageContentDisplayStyle

interface AnyHomepageContentItem {
    val homepageDisplayStyle: HomepageContentDisplayStyle?
    var contentType: String?

    fun asVideo(): AnyTinyVideo?
    fun asArticle(): AnyTinyArticle?
    fun isVideo() : Boolean
    fun isArticle() : Boolean
    fun isSponsored() : Boolean
}
