/*
 * Shows a song search hit as a song row with a lyrics snippet. The lyrics highlight's text becomes
 * one line, and each highlighted range gets inverted colors that depend on dark mode. The shown
 * snippet then starts at the word whose following 20 characters hold the most highlights.
 */
package com.jaldarix.android.view.list.item

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemSongBinding
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.search.Hit
import com.jaldarix.android.util.ThemeUtil
import java.util.regex.Pattern

class HitSongItem(private val hit: Hit<TinySong>) : SongItem(hit.result) {
    private var snippet: SpannableStringBuilder? = null

    private var displaySnippet: CharSequence? = null

    override fun getLayout(): Int {
        return R.layout.item_song
    }

    override fun bind(binding: ItemSongBinding, position: Int) {
        super.bind(binding, position)

        // When several highlights carry lyrics, each one replaces snippet, so the last one wins.
        // If none carries lyrics, snippet keeps whatever it held before.
        for (highlight in hit.highlights) {
            if (highlight.hasProperty("lyrics")) {
                // Newlines are replaced one-for-one with spaces, so the highlight ranges still
                // line up with the text.
                snippet = SpannableStringBuilder(highlight.value.replace("\n".toRegex(), " "))
                for (range in highlight.ranges) {
                    // Dark mode gets black text on white, and light mode gets white text on black.
                    if (ThemeUtil.isDarkMode(binding.root.context)) {
                        snippet?.setSpan(ForegroundColorSpan(Color.BLACK), range.start, range.end, 0)
                        snippet?.setSpan(BackgroundColorSpan(Color.WHITE), range.start, range.end, 0)
                    } else {
                        snippet?.setSpan(ForegroundColorSpan(Color.WHITE), range.start, range.end, 0)
                        snippet?.setSpan(BackgroundColorSpan(Color.BLACK), range.start, range.end, 0)
                    }
                }
            }
        }

        ensureDisplaySnippet()
        binding.setLyrics(displaySnippet)
    }

    private fun ensureDisplaySnippet() {
        snippet?.let {
            // Start at the word whose next 20 characters hold the most highlights
            var startIndex = 0
            var highlightCount = 0
            val matcher = Pattern.compile("\\w+").matcher(it)
            // Stops at the first word starting within 20 characters of the end. So a snippet of 20
            // characters or fewer keeps startIndex 0 and is shown whole.
            while (matcher.find() && matcher.start() + 20 < it.length) {
                // One ForegroundColorSpan is set per highlighted range, so this counts the
                // highlighted ranges that overlap the 20-character window.
                val currCount = it.getSpans(matcher.start(), matcher.start() + 20, ForegroundColorSpan::class.java).size
                // The comparison is strict, so on a tie the earlier word wins. For example,
                // windows at 0 and 10 holding 1 and 3 highlights give startIndex 10.
                if (currCount > highlightCount) {
                    highlightCount = currCount
                    startIndex = matcher.start()
                }
            }

            displaySnippet = it.subSequence(startIndex, it.length)
        }
    }
}
