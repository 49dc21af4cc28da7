/*
 * Shows one selectable reason as a button in a two-column grid, telling a listener when it is
 * tapped. bind stores the binding, gives the reason and the shared reply bindable to the layout,
 * and sets margins from the item's index. select later restyles the stored button as filled or
 * outlined, and does nothing before bind.
 */
package com.jaldarix.android.view.list.item

import android.view.ViewGroup
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemReasonBinding
import com.jaldarix.android.core.model.Reason
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.xwray.groupie.databinding.BindableItem

class ReasonItem(
    private val itemIndex: Int,
    val reason: Reason,
    private val viewObservable: CommentReplyGroup.ReplyViewBindable,
    private val reasonClickedListener: ReasonClickedListener
) : BindableItem<ItemReasonBinding>() {

    private var viewBinding: ItemReasonBinding? = null

    override fun bind(viewBinding: ItemReasonBinding, position: Int) {
        this.viewBinding = viewBinding
        viewBinding.reason = reason
        viewBinding.bindable = viewObservable
        // A tap restyles the button as filled before notifying the listener, so the selection
        // shows even before any call to select.
        viewBinding.reasonButton.setOnClickListener {
            viewBinding.reasonButton.configure(
                GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED,
                GeniusButtonV7.Style.NORMAL
            )
            reasonClickedListener.onReasonClicked(reason)
        }

        val params = viewBinding.cont.layoutParams as ViewGroup.MarginLayoutParams
        // Indexes 0 and 2 form the left column and get a 6 dp end margin, while 1 and 3 form the
        // right column and get a 6 dp start margin. Only the first row, 0 and 1, gets a 12 dp
        // bottom gap. Any other index keeps the layout's margins.
        when (itemIndex) {
            0 -> {
                params.marginEnd = DisplayUtil.dpToPx(viewBinding.root.context, 6)
                params.bottomMargin = DisplayUtil.dpToPx(viewBinding.root.context, 12)
                viewBinding.cont.layoutParams = params
            }
            1 -> {
                params.marginStart = DisplayUtil.dpToPx(viewBinding.root.context, 6)
                params.bottomMargin = DisplayUtil.dpToPx(viewBinding.root.context, 12)
                viewBinding.cont.layoutParams = params
            }
            2 -> {
                params.marginEnd = DisplayUtil.dpToPx(viewBinding.root.context, 6)
                viewBinding.cont.layoutParams = params
            }
            3 -> {
                params.marginStart = DisplayUtil.dpToPx(viewBinding.root.context, 6)
                viewBinding.cont.layoutParams = params
            }
        }
    }

    override fun getLayout() = R.layout.item_reason

    interface ReasonClickedListener {
        fun onReasonClicked(reason: Reason)
    }

    override fun getViewType(): Int {
        // Reasons with the same rawName share a view type.
        return reason.rawName.hashCode()
    }

    /**
     * This is integer division: a span count of 4 gives 2, but 5 also gives 2, leaving one span
     * unused per row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Two items per row
        return spanCount / 2
    }

    fun select(select: Boolean) {
        if (select) {
            viewBinding?.reasonButton?.configure(
                GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED,
                GeniusButtonV7.Style.NORMAL
            )
        } else {
            viewBinding?.reasonButton?.configure(
                GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.OUTLINED,
                GeniusButtonV7.Style.NORMAL
            )
        }
    }
}
