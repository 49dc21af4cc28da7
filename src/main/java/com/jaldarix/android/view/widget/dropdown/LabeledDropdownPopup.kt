/*
 * Shows a titled popup list of plain labels under an anchor view and reports the index of the
 * tapped label. The popup is sized by hand before it is shown. Its width is the anchor width minus
 * side spacing, and its height is the measured title plus the measured height of every row built
 * through the adapter. It dismisses itself when a row is picked or when the anchor leaves its
 * window.
 */
package com.jaldarix.android.view.widget.dropdown

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import com.jaldarix.android.R
import android.content.Context
import android.view.ViewGroup
import android.widget.BaseAdapter

fun showLabeledDropdownPopup(
    anchor: View,
    title: String,
    labels: List<String>,
    onSelected: (Int) -> Unit
) {
    // An empty list shows nothing, and onSelected is never called.
    if (labels.isEmpty()) return

    val popupView = LayoutInflater.from(anchor.context)
        .inflate(R.layout.popup_translations, null)

    val tvTitle = popupView.findViewById<TextView>(R.id.tvTitle)
    val listView = popupView.findViewById<ListView>(R.id.list)

    tvTitle.text = title

    val adapter = LabeledDropdownAdapter(anchor.context, labels)
    listView.adapter = adapter

    val spacingPx = anchor.resources.getDimensionPixelSize(R.dimen.spacing_full)
    // An anchor 400 px wide with 16 px spacing gives 368 px. An anchor not yet laid out has width
    // 0, and the clamp keeps the result at 0 rather than negative.
    val width = (anchor.width - (spacingPx * 2)).coerceAtLeast(0)

    // измеряем заголовок
    tvTitle.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val headerH = tvTitle.measuredHeight

    // измеряем реальную высоту списка = сумма высот элементов
    var listH = 0
    // Each row is inflated fresh with a null convertView and measured AT_MOST the popup width with
    // free height, so the total matches the full, unscrolled list.
    for (i in 0 until adapter.count) {
        val v = adapter.getView(i, null, listView)
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        listH += v.measuredHeight
    }

    // No upper cap is applied, so the popup grows with the number of labels.
    val height = headerH + listH

    val popup = PopupWindow(popupView).apply {
        this.width = width
        this.height = height
        isOutsideTouchable = true
        elevation = 4f * anchor.resources.displayMetrics.density
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    listView.setOnItemClickListener { _, _, position, _ ->
        popup.dismiss()
        onSelected(position)
    }

    anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            popup.dismiss()
            anchor.removeOnAttachStateChangeListener(this)
        }
    })

    // The horizontal offset equals the side spacing, which lines the popup up with the inset width
    // computed above.
    popup.showAsDropDown(anchor, spacingPx, 0)
}

/**
 * Rows of plain labels for showLabeledDropdownPopup, drawn with the same row layout as the
 * translations dropdown.
 */
class LabeledDropdownAdapter(
    context: Context,
    private val labels: List<String>
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = labels.size

    override fun getItem(position: Int): String = labels[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Reuses convertView when one is given. Every row puts its label in the tv_item text view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.item_dropdown, parent, false)
        view.findViewById<TextView>(R.id.tv_item).text = getItem(position)
        return view
    }
}
