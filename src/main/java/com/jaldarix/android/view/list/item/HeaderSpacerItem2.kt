/*
 * Provides a spacer row that reserves room under a collapsing header. CollapsingHeader reports
 * size changes to it. The spacer stores the width and height and resizes its bound root to that
 * width and to the height minus 56dp. It also moves an optional SwipeRefreshLayout's progress
 * indicator to just below the header. Sizes can arrive before or after binding; either way, the
 * layout is applied once a binding exists and both dimensions are positive.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldarix.android.R
import com.jaldarix.android.databinding.HeaderSpacerBinding
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.view.widget.CollapsingHeader
import com.xwray.groupie.databinding.BindableItem

class HeaderSpacerItem2 : BindableItem<HeaderSpacerBinding>, CollapsingHeader.OnSizeChangedListener {
    private val addParagraphBreak: Boolean
    /**
     * Zero means no color was set, and bind then uses the transparent color resource.
     */
    private var backgroundColor: Int = 0
    /**
     * Holds the most recent binding, so later size or color changes can be applied without a
     * rebind.
     */
    private var binding: HeaderSpacerBinding? = null

    private var h: Int = 0
    private var w: Int = 0
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    constructor() {
        addParagraphBreak = false
    }

    constructor(addParagraphBreak: Boolean) {
        this.addParagraphBreak = addParagraphBreak
    }

    override fun getLayout(): Int {
        return R.layout.header_spacer
    }

    override fun bind(viewBinding: HeaderSpacerBinding, position: Int) {
        binding = viewBinding
        viewBinding.addParagraphBreak = addParagraphBreak
        // A color set before binding is stored, and this step applies it when the view appears.
        if (backgroundColor == 0) {
            viewBinding.root.findViewById<View>(R.id.spacer).setBackgroundResource(R.color.transparent)
        } else {
            viewBinding.root.findViewById<View>(R.id.spacer).setBackgroundColor(backgroundColor)
        }
        updateLayoutParams()
    }

    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        // If the item is not bound yet, the color is only stored and bind applies it later.
        if (binding != null) {
            binding!!.root.findViewById<View>(R.id.spacer).setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Sets the SwipeRefreshLayout whose progress offset follows the header height.
     */
    fun setSwipeOffsetReference(swipeRefreshLayout: SwipeRefreshLayout) {
        // Stored only. The offset is applied on the next updateLayoutParams, which runs on a later
        // size change or bind.
        this.swipeRefreshLayout = swipeRefreshLayout
    }

    override fun isClickable(): Boolean {
        return false
    }

    override fun onHeaderSizeChanged(w: Int, h: Int) {
        this.w = w
        this.h = h

        if (binding != null) {
            updateLayoutParams()
        }
    }

    private fun updateLayoutParams() {
        // Skips when unbound or when no positive size has arrived. For example, the initial 0x0
        // leaves the layout params unchanged.
        if (binding != null && w > 0 && h > 0) {
            val layoutParams = binding!!.root.layoutParams
            // minus 56dp so a little of the next element shows beneath the header
            layoutParams.height = h - DisplayUtil.dpToPx(binding!!.root.context, 56)
            layoutParams.width = w
            binding!!.root.layoutParams = layoutParams

            if (swipeRefreshLayout != null) {
                // The indicator starts at the header's bottom and ends 24dp below it. At density 2
                // with h = 800, that gives a start of 800 and an end of 848.
                swipeRefreshLayout!!.setProgressViewOffset(true, h, h + DisplayUtil.dpToPx(binding!!.root.context, 24))
            }
        }
    }

    /**
     * Returns the same height that updateLayoutParams gives the spacer, or 0 when unbound. For
     * example, at density 2 with h = 800 it returns 800 - 112 = 688.
     */
    fun getMaxHeight(): Int {
        return if (binding != null) {
            h - DisplayUtil.dpToPx(binding!!.root.context, 56)
        } else {
            0
        }
    }
}
