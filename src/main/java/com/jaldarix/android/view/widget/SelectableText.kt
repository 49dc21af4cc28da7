/*
 * Shows lyrics, colors the selected text with a theme color, holds the selection to at most seven
 * lines and passes the selected text to a LyricCardAdapter. Each selection change goes through
 * onSelectionChanged. It orders the bounds, cuts a longer selection and returns to wait for the
 * callback that the cut raises, then moves one shared color span and sends the substring to the
 * adapter. A flag set around the span update makes callbacks raised by that update return early.
 * configureSelectionActionMode adds a menu-free action mode that applies the same seven-line cap.
 */
package com.jaldarix.android.view.widget

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.flow.lyriccardmaker.adapter.LyricCardAdapter
import timber.log.Timber

class SelectableText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Guard against re-entrant selection changes caused by span modifications
    private var isApplyingSelectionSpan: Boolean = false
    /**
     * Created on the first selection change and then reused, so setSpan moves a single highlight
     * instead of stacking new spans.
     */
    private var mSelectionForegroundColorSpan: ForegroundColorSpan? = null
    private var adapter: LyricCardAdapter? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        // Ignore callbacks triggered by our own span updates
        if (isApplyingSelectionSpan) return

        // Lazily initialize the selection span
        if (mSelectionForegroundColorSpan == null) {
            val color = ThemeUtil.getColor(context, R.attr.lyricCardTextSelectedColor)
            mSelectionForegroundColorSpan = ForegroundColorSpan(color)
        }

        val text = text
        var start = selStart
        var end = selEnd

        // Ensure correct order
        if (start > end) {
            val temp = start
            start = end
            end = temp
        }

        // Limit the selection to at most seven lines
        val layout = layout
        if (layout != null && start < end) {
            val startLine = layout.getLineForOffset(start)
            val endLine = layout.getLineForOffset(end)
            // The line count includes both ends: startLine 2 and endLine 10 give 9 lines, so the
            // end moves to getLineEnd(8), the end of the seventh line.
            if (endLine - startLine + 1 > 7) {
                val limitedEndLine = startLine + 6
                val newEnd = layout.getLineEnd(limitedEndLine)

                if (end > newEnd) {
                    // adjust selection
                    (getText() as? Spannable)?.let { spannable ->
                        Selection.setSelection(spannable, start, newEnd)
                        // Returns only when the text is Spannable; otherwise the oversized range
                        // falls through and is colored below.
                        return // selection change triggers another callback
                    }
                }
            }
        }

        // Apply foreground color span within the text bounds
        val spannable = text as? SpannableString
        // Only a SpannableString gets the highlight; other text types skip it but still update the
        // adapter.
        spannable?.let { s ->
            val span = mSelectionForegroundColorSpan
            isApplyingSelectionSpan = true
            try {
                if (span != null && start >= 0 && start < end && end <= s.length) {
                    s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (span != null) {
                    s.removeSpan(span)
                }
            } finally {
                isApplyingSelectionSpan = false
            }
        }

        // Update the adapter with the current selected text (safe substring)
        val selectedLyrics = run {
            val textStr = text.toString()
            // Reads the view's current selection rather than the callback arguments; with no
            // selection both are -1, s becomes 0 while e stays -1, and the result is an empty
            // string.
            val selStartCurrent = selectionStart
            val selEndCurrent = selectionEnd
            var s = minOf(selStartCurrent, selEndCurrent)
            var e = maxOf(selStartCurrent, selEndCurrent)
            s = s.coerceAtLeast(0)
            e = e.coerceAtMost(textStr.length)
            if (s in 0..e && e in 0..textStr.length && s < e) textStr.substring(s, e) else ""
        }
        Timber.tag("LOG-").d("Selected lyrics: $selectedLyrics")

        // Check if adapter is set before calling updateSelectedLyrics
        adapter?.updateSelectedLyrics(selectedLyrics)
    }


    fun setLyrics(lyrics: Editable) {
        text = lyrics
    }

    /**
     * Selection changes before this call are not reported to any adapter.
     */
    fun setAdapter(adapter: LyricCardAdapter) {
        this.adapter = adapter
    }

    fun configureSelectionActionMode() {
        this.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                val l = layout ?: return false
                val start = selectionStart
                val end = selectionEnd
                val startLine = l.getLineForOffset(start)
                val endLine = l.getLineForOffset(end)
                val count = endLine - startLine + 1
                // Same seven-line cap as onSelectionChanged, applied here when the action mode is
                // prepared.
                if (count > 7) {
                    val newEndLine = startLine + 6
                    val newEnd = l.getLineEnd(newEndLine)
                    val spannable = text as Spannable
                    Selection.setSelection(spannable, start, newEnd)
                }
                // Clear the menu so no action items are shown
                menu?.clear()
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                mode?.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
    }

    // A long press can make the platform text-selection code throw
    // IllegalStateException or ArrayIndexOutOfBoundsException; both are swallowed
    // and the long click is reported as not consumed.
    override fun performLongClick(): Boolean {
        return try {
            super.performLongClick()
        } catch (e: IllegalStateException) {
            Timber.w(e, "SelectableText long-press drag rejected; skipping drag")
            false
        } catch (e: ArrayIndexOutOfBoundsException) {
            Timber.w(e, "SelectableText long-press handle rejected; skipping")
            false
        }
    }
}
