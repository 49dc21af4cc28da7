/*
 * Turns a homepage content entry, either an article or a video, into a list row. The constructor
 * copies the fields the row shows into plain properties, and bind writes them, plus the colours,
 * into the data-binding variables. DisplayStyle selects the image shape, title placement, dark
 * colouring and whether the content type is shown, and the companion offers four preset styles.
 * Construction fails with IllegalStateException when the entry is neither an article nor a
 * non-null video.
 */
package com.jaldarix.android.view.list.item

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.model.interfaces.AnyHomepageContentItem
import com.jaldarix.android.core.model.interfaces.AnySponsorship
import com.jaldarix.android.core.network.model.TinyArticleResponse
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemHomeContentBinding
import com.xwray.groupie.databinding.BindableItem

class HomeContentItem(
        contentItem: AnyHomepageContentItem,
        val style: DisplayStyle,
        val sectionIdentifier: String,
        val index: Int
) : BindableItem<ItemHomeContentBinding>() {

    val title: String
    val type: String
    val imageUrl: String?
    val author: String
    val date: String
    val isVideo: Boolean
    val contentId: Long
    val sponsorshipInfo: AnySponsorship?
    val sponsored: Boolean

    /**
     * Articles are tested first. The video branch is reached only when isArticle is false and
     * asVideo returns non-null, and checkNotNull turns a null article into an
     * IllegalStateException.
     */
    init {
        when {
            contentItem.isArticle() -> {
                val article = checkNotNull(contentItem.asArticle()) {
                    "HomeContentItem references a null article. Most likely caused by the Realm cleanup operation"
                }
                title = article.title.orEmpty()
                type = article.articleType.orEmpty()
                imageUrl = article.previewImage
                date = TextUtil.formatAsShortDate(article.publishedAt)
                isVideo = false
                contentId = article.id
                sponsorshipInfo = article.anySponsorship()

                val tinyArticle = article as? TinyArticleResponse
                // A TinyArticleResponse takes its name from the nested author object, while other
                // articles use authorName. Either one falls back to an empty string when null.
                author = if (tinyArticle != null) tinyArticle.author?.name ?: "" else article.authorName ?: ""
            }
            contentItem.asVideo() != null -> {
                val video = checkNotNull(contentItem.asVideo()) {
                    "HomeContentItem references a null video. Most likely caused by the Realm cleanup operation"
                }
                title = video.title.orEmpty()
                // Videos carry no content type, so type is left empty for them.
                type = ""
                imageUrl = video.posterUrl
                author = video.authorName ?: ""
                date = TextUtil.formatAsShortDate(video.publishedAt)
                isVideo = true
                contentId = video.id
                sponsorshipInfo = video.anySponsorship()
            }
            else -> {
                throw IllegalStateException("HomeContentItem references a null video. Most likely caused by the Realm cleanup operation")
            }
        }

        // This is read from the entry separately from sponsorshipInfo, which may still be null
        // when this is true.
        sponsored = contentItem.isSponsored()
    }

    override fun getLayout() = R.layout.item_home_content

    override fun bind(viewBinding: ItemHomeContentBinding, position: Int) {
        viewBinding.apply {
            displayStyle = style
            isSponsored = sponsored
            sponsorshipInfo = this@HomeContentItem.sponsorshipInfo

            title = this@HomeContentItem.title
            type = this@HomeContentItem.type
            imageUrl = this@HomeContentItem.imageUrl
            // A non-empty name is wrapped in the by_author format string, and an empty one stays
            // empty, so the template is never shown with a blank name.
            author = if (this@HomeContentItem.author.isNotEmpty()) {
                root.context.getString(R.string.by_author, this@HomeContentItem.author)
            } else {
                ""
            }
            date = this@HomeContentItem.date
            isVideo = this@HomeContentItem.isVideo

            // The placeholder colour is resolved from the current theme's imageBackground
            // attribute each time the row binds.
            imageView.placeholder = ColorDrawable(ThemeUtil.getColor(root.context, R.attr.imageBackground))

            root.context?.let { context ->
                if (style.isDark()) {
                    backgroundColor = ContextCompat.getColor(context, R.color.grey_7)
                    textColor = ContextCompat.getColor(context, R.color.grey_3)
                    textColorSecondary = ContextCompat.getColor(context, R.color.grey_4)
                } else {
                    backgroundColor = ContextCompat.getColor(context, R.color.transparent)
                    textColor = ThemeUtil.getColor(context, android.R.attr.textColorPrimary)
                    textColorSecondary = ThemeUtil.getColor(context, android.R.attr.textColorSecondary)
                }
            }
        }
    }

    enum class ImageStyle {
        LARGE, SQUARE, DEFAULT
    }

    /**
     * The three-value ImageStyle is reduced to two flags: LARGE sets showsLargeImage, SQUARE sets
     * showsSquareImage, and DEFAULT leaves both false.
     */
    class DisplayStyle(
            imageStyle: ImageStyle,
            val showsTitleAtTop: Boolean,
            private val isDark: Boolean,
            val showsContentType: Boolean
    ) {
        val showsLargeImage = imageStyle == ImageStyle.LARGE
        val showsSquareImage = imageStyle == ImageStyle.SQUARE

        fun isDark() = isDark
    }

    /**
     * The presets are large (title at top), default, album (square image) and video. The video
     * preset is the only dark one and the only one that hides the content type.
     */
    companion object {
        @JvmStatic
        val largeContentItemStyle = DisplayStyle(ImageStyle.LARGE, true, false, true)
        @JvmStatic
        val defaultContentItemStyle = DisplayStyle(ImageStyle.DEFAULT, false, false, true)
        @JvmStatic
        val albumItemStyle = DisplayStyle(ImageStyle.SQUARE, false, false, true)
        @JvmStatic
        val videoItemStyle = DisplayStyle(ImageStyle.DEFAULT, false, true, false)
    }
}
