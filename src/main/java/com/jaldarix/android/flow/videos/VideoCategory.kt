/*
 * Each constant pairs a numeric id, a display title and a lowercase hyphenated key; the ids do not
 * follow declaration order.
 */
package com.jaldarix.android.flow.videos

enum class VideoCategory(val categoryId: Long, val categoryTitle: String, val categoryKey: String) {
    OPEN_MIC(22, "Open Mic", "open-mic"),
    VERIFIED(2, "Verified", "verified"),
    NEWS(9, "News", "news"),
    FOR_THE_RECORD(17, "For The Record", "for-the-record"),
    DECONSTRUCTED(6, "Deconstructed", "deconstructed"),
    BETWEEN_THE_LINES(23, "Between The Lines", "between-the-lines");
}
