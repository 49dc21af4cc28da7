/*
 * Loads an annotation's authors from the repository into a state flow that starts as Loading and
 * ends as Content or Empty. It reports contributor taps to analytics and then emits a navigation
 * event on a separate shared flow, which the fragment collects.
 */
package com.jaldarix.android.flow.annotationcontributorlist

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.toTranscriberContributorItemList
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.AnnotationContributorRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AnnotationContributorsViewModel(
    errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val repository: AnnotationContributorRepository
) : BaseViewModel(errorReporter), AnnotationContributorsViewModelContract {

    /**
     * Stays Loading until the first load finishes.
     */
    private val _contributorsUiState = MutableStateFlow<AnnotationContributorsUiState>(AnnotationContributorsUiState.Loading)
    override val contributorsUiState: StateFlow<AnnotationContributorsUiState> = _contributorsUiState.asStateFlow()

    /**
     * There is no replay, so only active collectors receive an event. The single extra slot with
     * DROP_OLDEST means emit never suspends: if two taps queue up before collection, the older one
     * is dropped.
     */
    private val _events = MutableSharedFlow<AnnotationContributorsEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val events: SharedFlow<AnnotationContributorsEvent> = _events.asSharedFlow()

    override fun load(annotationId: Long) {
        // The authors may have to be asked for, so they are read in the view model's scope.
        viewModelScope.launch {
            val authors = repository.getAuthors(annotationId)
            // Both a null result and an empty list map to Empty. Repeated load calls run
            // concurrently, and whichever finishes last sets the state.
            _contributorsUiState.value = if (!authors.isNullOrEmpty()) {
                AnnotationContributorsUiState.Content(authors.toTranscriberContributorItemList())
            } else {
                AnnotationContributorsUiState.Empty
            }
        }
    }

    override fun onContributorClick(annotationId: Long, userId: Long) {
        // The tap is reported before the navigation event is emitted.
        analytics.reportContributorTap(annotationId, userId)
        viewModelScope.launch {
            _events.emit(AnnotationContributorsEvent.NavigateToUser(userId = userId))
        }
    }
}
