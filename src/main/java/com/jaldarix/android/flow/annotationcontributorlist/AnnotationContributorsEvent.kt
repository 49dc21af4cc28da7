/*
 * The one-off actions that the contributors view model sends to the fragment.
 */
package com.jaldarix.android.flow.annotationcontributorlist

sealed class AnnotationContributorsEvent {
    data class NavigateToUser(val userId: Long) : AnnotationContributorsEvent()
}
