/*
 * Shows one lyrics text block and lets the user pick whole lyric lines by tapping, highlighting
 * them and reporting the picked text to a LyricsSelectedListener. bind stores the binding and
 * installs a touch listener; each tap maps its position to a layout line, then starts, grows,
 * shrinks or clears a contiguous range held in startLineSelected and endLineSelected. selectLines
 * rebuilds the highlight spans for that range, stretching it to a line that ends in a newline, and
 * onLyricsSelected sends the text with an offset that ignores whitespace. cleanSelection lets
 * outside code drop the highlight on every item except one.
 */
package com.jaldarix.android.view.list.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.TextView
import com.jaldarix.android.R
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemBodyBinding
import com.jaldarix.android.flow.annotationcreate.listener.LyricsSelectedListener
import com.jaldarix.android.util.ResourceUtil
import com.jaldarix.android.view.format.PaddingBackgroundColorSpan
import com.jaldarix.android.view.format.SpanFactory
import com.jaldarix.android.view.list.BodyItem
import timber.log.Timber

class SelectableLyricsItem(
    private val text: CharSequence,
    private val lyricsSelectedListener: LyricsSelectedListener,
    private val index: Int,
) : BodyItem<ItemBodyBinding>(BodyItem.LYRICS) {

    /**
     * Inclusive range of selected layout lines, which are wrapped display lines rather than lyric
     * lines; both are -1 when nothing is selected.
     */
    private var startLineSelected = -1
    private var endLineSelected = -1
    /**
     * Line count of the layout, read in selectLines; it stays -1 until the first selection, so
     * shouldIncludeNextLine counts nothing before then.
     */
    private var totalLines = -1
    /**
     * Character offset in the text where the first selected line begins; -1 if the layout had no
     * such line.
     */
    private var startLineOffset = 0
    /**
     * startLineOffset minus the spaces and newlines before it, as sent to the listener.
     */
    private var currentOffset = 0

    /**
     * Foreground spans added by selectLines; clearSpansAndBackground drops each one it strips from
     * the text.
     */
    private var lineForegroundColorSpans: MutableList<LineForegroundColorSpan> = mutableListOf()

    /**
     * Raw text of the selected lines, newlines included; when it is blank, the next tap starts a
     * new selection.
     */
    private var currentLinesSelected: String = ""

    /**
     * Kept from bind so cleanSelection and getTextLengthWithoutSpaces can reach the view; null
     * before the first bind.
     */
    private var binding: ItemBodyBinding? = null

    override fun getLayout() = R.layout.item_body

    override fun bind(binding: ItemBodyBinding, position: Int) {
        this.binding = binding
        binding.body.text = text
        binding.body.setLineSpacing(0F, ResourceUtil.getFloat(binding.root.context, R.dimen.line_spacing_multiplier_lyrics_annotation))
        val horizontalPadding = DisplayUtil.dpToPx(binding.root.context, 16)
        binding.body.setShadowLayer(horizontalPadding.toFloat(), 0F, 0F, Color.TRANSPARENT)
        binding.body.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)
        binding.itemBodyLayout.setBackgroundColor(ThemeUtil.getColor(binding.root.context, R.attr.contentBackground))
        prepareToHandleLyricsSelection(binding)
    }

    override fun isClickable(): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    private fun prepareToHandleLyricsSelection(binding: ItemBodyBinding) {
        // Only ACTION_UP acts, so each tap is handled once, on release. Branches are tried in
        // order: start a selection, tap a lone selected line, extend below, extend above, shrink
        // from either end, clear through the last layout line; taps anywhere else do nothing.
        binding.body.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {

                    // A blank selection, such as one unselectLine has just cleared, forces this
                    // tap to start over.
                    if (currentLinesSelected.trim().isEmpty()) {
                        startLineSelected = -1
                        endLineSelected = -1
                    }

                    val line = getLineFromPosition(binding.body, event.x, event.y)

                    if (startLineSelected == -1) {
                        val text = getTextInLine(binding.body, line, true)
                        if (text.isNotEmpty()) {
                            startLineSelected = line
                            endLineSelected = line
                            // Backs the start up to the first wrapped line of the same lyric line;
                            // selectLines later pushes the end forward to a newline.
                            var bLines = shouldIncludePreviousLine(binding.body, startLineSelected)
                            if (bLines > 0) {
                                startLineSelected -= bLines
                            }
                            selectLines(binding.body, startLineSelected, endLineSelected)
                        }
                    } else if (line == startLineSelected && line == endLineSelected) {
                        unselectLine(binding.body, line)
                    } else if (line == endLineSelected + 1) {
                        val text = getTextInLine(binding.body, line, true)
                        if (text.isNotEmpty()) {
                            endLineSelected = line
                            var bLines = shouldIncludePreviousLine(binding.body, startLineSelected)
                            if (bLines > 0) {
                                startLineSelected -= bLines
                            }
                            var aLines = shouldIncludeNextLine(binding.body, line)
                            if (aLines > 0) {
                                endLineSelected += aLines
                            }
                            selectLines(binding.body, startLineSelected, endLineSelected)
                        }
                    } else if (line == startLineSelected - 1) {
                        val text = getTextInLine(binding.body, line, true)
                        if (text.isNotEmpty()) {
                            startLineSelected = line
                            var bLines = shouldIncludePreviousLine(binding.body, startLineSelected)
                            if (bLines > 0) {
                                startLineSelected -= bLines
                            }
                            selectLines(binding.body, startLineSelected, endLineSelected)
                        }
                    } else if (line == startLineSelected || line == endLineSelected) {
                        // Tapping either end of a longer range shrinks it by that end's whole
                        // lyric line.
                        unselectLine(binding.body, line)
                    } else if (line == totalLines - 1 && endLineSelected >= line) {
                        unselectLine(binding.body, line)
                    }
                }
            }
            // Returning true consumes every touch event, so the TextView's own click and
            // text-selection handling never runs.
            true
        }
    }

    /**
     * Turns view-relative touch coordinates into layout coordinates by subtracting padding and
     * adding scroll. It then goes from vertical position to line, to the horizontal offset in that
     * line, to that offset's line; the result is -1 without a layout.
     */
    private fun getLineFromPosition(textView: TextView, positionX: Float, positionY: Float): Int {
        val layout = textView.layout
        val x = positionX - textView.totalPaddingLeft + textView.scrollX
        val y = positionY - textView.totalPaddingTop + textView.scrollY
        return layout?.let { layout.getLineForOffset(layout.getOffsetForHorizontal(layout.getLineForVertical(y.toInt()), x)) } ?: -1
    }

    /**
     * Returns -1 instead of throwing when there is no layout or the line is out of range.
     */
    private fun getLineStartOffset(textView: TextView, line: Int): Int {
        val layout = textView.layout
        return layout?.let {
            try {
                layout.getLineStart(line)
            } catch (e: IndexOutOfBoundsException) {
                -1
            }
        } ?: -1
    }

    /**
     * Rebuilds the highlight from scratch: it copies the view text, strips earlier highlight
     * spans, then walks the clamped range, adding a background span and a contrasting foreground
     * span to each non-blank line. If the text gathered so far lacks a trailing newline at the
     * range's last line, selectNextLine grows the end by one and calls back here. The call that
     * finishes the loop without extending writes the text and notifies; calls that extended return
     * without doing so.
     */
    private fun selectLines(textView: TextView, positionLineStart: Int, positionLineEnd: Int) {
        val linesToSave = StringBuffer()
        startLineOffset = getLineStartOffset(textView, positionLineStart)
        val spannable = textView.text
        val spannableBuilder = SpannableStringBuilder(spannable)
        clearSpansAndBackground(spannableBuilder)
        try {
            totalLines = textView.layout.lineCount
            // Clamping keeps the loop inside the layout, e.g. a range of 6..9 on an 8-line layout
            // reads only 6..7.
            val lineStart = (positionLineStart).coerceIn(0, totalLines - 1)
            val lineEnd = (positionLineEnd).coerceIn(0, totalLines - 1)
            for (i in lineStart..lineEnd) {
                val start = textView.layout.getLineStart(i)
                val end = textView.layout.getLineEnd(i)
                val textInline = getTextInLine(textView, i, true)

                val lineWithFormat = spannableBuilder.subSequence(start, end)
                val spannableBuilderInLine = SpannableStringBuilder(lineWithFormat)
                val spansInline = spannableBuilderInLine.getSpans(0, spannableBuilderInLine.length, Any::class.java)

                var removeSelection = false

                for (element in spansInline) {
                    val spanName = element.javaClass.name
                    // The check matches on class names, so any span class whose name contains
                    // SpanFactory's class name counts, nested classes included.
                    if (spanName.contains(SpanFactory::class.java.name)) {
                        removeSelection = true
                    }
                }

                // A line holding such a span, or an empty line, aborts the whole selection: the
                // range resets to -1 and the method returns before writing text or notifying, so
                // the view keeps its current spans.
                if (removeSelection || lineWithFormat.isEmpty()) {
                    startLineSelected = -1
                    endLineSelected = -1
                    return
                }

                linesToSave.append(lineWithFormat)

                // Blank lines still go into linesToSave but get no highlight.
                if (textView.text.contains(linesToSave) && textInline.isNotEmpty()) {
                    val backgroundSpan = PaddingBackgroundColorSpan(textView.context, textView.context.getBackgroundColor(), totalLines - 1)

                    val foregroundSpan = LineForegroundColorSpan(textView.context.getSelectedTextColor(), backgroundSpan)

                    Timber.tag("LOG-").d("select line [$startLineSelected, $endLineSelected], $lineWithFormat")
                    spannableBuilder.setSpan(backgroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableBuilder.setSpan(foregroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    lineForegroundColorSpans.add(foregroundSpan)

                    val endsWithLineBreak = Regex(pattern = "\n$").containsMatchIn(linesToSave)
                    if (!endsWithLineBreak) {
                        // Extends only at the range's end and never past the last layout line; the
                        // return skips the write and notify below, because the recursive call does
                        // them.
                        if (i == endLineSelected && i < totalLines - 1) {
                            selectNextLine(textView)
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a missing layout, is only logged; the spans built so far are
            // still applied and reported.
            Timber.tag("LOG-").d(e)
        }
        textView.text = spannableBuilder
        currentLinesSelected = linesToSave.toString()
        onLyricsSelected(textView)
    }

    /**
     * Works out the offset within whitespace-free text. Example: for "ab cd\nef" with "ef"
     * selected, startLineOffset is 6, the prefix "ab cd\n" becomes "abcd" of length 4, so 2
     * characters are counted and currentOffset is 4. On StringIndexOutOfBoundsException the
     * previous currentOffset is kept and the listener is still called.
     */
    private fun onLyricsSelected(textView: TextView) {
        try {
            val textBeforeSelection = removeSpaces(textView.text.subSequence(0, startLineOffset).toString())
            val calculateSpaces = startLineOffset - textBeforeSelection.length
            currentOffset = startLineOffset - calculateSpaces
            Timber.tag("LOG-").d("currentLinesSelected: $currentLinesSelected")
            Timber.tag("LOG-").d("startLineOffset: $startLineOffset")
            Timber.tag("LOG-").d("countOfSpaces: $calculateSpaces")
            Timber.tag("LOG-").d("currentOffset: $currentOffset")
        } catch (e: StringIndexOutOfBoundsException) {

        }
        lyricsSelectedListener.onLyricsSelection(currentLinesSelected, id, index, currentOffset)
        Timber.tag("LOG-").d("Selection: $currentLinesSelected")
    }

    /**
     * Grows the range by one layout line and reselects it.
     */
    private fun selectNextLine(textView: TextView) {
        Timber.tag("LOG-").d("select next line")
        endLineSelected += 1
        selectLines(textView, startLineSelected, endLineSelected)
    }

    // Counts the preceding wrapped lines that belong to the same lyric line
    private fun shouldIncludePreviousLine(textView: TextView, positionLineStart: Int): Int {
        var bLines = 0
        for (i in (0..positionLineStart).reversed()) {
            try {
                val text = getTextInLine(textView, i - 1, false)
                if (!text.contains("\n")) {
                    bLines += 1
                } else break
            } catch (e: Exception) {
                Timber.tag("LOG-").d("shouldIncludePreviousLine exception: ${e.message}")
                break
            }
        }
        return bLines
    }

    // Counts the following wrapped lines that belong to the same lyric line
    private fun shouldIncludeNextLine(textView: TextView, positionLineEnd: Int): Int {
        var aLines = 0
        try {
            for (i in (positionLineEnd until totalLines)) {
                val text = getTextInLine(textView, i, false)
                if (!text.contains("\n")) {
                    aLines += 1
                } else break
            }
        } catch (e: Exception) {
            Timber.tag("LOG-").d("shouldIncludePreviousLine exception: ${e.message}")
        }
        return aLines
    }

    /**
     * A lone selected line or the last layout line clears everything, restores the unhighlighted
     * text and sends an empty selection with index and offset 0. Tapping the start moves it past
     * that lyric line's wrapped lines; tapping the end moves it back before them. Both of those
     * then reselect.
     */
    private fun unselectLine(textView: TextView, line: Int) {
        if (line == startLineSelected && line == endLineSelected) {
            startLineSelected = -1
            endLineSelected = -1
            val spannable = textView.text
            val spannableBuilder = SpannableStringBuilder(spannable)
            clearSpansAndBackground(spannableBuilder)
            textView.text = spannableBuilder
            Timber.tag("LOG-").d("unselect line [$line]")
            currentLinesSelected = ""
            lyricsSelectedListener.onLyricsSelection(currentLinesSelected, id, 0, 0)
            return
        }
        if (line == totalLines - 1) {
            startLineSelected = -1
            endLineSelected = -1
            val spannable = textView.text
            val spannableBuilder = SpannableStringBuilder(spannable)
            clearSpansAndBackground(spannableBuilder)
            textView.text = spannableBuilder
            Timber.tag("LOG-").d("unselect last line [$line]")
            currentLinesSelected = ""
            lyricsSelectedListener.onLyricsSelection(currentLinesSelected, id, 0, 0)
        } else if (line == startLineSelected) {
            Timber.tag("LOG-").d("unselect first line")
            val aLines = shouldIncludeNextLine(textView, line)
            if (aLines > 0) {
                startLineSelected = line + 1 + aLines
            } else {
                startLineSelected = line + 1
            }
            selectLines(textView, startLineSelected, endLineSelected)
        } else if (line == endLineSelected) {
            Timber.tag("LOG-").d("unselect last line")
            val bLines = shouldIncludePreviousLine(textView, line)
            if (bLines > 0) {
                endLineSelected = line - 1 - bLines
            } else {
                endLineSelected = line - 1
            }
            selectLines(textView, startLineSelected, endLineSelected)
        }
    }

    /**
     * Removes only this item's two highlight span types; every other span in the text stays.
     */
    private fun clearSpansAndBackground(spannableBuilder: SpannableStringBuilder) {
        val spans = spannableBuilder.getSpans(0, spannableBuilder.length, Any::class.java)
        spans.forEach {
            if (it is PaddingBackgroundColorSpan) {
                spannableBuilder.removeSpan(it)
            }
            if (it is LineForegroundColorSpan) {
                lineForegroundColorSpans.remove(it)
                spannableBuilder.removeSpan(it)
            }
        }
    }

    /**
     * Reads the constructor's text at offsets taken from the view's layout, and returns an empty
     * string when there is no layout yet. An untrimmed line keeps its trailing newline, which the
     * wrap counts rely on.
     */
    private fun getTextInLine(textView: TextView, line: Int, trim: Boolean): String {
        val layout = textView.layout
        return if (layout == null) "" else if (trim) {
            text.subSequence(layout.getLineStart(line), layout.getLineEnd(line)).toString().trim()
        } else {
            text.subSequence(layout.getLineStart(line), layout.getLineEnd(line)).toString()
        }
    }

    /**
     * Clears the range and highlight unless this item's id equals skipId. It does nothing before
     * bind and does not notify the listener.
     */
    fun cleanSelection(skipId: Long) {
        if (id != skipId) {
            val binding = binding
            if (binding != null) {
                startLineSelected = -1
                endLineSelected = -1
                val spannable = binding.body.text
                val spannableBuilder = SpannableStringBuilder(spannable)
                clearSpansAndBackground(spannableBuilder)
                binding.body.text = spannableBuilder
            }
        }
    }

    /**
     * Highlight colors invert the theme: the background is white in dark mode and black otherwise,
     * and the text color is the reverse.
     */
    private fun Context.getBackgroundColor() = if (ThemeUtil.isDarkMode(this)) {
        Color.WHITE
    } else {
        Color.BLACK
    }

    private fun Context.getSelectedTextColor() = if (ThemeUtil.isDarkMode(this)) {
        Color.BLACK
    } else {
        Color.WHITE
    }

    /**
     * Counts the shown text's characters once spaces, newlines and outer whitespace are removed,
     * e.g. "a b\nc" gives 3.
     */
    fun getTextLengthWithoutSpaces(): Int {
        val text = binding?.body?.text
        val textNotSelected = removeSpaces(text.toString())
        return textNotSelected.length
    }

    /**
     * Only spaces, newlines and leading or trailing whitespace are removed; inner tabs and other
     * whitespace stay.
     */
    private fun removeSpaces(stringWithSpaces: String): String {
        return stringWithSpaces.trim()
            .replace(Regex(pattern = "\n$"), "")
            .replace(Regex(pattern = "\n+"), "")
            .replace(Regex(pattern = " "), "")
    }

    /**
     * Ignores the color it is given and follows the paired background span instead: white text
     * over a black background, black over any other.
     */
    private inner class LineForegroundColorSpan(color: Int, private val backgroundSpan: PaddingBackgroundColorSpan) : ForegroundColorSpan(color) {
        override fun getForegroundColor(): Int {
            return if (backgroundSpan.backgroundColor == Color.BLACK) {
                Color.WHITE
            } else {
                Color.BLACK
            }
        }
    }
}
