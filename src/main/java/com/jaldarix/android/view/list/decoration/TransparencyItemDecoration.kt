package com.jaldarix.android.view.list.decoration

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws every item that is not completely inside the list's padded bounds at [alpha], so only the
 * item in full view (the snapped card) stays opaque.
 */
class TransparencyItemDecoration(private val alpha: Float) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val fullyVisible = child.left >= left && child.right <= right
            child.alpha = if (fullyVisible) 1f else alpha
        }
    }
}
