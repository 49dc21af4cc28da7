/*
 * Loads the markdown body of one annotation for editing and saves edited text back, reporting each
 * request through one-shot LiveEvent streams. The caller sets annotationId and referentId first,
 * because both requests read them. loadMarkdown fetches the referent, picks a markdown body,
 * stores it in initialMarkdown and posts it. saveAnnotation wraps the text in a request and posts
 * the returned Referent. Each call posts ShowLoading, then Success or Failure from whichever
 * callback runs.
 */
package com.jaldarix.android.flow.annotationedit

import androidx.lifecycle.LiveData
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.Annotation
import com.jaldarix.android.core.network.request.Body
import com.jaldarix.android.core.network.request.CompleteReferentRequest
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.hadilq.liveevent.LiveEvent

class EditAnnotationViewModel(errorReporter: ErrorReporter) : BaseViewModel(errorReporter) {

    /**
     * Both ids default to 0 and stay there until the caller assigns them, so they must be set
     * before either request starts.
     */
    var annotationId: Long = 0
    var referentId: Long = 0
    /**
     * Empty until a successful load, then the markdown that was shown, so the start text can be
     * read without observing loadResult.
     */
    var initialMarkdown: String = ""

    /**
     * LiveEvent hands each posted value to observers once, so a result is not delivered again when
     * an observer re-subscribes.
     */
    private val _loadResult = LiveEvent<Resource<String>>()
    val loadResult: LiveData<Resource<String>> = _loadResult

    private val _saveResult = LiveEvent<Resource<Referent>>()
    val saveResult: LiveData<Resource<Referent>> = _saveResult

    fun loadMarkdown() {
        _loadResult.postValue(Resource.ShowLoading)
        runRequestFromMain(
            { RestApis.suspendGeniusAPI.getReferentWithFormats(referentId, "html,markdown") },
            object : NetworkResponse<Referent> {
                override suspend fun onSuccessResponse(response: Referent?) {
                    // Prefer the annotation being edited, otherwise fall back to the first one
                    val markdown = response?.annotations?.find { it.id == annotationId }?.body?.markdown
                        ?: response?.annotations?.firstOrNull()?.body?.markdown
                        ?: ""
                    // When the referent has no annotations or none carries markdown, the empty
                    // string is stored and posted as Success, so the editor opens blank rather
                    // than failing.
                    initialMarkdown = markdown
                    _loadResult.postValue(Resource.Success(markdown))
                }

                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                    // A null error message becomes an empty string in the Failure.
                    _loadResult.postValue(Resource.Failure(message = errorMessage ?: ""))
                }

                override suspend fun onException(exception: Exception) {
                    _loadResult.postValue(Resource.Failure(exception))
                }
            }
        )
    }

    fun saveAnnotation(text: String) {
        _saveResult.postValue(Resource.ShowLoading)
        // The edited text travels as the body of a single annotation, and annotationId is sent in
        // string form.
        val request = CompleteReferentRequest(
            Annotation(Body(text))
        )
        runRequestFromMain(
            { RestApis.suspendGeniusAPI.submitAnnotation(annotationId.toString(), request) },
            object : NetworkResponse<Referent> {
                override suspend fun onSuccessResponse(response: Referent?) {
                    _saveResult.postValue(Resource.Success(response!!))
                }

                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                    _saveResult.postValue(Resource.Failure(message = errorMessage ?: ""))
                }

                override suspend fun onException(exception: Exception) {
                    _saveResult.postValue(Resource.Failure(exception))
                }
            }
        )
    }
}
