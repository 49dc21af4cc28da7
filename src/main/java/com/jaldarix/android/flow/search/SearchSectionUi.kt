/*
 * One titled section of search results, with resource ids and a view-more flag.
 */
package com.jaldarix.android.flow.search

data class SearchSectionUi(
    val type: String,
    val titleResId: Int,
    val showMoreResId: Int,
    val items: List<SearchResultItem>,
    val canViewMore: Boolean
)
