/*
 * Declares what the contributors screen needs from its view model: the current UI state as a
 * StateFlow, one-off events as a SharedFlow, and two actions keyed by annotation id.
 */
package com.jaldarix.android.flow.annotationcontributorlist

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for annotation contributors ViewModel used by AnnotationContributorsScreen.
 */
interface AnnotationContributorsViewModelContract {
    val contributorsUiState: StateFlow<AnnotationContributorsUiState>
    val events: SharedFlow<AnnotationContributorsEvent>

    fun load(annotationId: Long)
    fun onContributorClick(annotationId: Long, userId: Long)
}
