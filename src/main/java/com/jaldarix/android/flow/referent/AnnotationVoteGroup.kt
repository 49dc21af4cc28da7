/*
 * Builds a voteable group for an annotation by giving VoteableGroup an AnnotationButtonsItem made
 * from the annotation and snackbar manager. When the group is expanded, it reports voter expansion
 * for whatever annotation the mutable property holds at that moment.
 */
package com.jaldarix.android.flow.referent

import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.list.item.AnnotationButtonsItem
import com.jaldarix.android.view.list.item.VoteableGroup

class AnnotationVoteGroup(
    var annotation: Annotation,
    snackbarManager: SnackbarManager,
) : VoteableGroup(
    AnnotationButtonsItem(annotation, snackbarManager),
    annotation
) {

    override fun reportExpanded() {
        AnalyticsHandler.reportVotersExpandedAnnotation(annotation)
    }
}
