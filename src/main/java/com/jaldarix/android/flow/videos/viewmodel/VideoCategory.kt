/*
 * Fixed set of video categories, each pairing a numeric id with a display title and a hyphenated
 * key.
 */
package com.jaldarix.android.flow.videos.viewmodel

enum class VideoCategory(val categoryId: Long,
                         val categoryTitle: String,
                         val categoryKey: String) {
    OPEN_MIC(22L, "Open Mic", "open-mic"),
    VERIFIED(2L, "Verified", "verified"),
    NEWS(9L, "News", "news"),
    FOR_THE_RECORD(17L, "For The Record", "for-the-record"),
    DECONSTRUCTED(6L, "Deconstructed", "deconstructed"),
    BETWEEN_THE_LINES(23L, "Between The Lines", "between-the-lines")
}
