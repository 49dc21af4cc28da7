/*
 * Implements the contract with state fixed at construction. contributorsUiState starts at
 * initialState, which defaults to Content built from items, and nothing here changes it. Both
 * actions do nothing.
 */
package com.jaldarix.android.flow.annotationcontributorlist

import com.jaldarix.android.core.commonui.ContributorItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Fake annotation contributors ViewModel for Compose previews.
 */
class AnnotationContributorsViewModelFake(
    items: List<ContributorItem> = emptyList(),
    initialState: AnnotationContributorsUiState = AnnotationContributorsUiState.Content(items)
) : AnnotationContributorsViewModelContract {

    private val _contributorsUiState = MutableStateFlow(initialState)
    override val contributorsUiState: StateFlow<AnnotationContributorsUiState> = _contributorsUiState

    /**
     * Created with no replay and no buffer, and nothing in this class emits to it, so collectors
     * of events never receive anything.
     */
    private val _events = MutableSharedFlow<AnnotationContributorsEvent>()
    override val events: SharedFlow<AnnotationContributorsEvent> = _events

    override fun load(annotationId: Long) {
    }

    override fun onContributorClick(annotationId: Long, userId: Long) {
    }
}
