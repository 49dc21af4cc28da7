/*
 * Submits or discards a pending annotation on a song's lyrics and reports each outcome to
 * observers through annotationResult and to analytics. Callers set annotationId and songId first,
 * since both requests and every analytics call use them. submitAnnotation posts a loading state,
 * then the returned Referent or a failure. deletePendingAnnotation sends a delete only while
 * isPending is true, and calls the given action only on success. A successful submit clears
 * isPending, so a later delete skips the request and runs the action directly.
 */
package com.jaldarix.android.flow.annotationcreate

import androidx.lifecycle.LiveData
import com.jaldarix.android.core.exceptions.UnrecoverableStateException
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.Annotation
import com.jaldarix.android.core.network.request.Body
import com.jaldarix.android.core.network.request.CompleteReferentRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.isNotNull
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.hadilq.liveevent.LiveEvent
import retrofit2.Response
import timber.log.Timber

class SubmitAnnotationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    /**
     * Sent as the path id of the submit and delete requests and never checked, so the default 0
     * would go out unchanged.
     */
    var annotationId: Long = 0
    var songId: Long = 0
    var selectedLyrics: String = ""
    /**
     * Starts true so that cancelling before a submit deletes the pending annotation on the server.
     */
    var isPending: Boolean = true

    /**
     * LiveEvent delivers each posted value once rather than replaying it to observers that attach
     * later.
     */
    private val _annotationResult: LiveEvent<Resource<Referent>> = LiveEvent()
    val annotationResult: LiveData<Resource<Referent>> = _annotationResult

    fun submitAnnotation(annotation: String) {
        // Posted before runOnMain so observers see loading before the request starts.
        _annotationResult.postValue(Resource.ShowLoading)
        runOnMain(task = {
            val response = submitPendingChanges(annotation)
            response.body()?.let {
                reportAnnotationCreateSubmitted(annotationId = annotationId)
                isPending = false // After a successful submit the annotation can't be cancelled anymore
                _annotationResult.postValue(Resource.Success(it))
            }
            val responseError = response.errorBody()
            responseError?.let {
                // The error body is parsed with the API's error converter; if that gives null or
                // no errors list, the elvis below posts a generic failure instead.
                val responseErrorData: GeniusErrorResponse? =
                    RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java).convert(responseError)
                // Only the first server message is used: errors ["A", "B"] reports and posts
                // Failure(null, "A").
                responseErrorData?.response?.errors?.let { errors ->
                    reportCreateAnnotationError(annotationId = annotationId, reason = errors[0])
                    _annotationResult.postValue(Resource.Failure(null, errors[0]))
                } ?: _annotationResult.postValue(Resource.Failure(UnrecoverableStateException("Error N3")))
            }
        }, exceptionHandler = {
            Timber.tag("LOG-").d(it)
            reportCreateAnnotationError(annotationId = annotationId, reason = "Error N3")
            _annotationResult.postValue(Resource.Failure(UnrecoverableStateException("Error N3")))
        })
    }

    /**
     * The annotation text goes into Body.html as given, wrapped in the request the submit endpoint
     * expects.
     */
    private suspend fun submitPendingChanges(annotation: String): Response<Referent> {
        val request = CompleteReferentRequest(
            annotation = Annotation(body = Body(html = annotation))
        )
        return RestApis.suspendGeniusAPI.submitAnnotation(
            annotationId = "$annotationId",
            annotation = request
        )
    }

    /**
     * On a failed delete, action is not called and a failure is posted instead.
     */
    fun deletePendingAnnotation(action: () -> Unit) {
        if (isPending) {
            runOnMain(task = {
                val response = RestApis.suspendGeniusAPI.deletePendingAnnotation(annotationId = "$annotationId")
                if (response.errorBody().isNotNull()) {
                    response.errorBody()?.let {
                        // Observers get the fixed ANNOTATION_DELETE_ERROR code, while analytics
                        // below get the raw error body text.
                        _annotationResult.postValue(Resource.Failure(
                            null, ANNOTATION_DELETE_ERROR
                        ))

                        reportCreateAnnotationError(annotationId = annotationId, reason = it.string())
                    }
                } else {
                    reportAnnotationCreateCancelled(annotationId)
                    action()
                }
            }, exceptionHandler = {
                _annotationResult.postValue(Resource.Failure(
                    null, ANNOTATION_DELETE_ERROR
                ))

                reportCreateAnnotationError(annotationId = annotationId, reason = it.message ?: "")

                Timber.tag("LOG-").d("Delete exception: ${it.message}")
            })
        } else {
            // Nothing is pending after a successful submit, so the action runs with no request.
            action()
        }
    }

    // Analytics
    fun reportShowCreateAnnotationView() {
        analytics.reportShowCreateAnnotationView(songId = songId)
    }

    private fun reportAnnotationCreateSubmitted(annotationId: Long) {
        analytics.reportAnnotationCreateSubmitted(songId = songId, annotationId = annotationId)
    }

    private fun reportAnnotationCreateCancelled(annotationId: Long) {
        analytics.reportAnnotationCreateCancelled(songId = songId, annotationId = annotationId)
    }

    private fun reportCreateAnnotationError(annotationId: Long, reason: String) {
        analytics.reportCreateAnnotationError(songId = songId, annotationId = annotationId, reason = reason)
    }

    companion object {
        /**
         * Marks delete failures; submit failures carry a server message or an exception instead.
         */
        const val ANNOTATION_DELETE_ERROR = "ANNOTATION_DELETE_ERROR"
    }
}
