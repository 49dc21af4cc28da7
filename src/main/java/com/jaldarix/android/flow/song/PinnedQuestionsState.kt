/*
 * Models pinned questions as loading, empty, error or content, where content splits cards into
 * shown, extra and held-back pending lists plus page cursors.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.QandAItem

sealed class PinnedQuestionsState {
  data class Content(
    val cards: List<QandAItem>,
    val moreCards: List<QandAItem> = emptyList(),
    val hiddenPending: List<QandAItem> = emptyList(),
    val nextPage: Int? = null,
    val pendingNextPage: Int? = null,
    val isLoadingMore: Boolean = false
  ) : PinnedQuestionsState() {
    val allCards: List<QandAItem> get() = cards + moreCards
    /**
     * More remains while either page cursor is set or pending cards are held back.
     */
    val hasMore: Boolean get() = nextPage != null || hiddenPending.isNotEmpty() || pendingNextPage != null
  }
  data object Loading : PinnedQuestionsState()
  data object Empty : PinnedQuestionsState()
  data object Error : PinnedQuestionsState()
}
