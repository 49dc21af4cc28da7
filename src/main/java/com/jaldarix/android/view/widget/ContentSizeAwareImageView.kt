/*
 * Loads a remote image into this view with Glide, requesting a URL built from the view's current
 * pixel size. Setting imageUrl starts a load at the current width and height. Each later size
 * change reloads at the new size, so one URL may be fetched more than once.
 */
package com.jaldarix.android.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jaldarix.android.R
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.SiziesCoordinator
import com.jaldarix.android.core.util.ThemeUtil

class ContentSizeAwareImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                          defStyleAttr: Int =0) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    lateinit var placeholder: Drawable

    var imageUrl: String? =  null
        set(urlString) {
            field = urlString
            imageUrlChanged()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        imageUrl?.let {url ->
            loadImage(url, w, h)
        }
    }

    private fun imageUrlChanged () {
        imageUrl?.let { url ->
            loadImage(url, width, height)
        }
    }

    private fun loadImage(url: String, width: Int, height: Int) {
        // The sized URL is the main request. The unsized url goes to error(), so Glide falls back
        // to it when the sized request fails.
        val werkIdImageUrl = SiziesCoordinator.instance.buildContentSizeAwareUrl(width, height, imageUrl
                ?: url)
        try {
            // Each load rebuilds the placeholder from the theme's contentBackground color.
            placeholder = ColorDrawable(ThemeUtil.getColor(context, R.attr.contentBackground))
            val requestOptions = RequestOptions().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(context).load(werkIdImageUrl).error(url).apply(requestOptions).into(this)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}
