/*
 * Draws a divider drawable under each visible RecyclerView row. The drawable comes either from the
 * theme's list divider or from a given resource.
 */
package com.brireno.dynamic

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration {
    private var divider: Drawable? = null
    constructor(context: Context) {
        // ATTRS holds only listDivider, so the drawable sits at index 0, and the TypedArray is
        // recycled once it has been read.
        val styledAttributes = context.obtainStyledAttributes(
            ATTRS
        )
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
    }

    constructor(context: Context, resId: Int) {
        divider = ContextCompat.getDrawable(context, resId)
    }


    /**
     * Each divider spans the recycler's padded width and starts below the child's bottom margin,
     * so a bottom of 200, a margin of 8 and an intrinsic height of 2 give 208 to 210. The divider
     * must be non-null by now or the !! throws.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }
    }

    companion object {
        val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }
}
