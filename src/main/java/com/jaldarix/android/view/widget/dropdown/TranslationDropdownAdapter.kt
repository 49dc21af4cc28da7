/*
 * Shows a titled popup of translation languages under an anchor and hands back the chosen
 * TranslationItem. The width is a share of the screen width clamped between dp bounds. The height
 * is the measured title plus all measured rows, capped at a share of screen height so that a long
 * list scrolls inside the ListView. The helpers convert dp and screen percentages to pixels, and
 * languageSelfName turns a language code into the name of that language written in the language
 * itself.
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

import java.util.Locale

fun showTranslationsPopupWithTitle(
    anchor: View,
    title: String,
    items: List<TranslationItem>,
    onSelected: (TranslationItem) -> Unit
) {
    if (items.isEmpty()) return

    val popupView = LayoutInflater.from(anchor.context)
        .inflate(R.layout.popup_translations, null)

    val tvTitle = popupView.findViewById<TextView>(R.id.tvTitle)
    val listView = popupView.findViewById<ListView>(R.id.list)

    tvTitle.text = title

    val adapter = TranslationsDropdownAdapter(anchor.context, items, ::languageSelfName)
    listView.adapter = adapter

    // ✅ width = 30% ±
    val width = popupWidthPercent(
        view = anchor,
        percent = 0.30f,
        minDp = 220,
        maxDp = 380
    )

    // Измеряем заголовок
    tvTitle.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val headerH = tvTitle.measuredHeight

    // Измеряем "высоту списка" руками
    var listH = 0
    for (i in 0 until adapter.count) {
        val v = adapter.getView(i, null, listView)
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        listH += v.measuredHeight
    }

    val rawHeight = headerH + listH
    val maxH = popupMaxHeight(anchor, percent = 0.45f)
    // Example at density 2.625 on a 2340 px tall screen: 45% is 1053 px and 400 dp is 1050 px, so
    // the popup is at most 1050 px tall.
    val height = rawHeight.coerceAtMost(maxH)

    val popup = PopupWindow(popupView).apply {
        this.width = width
        this.height = height
        isOutsideTouchable = true
        elevation = dp(anchor, 4).toFloat()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    listView.setOnItemClickListener { _, _, position, _ ->
        popup.dismiss()
        // The position indexes straight back into items, so rows must appear in the same order as
        // the list.
        onSelected(items[position])
    }

    anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            popup.dismiss()
            anchor.removeOnAttachStateChangeListener(this)
        }
    })

    popup.showAsDropDown(anchor)
}

fun popupMaxHeight(
    view: View,
    percent: Float,
    maxDp: Int = 400
): Int {
    val dm = view.resources.displayMetrics
    val screenH = dm.heightPixels
    val byPercent = (screenH * percent).toInt()
    val maxByDp = (maxDp * dm.density).toInt()
    return byPercent.coerceAtMost(maxByDp)
}

/**
 * Once converted, minDp must not exceed maxDp, because coerceIn throws IllegalArgumentException on
 * an empty range. Example at 1080 px width and density 2.625 with 30% and 220..380 dp: the raw
 * value is 324 px, the bounds are 577 and 997 px, and the result is 577.
 */
fun popupWidthPercent(
    view: View,
    percent: Float,
    minDp: Int = 160,
    maxDp: Int = 320
): Int {
    val dm = view.resources.displayMetrics
    val screenW = dm.widthPixels

    val raw = (screenW * percent).toInt()
    val minPx = (minDp * dm.density).toInt()
    val maxPx = (maxDp * dm.density).toInt()

    return raw.coerceIn(minPx, maxPx)
}

/**
 * Truncates rather than rounds, so 4 dp at density 2.625 gives 10 px.
 */
private fun dp(view: View, value: Int): Int {
    return (value * view.resources.displayMetrics.density).toInt()
}

/**
 * The input is trimmed and lowercased first, so " DE " and "de" both give "Deutsch". When the
 * locale yields a blank name or just echoes the code, the code itself is returned with its first
 * letter titlecased.
 */
fun languageSelfName(code: String): String {
    val lang = code.trim().lowercase()
    val locale = Locale.forLanguageTag(lang)

    val name = locale.getDisplayLanguage(locale).trim()

    if (name.isBlank() || name.equals(lang, ignoreCase = true)) {
        return lang.replaceFirstChar { it.titlecase() }
    }

    return name.replaceFirstChar { it.titlecase(locale) }
}
