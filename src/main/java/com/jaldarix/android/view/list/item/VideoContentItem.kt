/*
 * Shows one video as a list row through the BindableItem data-binding base class. The constructor
 * reads the display values from the AnyTinyVideo once. bind then copies them onto the layout each
 * time the row is shown. Theme colours come from the row view's own context, while the
 * constructor's context supplies strings. The series title decides whether the logo is a bundled
 * drawable or a remote image loaded through GlideUtils.
 */
package com.jaldarix.android.view.list.item

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.model.interfaces.AnyTinyVideo
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemVideoContentBinding
import com.jaldarix.android.util.GlideUtils
import com.xwray.groupie.databinding.BindableItem

class VideoContentItem(
    private val context: Context,
    private val video: AnyTinyVideo,
    private val seriesTitle: String,
    private val seriesLogoImageUrl: String
) : BindableItem<ItemVideoContentBinding>() {

    /**
     * These values are captured once at construction, and every bind reuses them without reading
     * the video again.
     */
    val title = video.title
    val type = context.getString(R.string.video)
    val imageUrl = video.posterUrl
    /**
     * A null author becomes an empty string, which bind treats as having no author.
     */
    val author = video.authorName.orEmpty()
    val date = TextUtil.formatAsShortDate(video.publishedAt)
    val contentId = video.id
    private lateinit var viewBinding: ItemVideoContentBinding


    override fun bind(viewBinding: ItemVideoContentBinding, position: Int) {
        this.viewBinding = viewBinding
        viewBinding.title = title
        viewBinding.type = type
        viewBinding.imageUrl = imageUrl
        // An empty author gives an empty label. Otherwise the name is formatted into the by_author
        // string resource.
        viewBinding.author = if (author.isNotEmpty()) context.getString(R.string.by_author, author) else ""
        viewBinding.date = date
        viewBinding.imageView.placeholder = ColorDrawable(
            ThemeUtil.getColor(viewBinding.root.context, R.attr.imageBackground)
        )
        val tryContext: Context? = viewBinding.root.context
        if (tryContext != null) {
            viewBinding.backgroundColor = ThemeUtil.getColor(viewBinding.root.context, R.attr.contentBackground)
            viewBinding.textColor = ThemeUtil.getColor(viewBinding.root.context, R.attr.textAndIconsPrimary)
            viewBinding.textColorSecondary = ContextCompat.getColor(tryContext, R.color.grey_4)
        }

        // The match on the series title is exact and case-sensitive. The two named series use
        // bundled logos, and any other series loads a remote logo whose name adds _3x.png to the
        // base URL, so base becomes base_3x.png.
        when(seriesTitle){
            "Open Mic" -> viewBinding.seriesLogo.setImageDrawable(AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.open_mic_logo))
            "Verified" -> viewBinding.seriesLogo.setImageDrawable(AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.verified_logo))
            else -> GlideUtils.setImageFromGlide(viewBinding.seriesLogo,"${seriesLogoImageUrl}_3x.png")
        }
        viewBinding.seriesLogo.contentDescription = viewBinding.root.context
            .getString(R.string.video_series_title, title)
    }

    override fun getLayout() = R.layout.item_video_content
}
