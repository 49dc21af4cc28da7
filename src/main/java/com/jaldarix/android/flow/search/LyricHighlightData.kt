package com.jaldarix.android.flow.search

import kotlin.ranges.IntRange

/**
 * Holder for a highlighted lyric text and the index ranges to highlight in it.
 */
data class LyricHighlightData(
    val text: String,
    val ranges: List<IntRange>
)
