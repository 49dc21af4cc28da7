/*
 * Builds a lyrics-picking screen. setLyrics cuts the formatted document into selectable text
 * blocks at placeholder spans and hands them to a new adapter. Each block reports selections to a
 * shared listener, which stores the text and an offset counted across earlier blocks and toggles
 * the Next button. configureMenu wires Next to pass those stored values to the host interface.
 * setLyrics must run before any selection arrives, and configureMenu before Next can be enabled.
 */
package com.jaldarix.android.flow.annotationcreate

import android.text.Spannable
import android.view.Menu
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldarix.android.R
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.FragmentSelectLyricsAnnotationBinding
import com.jaldarix.android.flow.annotationcreate.listener.LyricsSelectedListener
import com.jaldarix.android.view.format.PlaceholderSpan
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.LyricsSelectionAdapter
import com.jaldarix.android.view.list.item.SelectableLyricsItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class SelectLyricsForAnnotationView(private val binding: FragmentSelectLyricsAnnotationBinding,
                                    private val viewInterface: SelectLyricsForAnnotationViewInterface,
                                    private val textFormatter: TextFormatter) {

    interface SelectLyricsForAnnotationViewInterface {
        fun onNextClicked(lyricsSelection: String, totalOffset: Int)
    }

    private lateinit var recyclerAdapter: LyricsSelectionAdapter
    private var lyricsSelection: String = ""
    /**
     * Offset of the selection within the whole lyric list: the in-block offset plus the adapter's
     * offset up to the block's first item.
     */
    private var totalOffset: Int = 0
    private var nextOptionMenu: GeniusButtonV7?= null

    private val lyricsSelectedListener = object: LyricsSelectedListener {
        override fun onLyricsSelection(lyricsSelected: String, itemId: Long, firstItemInBlockIndex: Int, offset: Int) {
            lyricsSelection = lyricsSelected

            // Reads the lateinit adapter, so this throws if setLyrics has not run yet.
            val offsetUntilItem = recyclerAdapter.getOffsetUntilItem(firstItemInBlockIndex)
            // For example, an in-block offset of 5 and an offset-until-item of 120 store 125.
            totalOffset = offset + offsetUntilItem

            // Clearing the selection reports an empty string, which disables Next again.
            val isLyricsSelected = lyricsSelected.isNotEmpty()
            enableNextButton(isLyricsSelected)

            recyclerAdapter.cleanSelection(itemId)
        }

        override fun onCopyAll() {
        }
    }

    fun setLyrics(dom: Node) {
        val items = mutableListOf<Group>()

        val backgroundColor = ThemeUtil.getColor(binding.root.context, R.attr.contentBackground)
        // The list always opens with an 8-unit spacer, ahead of any lyric block.
        items.add(SpacerItem(8, backgroundColor))

        // A new adapter is made on each call. Item clicks are ignored because selections arrive
        // through lyricsSelectedListener instead.
        recyclerAdapter = LyricsSelectionAdapter(object: OnItemClickListener {
            override fun onItemClick(item: Item<*>, view: View) {
                // do nothing
            }
        })

        val context = binding.root.context
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.bodyRecycler.adapter = recyclerAdapter
        binding.bodyRecycler.layoutManager = layoutManager

        // Throws NullPointerException if the formatter returns no content.
        val body = textFormatter.getSpannedContent(dom)!!
        val placeholderSpans: Array<PlaceholderSpan> = body.getSpans(0, body.length, PlaceholderSpan::class.java)
        // Sorting matters because each chunk runs from the previous span's end to the next span's
        // start. An out-of-order span could give start < index, and subSequence would throw.
        val orderedPlaceholderSpans = orderSpansByStartIndex(body, placeholderSpans)
        var index = 0
        var placeIndex = 0
        // For a body of length 10 with one placeholder at 4..6, this takes text 0..4 as a block
        // and leaves index at 6. Text 6..10 is then the tail block.
        for (span in orderedPlaceholderSpans) {
            val start: Int = body.getSpanStart(span)
            val end: Int = body.getSpanEnd(span)
            val before: CharSequence = TextUtil.trimWhiteSpace(body.subSequence(index, start))!!
            if (before.isNotEmpty()) {
                // placeIndex only advances for non-blank chunks, so adjacent placeholders add no
                // item and use no index.
                items.add(SelectableLyricsItem(before, lyricsSelectedListener, placeIndex++))
            }
            // Skips the placeholder's own text.
            index = end
        }

        val after: CharSequence = TextUtil.trimWhiteSpace(body.subSequence(index, body.length))!!
        if (after.isNotEmpty()) {
            // The tail reuses the current placeIndex without advancing it, since no further block
            // follows.
            items.add(SelectableLyricsItem(after, lyricsSelectedListener, placeIndex))
        }

        recyclerAdapter.addLyricItems(items)
    }

    private fun orderSpansByStartIndex(spannable: Spannable, spans: Array<PlaceholderSpan>): List<PlaceholderSpan> {
        // sortedBy is stable, so spans with equal starts keep the order getSpans returned them in.
        return spans.toList().sortedBy { spannable.getSpanStart(it) }
    }

    fun configureMenu(menu: Menu, textColor: Int, primaryColor: Int) {
        val nextMenuItem = menu.findItem(R.id.next)
        // If the menu item has no action view or no matching button, nextOptionMenu stays null.
        // enableNextButton and click wiring then do nothing.
        nextOptionMenu = nextMenuItem.actionView?.findViewById<GeniusButtonV7?>(R.id.next_text)
                                         .apply {
                                             this?.configure(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.ON_GRADIENT,
                                                             textColor, primaryColor)
                                         }

        nextOptionMenu?.setOnClickListener {
            // Reads the fields at click time, so it sends the most recent selection.
            viewInterface.onNextClicked(lyricsSelection, totalOffset)
        }
    }

    fun enableNextButton(isEnabled: Boolean) {
        nextOptionMenu?.enable(isEnabled)
    }

    fun showLoading() {
        enableNextButton(false)
        // Hides every content view, including the error view, while the progress bar shows.
        binding.header.visibility = View.GONE
        binding.bodyRecycler.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        enableNextButton(true)
        binding.header.visibility = View.VISIBLE
        binding.bodyRecycler.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    fun getRoot(): ConstraintLayout = binding.root

    fun setHeaderColor(primaryColor: Int, textColor: Int) {
        binding.header.setBackgroundColor(primaryColor)
        binding.toolbarTitle.setTextColor(textColor)
        binding.headerTitle.setTextColor(textColor)
    }

    val root: View get() = binding.root
}
