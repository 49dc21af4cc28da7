/*
 * Holds the state of one pending annotation (song, selected lyrics, annotation id and pending
 * flag) and calls the REST API either to complete it with body text or to delete it. Outcomes
 * reach observers through annotationResult as Resource values: ShowLoading, Success with the
 * returned Referent, or Failure. Each outcome is also reported to analytics, tagged with songId
 * and annotationId. annotationId has to be set before submitting or deleting, because it is the id
 * sent to the server. isPending becomes false only after a successful submit, and from then on
 * deletePendingAnnotation skips the server call and just runs its action.
 */
package com.jaldarix.android.flow.annotation

import androidx.lifecycle.LiveData
import com.jaldarix.android.flow.annotation.exception.UnrecoverableStateException
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.Annotation
import com.jaldarix.android.core.network.request.Body
import com.jaldarix.android.core.network.request.CompleteReferentRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.isNotNull
import com.hadilq.liveevent.LiveEvent
import retrofit2.Response
import timber.log.Timber

/**
 * Handles everything related to submitting an annotation
 * and deleting pending previous annotations from the user.
 */
class SubmitAnnotationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    /**
     * The songId of the annotation
     */
    var songId: Long = 0

    /**
     * The selected lyrics that will labeled the annotation
     */
    var selectedLyrics: String = ""

    /**
     * The ID of the new annotation
     */
    var annotationId: Long = 0

    /**
     * Indicates whether or not the
     * annotation has been submitted to
     * the database.
     */
    var isPending = true

    /**
     * This is a LiveEvent, so each posted result is handled as a one-off event and not as lasting
     * state. The public LiveData view keeps observers from posting.
     */
    private val _annotationResult = LiveEvent<Resource<Referent>>()
    val annotationResult: LiveData<Resource<Referent>> = _annotationResult

    /**
     * Loading is posted before the request starts. The response's body and errorBody are checked
     * one after the other, and each of them posts its own result.
     */
    fun submitAnnotation(annotation: String) {

        _annotationResult.postValue(Resource.ShowLoading)

        runOnMain(
            block = {
                val annotationResponse = submitPendingChanges(annotation)
                annotationResponse.body()?.let {
                    // The id reported is the current annotationId field, passed in explicitly.
                    reportAnnotationCreateSubmitted(annotationId)

                    // Clearing the flag stops a later deletePendingAnnotation from deleting an
                    // annotation that has now been submitted.
                    isPending = false
                    _annotationResult.postValue(Resource.Success(it))
                }
                annotationResponse.errorBody()?.let { responseBody ->

                    val responseData =
                        RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java).convert(responseBody)

                    // Only the first server error is reported and posted. If errors is null, a
                    // generic Failure is posted for this response.
                    responseData?.response?.errors?.let {
                        // The first server error string is used both as the analytics reason and
                        // as the Failure's error.
                        reportCreateAnnotationError(annotationId, it[0])
                        _annotationResult.postValue(Resource.Failure(error = it[0]))
                    } ?: run {
                        // The same fixed reason string is used here and in the exception handler
                        // below, so those two paths can't be told apart downstream.
                        reportCreateAnnotationError(annotationId, "Error N3")
                        _annotationResult.postValue(
                            Resource.Failure(UnrecoverableStateException("Error N3"))
                        )
                    }
                }
            },
            errorHandler = {
                Timber.tag("LOG-").d(it)
                reportCreateAnnotationError(annotationId, "Error N3")
                _annotationResult.postValue(
                    Resource.Failure(UnrecoverableStateException("Error N3"))
                )
            }
        )
    }

    /**
     * action runs only after a successful delete or when nothing is pending. On a failed delete or
     * an exception, a Failure with ANNOTATION_DELETE_ERROR is posted and action is not called.
     */
    fun deletePendingAnnotation(
        action: () -> Unit
    ) {
        if (isPending) {
            runOnMain(
                block = {
                    val deleteResult = RestApis.suspendGeniusAPI
                        .deletePendingAnnotation(annotationId.toString())

                    if (deleteResult.errorBody().isNotNull()) {
                        // The error body's text is read only for the analytics reason, while
                        // observers get the fixed constant.
                        deleteResult.errorBody()?.let {
                            _annotationResult.postValue(Resource.Failure(error = ANNOTATION_DELETE_ERROR))
                            reportCreateAnnotationError(annotationId, it.string())
                        }
                    } else {
                        reportAnnotationCreateCancelled(annotationId)
                        action()
                    }
                },
                errorHandler = {
                    _annotationResult.postValue(Resource.Failure(error = ANNOTATION_DELETE_ERROR))
                    reportCreateAnnotationError(annotationId, it.message ?: "")
                    Timber.tag("LOG-").d("Delete exception: ${it.message}")
                }
            )
        } else {
            action()
        }
    }

    /**
     * The text is nested as CompleteReferentRequest(Annotation(Body(text))) and sent with
     * annotationId converted to a string.
     */
    private suspend fun submitPendingChanges(annotation: String): Response<Referent> {
        val completeReferentRequest =
            CompleteReferentRequest(
                Annotation(
                    Body(annotation)
                )
            )
        return RestApis.suspendGeniusAPI.submitAnnotation(
            annotationId.toString(),
            completeReferentRequest
        )
    }

    /**
     * Reports the screen being shown for the current songId.
     */
    fun reportShowCreateAnnotationView() {
        analytics.reportShowCreateAnnotationView(songId)
    }

    private fun reportAnnotationCreateSubmitted(annotationId: Long) {
        analytics.reportAnnotationCreateSubmitted(songId, annotationId)
    }

    private fun reportAnnotationCreateCancelled(annotationId: Long) {
        analytics.reportAnnotationCreateCancelled(songId, annotationId)
    }

    /**
     * Like the other report helpers, this attaches the current songId, so songId has to be set
     * first.
     */
    private fun reportCreateAnnotationError(annotationId: Long, reason: String) {
        analytics.reportCreateAnnotationError(songId, annotationId, reason)
    }

    companion object {
        /**
         * The error value posted for failed deletes, which sets them apart from submit failures,
         * because those carry server-supplied strings.
         */
        const val ANNOTATION_DELETE_ERROR = "ANNOTATION_DELETE_ERROR"
    }
}
