/*
 * Models the search screen's phase: every phase but Initial keeps its query, while Initial carries
 * landing content instead.
 */
package com.jaldarix.android.flow.search

sealed class SearchState {
    data class Loading(val query: String) : SearchState()
    data class Loaded(val query: String) : SearchState()
    data class Empty(val query: String) : SearchState()
    data class Error(val query: String) : SearchState()
    data class Initial(val landing: LandingContent) : SearchState()
}
