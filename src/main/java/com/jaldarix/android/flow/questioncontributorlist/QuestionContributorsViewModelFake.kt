/*
 * Contract implementation with fixed state. The state flow holds initialState for its whole life,
 * which defaults to Content with the given items, and both actions do nothing.
 */
package com.jaldarix.android.flow.questioncontributorlist

import com.jaldarix.android.core.commonui.ContributorItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class QuestionContributorsViewModelFake(
    items: List<ContributorItem> = emptyList(),
    initialState: QuestionContributorsUiState = QuestionContributorsUiState.Content(items),
) : QuestionContributorsViewModelContract {

    override val contributorsUiState: StateFlow<QuestionContributorsUiState> =
        MutableStateFlow(initialState)

    /**
     * Nothing emits here, so collectors of events never receive a navigation event.
     */
    override val events: SharedFlow<QuestionContributorsEvent> = MutableSharedFlow()

    override fun load(questionId: Long) {}

    override fun onContributorClick(questionId: Long, userId: Long) {}
}
