package com.jaldarix.android.flow.search

/** Section and position a search result was picked from */
data class SearchResultOrigin(
    val section: String,
    val position: Int
)
