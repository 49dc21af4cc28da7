/*
 * Groups recent saved searches, suggestions of any type and trending songs into one value, with
 * each list empty by default.
 */
package com.jaldarix.android.flow.search

import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.TinySong

data class InitialContent(
    val recentSearches: List<SavedSearch> = listOf(),
    val suggested: List<Any> = listOf(),
    val trendingSongs: List<TinySong> = listOf()
)
