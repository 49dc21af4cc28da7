/*
 * Holds one immutable snapshot for the song contributors screen: contributor rows, the IQ earners
 * total, and loading, error and load-more flags.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.view.list.item.AuthorItem

data class SongContributorsUiState(
    val transcribers: List<AuthorItem> = emptyList(),
    val iqEarners: List<AuthorItem> = emptyList(),
    val iqEarnersTotal: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null,
    val showLoadMoreButton: Boolean = true,
)
