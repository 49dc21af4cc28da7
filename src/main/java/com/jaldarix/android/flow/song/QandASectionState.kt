package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.QandAItem

/**
 * Loading / Loaded reveal state for the Q&A section.
 */
data class QandASectionState(
  val pinned: PinnedQuestionsState = PinnedQuestionsState.Loading,
  val metadataCards: List<QandAItem> = emptyList(),
  /** Which cards have their answers explicitly revealed. */
  val expandedIds: Set<Long> = emptySet(),
) {
  /**
   * Content and Error always show the section; Empty and Loading show it only when metadata cards
   * exist.
   */
  val isVisible: Boolean
    get() = when (pinned) {
      is PinnedQuestionsState.Content -> true
      PinnedQuestionsState.Error -> true
      PinnedQuestionsState.Empty, PinnedQuestionsState.Loading ->
        metadataCards.isNotEmpty()
    }
}
