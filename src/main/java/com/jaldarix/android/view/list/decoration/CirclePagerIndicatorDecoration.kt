package com.jaldarix.android.view.list.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class CirclePagerIndicatorDecoration(
        private var colorActive: Int = Color.BLACK,
        private var colorInactive: Int = 0x66000000.toInt()
) : RecyclerView.ItemDecoration() {

    // display density
    private val DP = Resources.getSystem().displayMetrics.density

    /**
     * Both sizes are 8dp converted to pixels. At a density of 2.0 each is 16px.
     */
    private val mIndicatorDiameter: Int = (DP * 8).toInt()
    private val mIndicatorItemSpacing: Int = (DP * 8).toInt()
    private val mInterpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    private val mPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = (mIndicatorDiameter * itemCount + mIndicatorItemSpacing * max(0, itemCount - 1))
        // For an 80px row in a 1080px parent, the first dot starts at x = 500.
        val indicatorStartX: Float = (parent.width - totalLength) / 2F

        // center vertically in the allotted space
        val indicatorPosY: Float = parent.height - mIndicatorDiameter / 2F
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be the highlighted one)
        val layoutManager: LinearLayoutManager? = parent.layoutManager as? LinearLayoutManager
        // Without a LinearLayoutManager this falls back to -1, which equals NO_POSITION, so only
        // the inactive dots are drawn.
        val activePosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager?.findViewByPosition(activePosition)
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        // The Paint is shared with drawHighlights, so the color must be set before each pass.
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth: Int = mIndicatorDiameter + mIndicatorItemSpacing

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the circle for every item
            c.drawCircle(start + mIndicatorDiameter / 2F, indicatorPosY, mIndicatorDiameter / 2F, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth: Int = mIndicatorDiameter + mIndicatorItemSpacing

        // draw the circle for the highlighted item, shifted by the scroll progress
        val highlightStart = indicatorStartX + itemWidth * highlightPosition
        // At progress 1 the highlight reaches the next dot's center exactly, because it moves by
        // one full itemWidth.
        c.drawCircle(
                highlightStart + mIndicatorDiameter / 2F + itemWidth * progress,
                indicatorPosY, mIndicatorDiameter / 2F, mPaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item reserves one diameter of space at its bottom, where the dots are drawn.
        outRect.bottom = mIndicatorDiameter
    }
}
