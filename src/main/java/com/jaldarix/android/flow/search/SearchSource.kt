/*
 * Lists where a search began, each entry carrying its lowercase string value.
 */
package com.jaldarix.android.flow.search

enum class SearchSource(val value: String) {
    TYPED("typed"),
    SUGGESTION("suggestion"),
    RECENT("recent"),
    TRENDING("trending"),
    IDENTIFY("identify"),
    DEEP_LINK("deep_link");

    companion object {
        /**
         * Null or unknown strings, such as "voice", resolve to DEEP_LINK.
         */
        fun fromValue(value: String?): SearchSource =
            entries.find { it.value == value } ?: DEEP_LINK
    }
}
