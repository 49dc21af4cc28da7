/*
 * Splits a block of lyrics into one text view per rendered line and stacks the views in a
 * container, so screen readers can focus each line separately. bind measures the text with a
 * StaticLayout and cuts it at the layout's line breaks, keeping spans. It then styles a view for
 * each line and calls checkIfItHasAnnotations, which places accessible spans over the annotation
 * spans. That result decides whether the line's description mentions annotations. Click actions
 * are removed from each line's accessibility node, so the accessible spans become the way to reach
 * annotations.
 */
package com.jaldarix.android.view.list.item

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.MovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.jaldarix.android.R
import com.jaldarix.android.accessibility.AccessibleAnnotationSpan
import com.jaldarix.android.view.format.TouchableAnnotationSpan
import com.jaldarix.android.view.widget.AnnotatableTextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class LyricsBlockItem(
    private val originalText: CharSequence,
    private val movementMethod: MovementMethod,
) : Item<GroupieViewHolder>() {

    /**
     * The container is cleared first because a recycled holder still has the views from its
     * previous bind; without this, lines would pile up.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val container = viewHolder.itemView
            .findViewById<LinearLayout>(R.id.lyrics_block_container)
            .apply { removeAllViews() }

        val context = container.context

        // Spanned input keeps its spans; plain text is wrapped so that later subSequence calls
        // yield Spanned.
        val spanned = (originalText as? Spanned) ?: SpannableString(originalText)

        // The paint uses the same size and typeface as the line views so that the measured breaks
        // match what they draw.
        val paint = TextPaint().apply {
            textSize = context.resources.getDimension(R.dimen.font_large)
            typeface = ResourcesCompat.getFont(context, R.font.programme_light)
        }

        // Measure the text to split it into one text view per rendered line
        val width = if (container.width > 0) container.width else 1000
        val layout = StaticLayout.Builder.obtain(spanned, 0, spanned.length, paint, width).build()

        val lineCount = layout.lineCount
        for (i in 0 until lineCount) {
            val start = layout.getLineStart(i)
            val end = layout.getLineEnd(i)
            // The source is Spanned, so its subSequence keeps spans; if the result is not Spanned,
            // the cast throws.
            val text = spanned.subSequence(start, end) as Spanned

            val paddingTop =
                if (i == 0) {
                    container.resources.getDimensionPixelSize(R.dimen.spacing_full)
                } else {
                    container.resources.getDimensionPixelSize(R.dimen.spacing_quarter)
                }
            val paddingBottom =
                if (i == lineCount - 1) {
                    container.resources.getDimensionPixelSize(R.dimen.paragraph_break_rich_text)
                } else {
                    container.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
                }
            val lineView = AnnotatableTextView(context).apply {
                // freezesText keeps the text through view state save and restore.
                freezesText = true
                setPadding(
                    container.resources.getDimensionPixelSize(R.dimen.spacing_content_horizontal), paddingTop,
                    container.resources.getDimensionPixelSize(R.dimen.spacing_content_horizontal), paddingBottom
                )
                includeFontPadding = false
                val value = TypedValue()
                // The attribute must refer to a color resource, because its resourceId is passed
                // straight to getColor.
                context.theme.resolveAttribute(R.attr.textAndIconsPrimary, value, true)
                setTextColor(ContextCompat.getColor(context, value.resourceId))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, container.resources.getDimension(R.dimen.font_large))
                typeface = ResourcesCompat.getFont(context, R.font.programme_light)
                // trim removes surrounding whitespace, including the line's trailing break, before
                // display.
                setText(text.trim())
                movementMethod = this@LyricsBlockItem.movementMethod
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Blank lines, such as gaps between verses, are hidden from accessibility
                // services.
                if (text.toString().isBlank()) {
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }

            // This must run after setText because it reads and changes the view's own text;
            // non-Spannable text gets no spans and gives false.
            val hasAnnotations = checkIfItHasAnnotations(lineView)

            ViewCompat.setAccessibilityDelegate(lineView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Click and long-click are removed so that services do not announce the whole
                    // line as a button.
                    info.setClickable(false)
                    info.isLongClickable = false
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
                    if (hasAnnotations) {
                        val text = lineView.text
                        val suffix = context.resources.getString(R.string.annotations_available)
                        // This is set each time node info is built, giving a description such as
                        // the line text followed by the annotations_available string.
                        lineView.contentDescription = "$text. $suffix"
                    }
                }
            })

            container.addView(lineView)
        }
    }

    // Adds an accessible span over every annotation span and reports whether any were found
    private fun checkIfItHasAnnotations(lineView: AnnotatableTextView): Boolean {
        val spannable = lineView.text
        if (spannable !is Spannable) return false

        val spans = spannable.getSpans(
            0,
            spannable.length,
            TouchableAnnotationSpan::class.java
        )

        // Each accessible span copies the start, end and flags of its source, so a span over 4..9
        // gets a companion over 4..9.
        for (span in spans) {
            val mStart = spannable.getSpanStart(span)
            val mEnd = spannable.getSpanEnd(span)
            val mSpanFlags = spannable.getSpanFlags(span)

            // Activating the accessible span runs the annotation span's onClick with this line
            // view.
            val accessibleSpan = AccessibleAnnotationSpan {
                span.onClick(lineView)
            }

            spannable.setSpan(
                accessibleSpan,
                mStart,
                mEnd,
                mSpanFlags
            )
        }

        // The result is true when at least one annotation span was found.
        return spans.isNotEmpty()
    }

    /**
     * bind looks up lyrics_block_container by id, so this layout must contain that LinearLayout.
     */
    override fun getLayout(): Int = R.layout.item_lyrics_block
}
