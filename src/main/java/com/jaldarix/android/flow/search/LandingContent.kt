package com.jaldarix.android.flow.search

/**
 * Aggregated landing-screen payload (idle search state).
 */
data class LandingContent(
    val recentQuery: String? = null,
    val recentItems: List<SearchResultItem> = emptyList(),
    val suggestedTerms: List<String> = emptyList(),
    val trendingTerms: List<String> = emptyList()
)
