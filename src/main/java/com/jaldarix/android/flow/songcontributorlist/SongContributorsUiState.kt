package com.jaldarix.android.flow.songcontributorlist

/**
 * Both sections start as Loading, and load more stays hidden until enabled.
 */
data class SongContributorsUiState(
  val transcribersState: SectionState = SectionState.Loading,
  val iqEarnersState: SectionState = SectionState.Loading,
  /** Total IQ earner count. 0 if not yet loaded. */
  val iqEarnersTotal: Int = 0,
  val showLoadMore: Boolean = false,
  val loadMoreState: LoadMoreState = LoadMoreState.Idle,
)
