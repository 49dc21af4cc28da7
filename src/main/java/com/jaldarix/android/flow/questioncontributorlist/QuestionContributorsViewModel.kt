/*
 * Supplies the contributors screen with state and events. load reads answer attribution from the
 * repository and publishes Empty or Content through a state flow. Contributor taps are reported to
 * analytics and turned into one-shot navigation events. State stays Loading until load is called.
 */
package com.jaldarix.android.flow.questioncontributorlist

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.toTranscriberContributorItemList
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.SongQuestionRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class QuestionContributorsViewModel(
    errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val repository: SongQuestionRepository,
) : BaseViewModel(errorReporter), QuestionContributorsViewModelContract {

    private val _contributorsUiState =
        MutableStateFlow<QuestionContributorsUiState>(QuestionContributorsUiState.Loading)
    override val contributorsUiState: StateFlow<QuestionContributorsUiState> =
        _contributorsUiState.asStateFlow()

    /**
     * Events are not replayed to late collectors. One extra slot lets emit return without
     * suspending, and when that slot is full the oldest pending event is dropped for the newest.
     */
    private val _events = MutableSharedFlow<QuestionContributorsEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val events: SharedFlow<QuestionContributorsEvent> = _events.asSharedFlow()

    override fun load(questionId: Long) {
        val attribution = repository.getAnswerAttribution(questionId)
        // Content needs a non-null attribution with at least one author. A null result or an empty
        // author list both give Empty, even when asker details exist.
        _contributorsUiState.value = if (attribution != null && attribution.authors.isNotEmpty()) {
            QuestionContributorsUiState.Content(
                items = attribution.authors.toTranscriberContributorItemList(),
                askedByName = attribution.askedByName,
                askedAtEpochSeconds = attribution.askedAtEpochSeconds
            )
        } else {
            QuestionContributorsUiState.Empty
        }
    }

    override fun onContributorClick(questionId: Long, userId: Long) {
        analytics.reportQandAContributorUserTap(questionId, userId)
        // The navigation event is emitted in viewModelScope only after the analytics call has been
        // made.
        viewModelScope.launch {
            _events.emit(QuestionContributorsEvent.NavigateToUser(userId))
        }
    }
}
