package com.jaldarix.android.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads images into views through Glide: from a URL (with an optional placeholder), from a
 * drawable resource, or as a bitmap handed to the caller once it is shown.
 */
object GlideUtils {

    @JvmStatic
    @JvmOverloads
    fun setImageFromGlide(imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null) {
        val request = Glide.with(imageView).load(url)
        (placeholder?.let { request.placeholder(it).error(it) } ?: request).into(imageView)
    }

    @JvmStatic
    fun loadImageFromResource(imageView: ImageView, @DrawableRes resId: Int) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    /**
     * Shows the image at [url] in [imageView] and passes its bitmap to [success]; [error] runs when
     * the load fails.
     */
    @JvmStatic
    fun setImageFromGlideAndGetBitmap(
        imageView: ImageView,
        url: String,
        error: () -> Unit,
        success: (Bitmap) -> Unit
    ) {
        Glide.with(imageView).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImageBitmap(resource)
                success(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                error()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    /**
     * The drawable's bitmap, drawn into a new one when it is not a bitmap drawable; null when it
     * has no size.
     */
    @JvmStatic
    fun getBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
