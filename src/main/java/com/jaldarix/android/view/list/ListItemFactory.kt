/*
 * Turns a DOM node into list groups by formatting it to a Spannable, walking its PlaceholderSpans
 * in start order, and asking an Adapter for one item per gap of trimmed text and one per span.
 * ItemAdapter is the default Adapter: it picks the item class from the span subclass and viewType
 * and numbers lyrics blocks with a counter that lives as long as the adapter. The companion builds
 * song and search-result rows with no formatting.
 */
package com.jaldarix.android.view.list

import android.text.Spannable
import android.text.method.MovementMethod
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdConfig
import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.MLAdViewItem
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyArticle
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.model.search.Hit
import com.jaldarix.android.core.network.model.TinyVideoResponse
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.flow.annotationcreate.listener.LyricsSelectedListener
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.util.YoutubeUtil
import com.jaldarix.android.view.format.AdPlaceholderSpan
import com.jaldarix.android.view.format.EmbedPlaceholderSpan
import com.jaldarix.android.view.format.ImagePlaceholderSpan
import com.jaldarix.android.view.format.PlaceholderSpan
import com.jaldarix.android.view.format.TableCellSpan
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.view.list.item.AlbumItem
import com.jaldarix.android.view.list.item.ArticleItem
import com.jaldarix.android.view.list.item.ArtistItem
import com.jaldarix.android.view.list.item.EmbedItem
import com.jaldarix.android.view.list.item.HorizontalRuleItem
import com.jaldarix.android.view.list.item.ImageItem2
import com.jaldarix.android.view.list.item.LyricsBlockItem
import com.jaldarix.android.view.list.item.LyricsItem
import com.jaldarix.android.view.list.item.SongItem
import com.jaldarix.android.view.list.item.TextColumnItem
import com.jaldarix.android.view.list.item.TextItem
import com.jaldarix.android.view.list.item.UserItem
import com.jaldarix.android.view.list.item.VideoItem
import com.jaldarix.android.view.list.item.YouTubeItem
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import java.lang.ref.WeakReference

class ListItemFactory(
    private val movementMethod: MovementMethod,
    private val textFormatter: TextFormatter,
    private val lyricsSelectedListener: LyricsSelectedListener? = null,
) {
    fun makeBodyListItems(
        dom: Node?,
        adapter: Adapter,
    ): List<Group> {
        val result = mutableListOf<Group>()
        // A null node is reported to ErrorReporter and yields an empty list rather than throwing.
        if (dom == null) {
            ErrorReporter.report(IllegalStateException("DOM node is null"))
            return result
        }
        // Requires the formatter to return spanned content; a null result throws here.
        val formattedText = textFormatter.getSpannedContent(dom)!!
        // End of the last span consumed; the text from here to the next span's start is the next
        // gap.
        var prevEndIndex = 0

        // The walk slices gaps from left to right, so spans must come in ascending start order.
        val spansOrderedByStartIndex = orderSpansByStartIndex(
            formattedText,
            formattedText.getSpans(0, formattedText.length, PlaceholderSpan::class.java),
        )

        spansOrderedByStartIndex.forEach { span ->
            if (span is TableCellSpan) {
                // Table cells get no item of their own and prevEndIndex is not moved, so the
                // cell's text stays in the next gap's text.
                return@forEach
            }
            val spanStart = formattedText.getSpanStart(span)
            val spanEnd = formattedText.getSpanEnd(span)

            // For "ab", then an image span at 2–3, then "cd": this gap is "ab", the span gives an
            // image item, and the tail gives "cd"; whitespace-only gaps trim to empty and add
            // nothing.
            val contentTextBefore = TextUtil.trimWhiteSpace(formattedText.subSequence(prevEndIndex, spanStart))!!
            if (contentTextBefore.isNotEmpty()) {
                adapter.makeItem(null, contentTextBefore, movementMethod, lyricsSelectedListener)?.let {
                    result.add(it)
                }
            }

            // Each remaining span becomes its own item; a null from the adapter is skipped.
            val witchaCrafted = adapter.makeItem(span, TextUtil.trimWhiteSpace(formattedText.subSequence(prevEndIndex, spanStart))!!, movementMethod, lyricsSelectedListener)
            if (witchaCrafted != null) {
                result.add(witchaCrafted)
            }

            // Jumping to the span's end keeps the span's own characters out of every text item.
            prevEndIndex = spanEnd
        }
        // Text after the last span, or the whole text when there are no spans, becomes a final
        // text item if non-empty after trimming.
        val contentTextAfter = TextUtil.trimWhiteSpace(formattedText.subSequence(prevEndIndex, formattedText.length))!!
        if (contentTextAfter.isNotEmpty()) {
            adapter.makeItem(null, contentTextAfter, movementMethod, lyricsSelectedListener)?.let {
                result.add(it)
            }
        }

        return result
    }

    /**
     * sortedBy is stable, so spans sharing a start keep the order getSpans returned.
     */
    private fun orderSpansByStartIndex(
        spannable: Spannable,
        spans: Array<PlaceholderSpan>,
    ): List<PlaceholderSpan> = spans.toList().sortedBy spannable@{ spannable.getSpanStart(it) }

    /**
     * viewType 1 yields lyrics rows and any other value plain text rows; viewType is also passed
     * to embed, image and rule items, and JvmOverloads adds a constructor with TalkBack off.
     */
    class ItemAdapter @JvmOverloads constructor(
        private val viewType: Int,
        private val isAccessibilityTalkBackEnabled: Boolean = false,
    ) : Adapter {
        /**
         * Position for the next lyrics block; never reset, so reusing one adapter for another body
         * continues the count.
         */
        private var index = 0

        override fun makeItem(
            span: PlaceholderSpan?,
            text: CharSequence,
            movementMethod: MovementMethod,
            lyricsSelectedListener: LyricsSelectedListener?,
        ): Item<*>? {
            if (span == null) {
                return when (viewType) {
                    // Lyrics view type
                    1 -> {
                        // With TalkBack on, lyrics become LyricsBlockItems that take neither index
                        // nor listener.
                        val item = if (isAccessibilityTalkBackEnabled) {
                            LyricsBlockItem(
                                text,
                                movementMethod,
                            )
                        } else {
                            // A lyrics listener is required here; a null one throws.
                            LyricsItem(
                                text,
                                movementMethod,
                                index,
                                WeakReference(lyricsSelectedListener!!),
                            )
                        }
                        // Advanced in both branches, so with TalkBack off three gaps get indexes
                        // 0, 1 and 2.
                        index++
                        item
                    }
                    else -> TextItem(text, movementMethod)
                }
            } else if (span is EmbedPlaceholderSpan) {
                // YouTube links get a YouTubeItem; any other embed URL gets an EmbedItem sized by
                // the width HomeFragment holds in screenWidthDp at that moment.
                if (YoutubeUtil.isYoutubeUrl(span.linkNode.url)) {
                    return YouTubeItem(span.linkNode.url, viewType)
                } else {
                    val screenWidthInDp = HomeFragment.screenWidthDp
                    return EmbedItem(span.linkNode.url, viewType, screenWidthInDp)
                }
            } else if (span is ImagePlaceholderSpan) {
                return ImageItem2(viewType, span.imageNode.image.url, span.linkNode)
            } else if (span is TableCellSpan) {
                return TextColumnItem(
                    text,
                    movementMethod,
                    span.columnCount,
                    lyricsSelectedListener,
                )
            } else if (span is AdPlaceholderSpan) {
                // Ad placeholders become in-read song ads drawn on the theme's content background.
                return MLAdViewItem(
                    AdConfig(
                        AdSection.SONG_INREAD,
                        containerBackground = R.attr.contentBackground,
                    ),
                )
            } else {
                // Default to a horizontal rule.
                return HorizontalRuleItem(viewType)
            }
        }
    }

    /**
     * Contract for makeBodyListItems: a null span means text, and a null return drops that piece.
     */
    interface Adapter {
        fun makeItem(
            span: PlaceholderSpan?,
            text: CharSequence,
            movementMethod: MovementMethod,
            lyricsSelectedListener: LyricsSelectedListener?,
        ): Item<*>?
    }

    companion object {
        fun makeSongItems(tinySongs: List<TinySong>): List<Group> = tinySongs.map { SongItem(it) }

        /**
         * One row per search hit, chosen by the kind of item found; hits of other kinds are left out.
         */
        @JvmStatic
        fun makeSearchListItems(hits: List<*>): List<Group> = hits.mapNotNull { hit ->
            when (val result = (hit as? Hit<*>)?.result) {
                is TinySong -> SongItem(result)
                is TinyArtist -> ArtistItem(result)
                is TinyAlbum -> AlbumItem(result)
                is TinyArticle -> ArticleItem(result)
                is TinyUser -> UserItem(result)
                is TinyVideoResponse -> VideoItem(result)
                else -> null
            }
        }
    }
}
