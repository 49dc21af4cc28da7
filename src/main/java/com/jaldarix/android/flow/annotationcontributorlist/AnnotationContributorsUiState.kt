/*
 * The screen states, from loading to a filled or empty contributor list.
 */
package com.jaldarix.android.flow.annotationcontributorlist

import com.jaldarix.android.core.commonui.ContributorItem

sealed class AnnotationContributorsUiState {
    object Loading : AnnotationContributorsUiState()
    data class Content(val items: List<ContributorItem>) : AnnotationContributorsUiState()
    object Empty : AnnotationContributorsUiState()
}
