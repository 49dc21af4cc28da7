/*
 * Screen-facing surface, implemented by the real view model and the fake: read-only state and
 * event flows plus two actions.
 */
package com.jaldarix.android.flow.questioncontributorlist

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface QuestionContributorsViewModelContract {
    val contributorsUiState: StateFlow<QuestionContributorsUiState>
    val events: SharedFlow<QuestionContributorsEvent>

    fun load(questionId: Long)
    fun onContributorClick(questionId: Long, userId: Long)
}
