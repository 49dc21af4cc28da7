/*
 * Splits a parsed lyrics document into selectable text blocks at placeholder spans and shows them
 * in a vertical RecyclerView. It stores the latest selection, with its offset, in two fields
 * shared by the selection listener and the menu's next-button click handler, which passes them to
 * the host. setLyrics must run before any selection arrives, since the listener uses the lateinit
 * adapter. configureMenu must run before the button can be enabled or clicked. The loading methods
 * switch visibility between the content and the progress bar.
 */
package com.jaldarix.android.flow.annotation

import android.text.Spannable
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentSelectLyricsAnnotationBinding
import com.jaldarix.android.flow.annotation.listener.LyricsSelectedListener
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.util.TextUtil
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.format.PlaceholderSpan
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.LyricsSelectionAdapter
import com.jaldarix.android.view.list.item.SelectableLyricsItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class SelectLyricsForAnnotationView(
    private val binding: FragmentSelectLyricsAnnotationBinding,
    private val viewInterface: SelectLyricsForAnnotationViewInterface,
    private val textFormatter: TextFormatter
) {

    interface SelectLyricsForAnnotationViewInterface {
        fun onNextClicked(lyricsSelection: String, totalOffset: Int)
    }

    private var nextOptionMenu: GeniusButtonV7? = null
    private lateinit var recyclerAdapter: LyricsSelectionAdapter

    /**
     * The selection's offset within the whole lyrics: the offset inside the block plus
     * getOffsetUntilItem for that block, so offset 5 in a block reporting 40 gives 45.
     */
    private var totalOffset: Int = 0
    /**
     * Stays empty until the first selection, so a click before any selection sends an empty string
     * and offset 0.
     */
    private var lyricsSelection = ""

    private var lyricsSelectedListener = object : LyricsSelectedListener {
        override fun onLyricsSelection(
            lyricsSelected: String,
            itemId: Long,
            blockIndex: Int,
            offset: Int
        ) {
            lyricsSelection = lyricsSelected
            val offsetUntilItem = recyclerAdapter.getOffsetUntilItem(blockIndex)
            totalOffset = offset + offsetUntilItem
            // An empty selection disables the next button, and any non-empty one enables it.
            enableNextButton(lyricsSelected.isNotEmpty())
            recyclerAdapter.cleanSelection(itemId)
        }

        override fun onCopyAll() {}
    }

    fun setLyrics(dom: Node) {

        val lyricsItems: MutableList<Group> = ArrayList()
        val spacerColor = ThemeUtil.getColor(binding.root.context, R.attr.contentBackground)
        // An 8-unit spacer in the content background colour comes before the first lyrics block.
        lyricsItems.add(SpacerItem(8, spacerColor))

        val onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(item: Item<*>, view: View) {}
        }
        // Each call builds a new adapter and attaches it, so the list holds only items from the
        // latest document.
        recyclerAdapter = LyricsSelectionAdapter(onItemClickListener)

        val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.bodyRecycler.adapter = recyclerAdapter
        binding.bodyRecycler.layoutManager = layoutManager

        // Numbers only the non-empty text items, in order, and becomes the blockIndex passed back
        // on selection.
        var itItem = 0

        // Extract annotation placeholder spans.
        val spannedContent = textFormatter.getSpannedContent(dom)!!
        // getSpans gives no ordering by position, so the spans are sorted before the text is cut.
        val spans = spannedContent.getSpans(0, spannedContent.length, PlaceholderSpan::class.java)

        // Each stretch of text between placeholder spans becomes its own selectable item.
        var lastEnd = 0
        // For content "A[p1]B[p2]C", the loop adds A as 0 and B as 1, and C is added after the
        // loop as 2. A whitespace-only stretch adds nothing and uses no number.
        orderSpansByStartIndex(spannedContent, spans).forEach { span ->
            val start = spannedContent.getSpanStart(span)
            val end = spannedContent.getSpanEnd(span)
            val text = TextUtil.trimWhiteSpace(spannedContent.subSequence(lastEnd, start))!!
            if (text.isNotEmpty()) {
                lyricsItems.add(SelectableLyricsItem(text, lyricsSelectedListener, itItem++))
            }
            // Moving past the span's end keeps the placeholder's own text out of every item.
            lastEnd = end
        }
        // Text after the last span, or the whole content when there are no spans. It takes the
        // current number without incrementing, because it is the last item.
        val endText = TextUtil.trimWhiteSpace(spannedContent.subSequence(lastEnd, spannedContent.length))!!
        if (endText.isNotEmpty()) {
            lyricsItems.add(
                SelectableLyricsItem(
                    endText,
                    lyricsSelectedListener,
                    itItem
                ))
        }

        recyclerAdapter.addLyricItems(lyricsItems)
    }

    /**
     * Orders the [PlaceholderSpan]s by their start position in [spannable].
     */
    private fun orderSpansByStartIndex(spannable: Spannable, spans: Array<PlaceholderSpan>): List<PlaceholderSpan> =
            spans.toList().sortedWith { span1: PlaceholderSpan, span2: PlaceholderSpan ->
                spannable.getSpanStart(span1).compareTo(spannable.getSpanStart(span2))
            }

    fun configureMenu(menu: Menu, textColor: Int, primaryColor: Int) {
        val actionView = menu.findItem(R.id.next).actionView
        // If the menu item has no action view, the button stays null and the enable and click
        // calls do nothing.
        nextOptionMenu = actionView?.findViewById(R.id.next_text)

        nextOptionMenu?.configure(
                size = GeniusButtonV7.Size.SMALL,
                type = GeniusButtonV7.Type.FILLED,
                style = GeniusButtonV7.Style.ON_GRADIENT,
                textColor = textColor,
                borderColor = primaryColor
        )

        // The fields are read at click time, so the most recent selection is sent.
        nextOptionMenu?.setOnClickListener { v ->
            viewInterface.onNextClicked(lyricsSelection, totalOffset)
        }

    }

    fun enableNextButton(isEnabled: Boolean) {
        nextOptionMenu?.enable(isEnabled)
    }

    fun showLoading() {
        enableNextButton(false)
        binding.header.visibility = View.GONE
        binding.bodyRecycler.visibility = View.GONE
        // The error view is hidden in both loading states.
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        // Enables next whether or not a selection is stored.
        enableNextButton(true)
        binding.header.visibility = View.VISIBLE
        binding.bodyRecycler.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    fun getRoot() = binding.root

    fun setHeaderColor(primaryColor: Int, textColor: Int) {
        binding.header.setBackgroundColor(primaryColor)
        binding.toolbarTitle.setTextColor(textColor)
        binding.headerTitle.setTextColor(textColor)
    }


}
