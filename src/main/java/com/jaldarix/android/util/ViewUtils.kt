/*
 * Extension helpers for views: they render a view into an ARGB_8888 bitmap at its own size or
 * scaled to the display width, show or hide a whole view tree recursively, resolve strings through
 * a view's or binding's context, and shift an app bar's offset. The functions share no state.
 */
package com.jaldarix.android.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Returns a bitmap of the view it is called on.
 */
fun View.getBitmap(): Bitmap {
    // The view must already be measured and laid out, because a width or height of zero makes
    // createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}

/**
 * Returns a bitmap of the view scaled so that its width matches the display width,
 * keeping the aspect ratio.
 */
fun View.getExportableBitmap(): Bitmap {

    val displayWidth = resources.displayMetrics.widthPixels
    // For example, a 540 px wide view on a 1080 px wide display gives a scale of 2.0, so a 540x300
    // view yields a 1080x600 bitmap.
    val scale = displayWidth.toFloat() / width
    val bitmap = Bitmap.createBitmap(
        (width * (scale)).toInt(),
        (height * (scale)).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    val matrix = Matrix()
    matrix.setScale(scale, scale)
    canvas.setMatrix(matrix)
    this.draw(canvas)
    return bitmap
}

fun ViewGroup.setVisible() {
    visibility = View.VISIBLE
    for (i in 0 until childCount) {
        // Each child is set directly and nested groups recurse, so every descendant ends with the
        // same visibility.
        getChildAt(i).visibility = View.VISIBLE
        if (getChildAt(i) is ViewGroup)
            (getChildAt(i) as ViewGroup).setVisible()
    }
}

fun ViewGroup.setGone() {
    visibility = View.GONE
    for (i in 0 until childCount) {
        getChildAt(i).visibility = View.GONE
        if (getChildAt(i) is ViewGroup)
            (getChildAt(i) as ViewGroup).setGone()
    }
}


fun View.getString(@StringRes resId: Int): String {
    return rootView.context.getString(resId)
}

fun ViewDataBinding.getString(@StringRes resId: Int): String {
    return root.context.getString(resId)
}

/**
 * The layout params must be CoordinatorLayout params, or the cast throws; if no behavior is
 * attached, the call does nothing.
 */
fun AppBarLayout.setAppBarOffset(offset: Int) {
    (layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
        (layoutParams.behavior as AppBarLayout.Behavior?)?.let { appBarLayoutBehavior ->
            appBarLayoutBehavior.setTopAndBottomOffset(offset)
        }
    }
}

/** Converts this length in dp to px with the screen's density. */
fun Int.toPx(): Int = com.jaldarix.android.core.util.DisplayUtil.dpToPx(android.content.res.Resources.getSystem(), this)
