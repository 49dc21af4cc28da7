/*
 * Loads a referent from the API, either directly or through an annotation id, and stores it in
 * Realm. It also pages through an annotation's comments, posts comments, deletes pending
 * annotations and forwards analytics events. Each network call goes through runRequestFromMain
 * with a NetworkResponse whose success, error and exception callbacks become a Resource posted to
 * one LiveData stream per operation. State shared across calls is the last loaded referent, plus
 * the comment paging cursor (nextPage and onCommentsEndListReached), which nothing here resets.
 */
package com.jaldarix.android.flow.annotation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Commentable
import com.jaldarix.android.core.model.Reason
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.network.InternalCallback
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.hadilq.liveevent.LiveEvent

class AnnotationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val realmOperations: RealmOperations
) : BaseViewModel(errorReporter) {

    /**
     * Holds the last referent getReferent loaded successfully; a failed request leaves the
     * previous value in place.
     */
    var referent: Referent? = null

    /**
     * LiveEvent streams deliver each result once, so a re-subscribing screen does not replay an
     * old outcome.
     */
    private val _annotationResult = LiveEvent<Resource<Referent>>()
    val annotationResult: LiveData<Resource<Referent>> = _annotationResult

    private val _deleteAnnotationResult = LiveEvent<Resource<Unit>>()
    val deleteAnnotationResult: LiveData<Resource<Unit>> = _deleteAnnotationResult

    /**
     * Page number sent with the next comments request; it starts at 1 and goes up after every
     * non-null response.
     */
    var nextPage = 1
    /**
     * Set to true when a page comes back empty and never set back to false in this class.
     */
    var onCommentsEndListReached = false
    var pendingRefresh: Boolean = false

    /**
     * A plain MutableLiveData keeps its latest page, so an observer that subscribes again receives
     * it, unlike the LiveEvent streams.
     */
    private val _singleAnnotationCommentListResult = MutableLiveData<Resource<CommentList>>()
    val singleAnnotationCommentListResult: LiveData<Resource<CommentList>> = _singleAnnotationCommentListResult

    private val _commentSubmitted = LiveEvent<Resource<Unit>>()
    val commentSubmitted: LiveData<Resource<Unit>> = _commentSubmitted


    /**
     * Reads the referent cached by getReferent under this id, returning null when none is found.
     */
    fun getReferentFromDatabase(referentId: Long): Referent? {
        return realmOperations.getAsCopyByPrimaryKey(Referent::class.java, referentId)
    }

    /** With byAnnotation the id is an annotation's, and its referent comes from annotations/{id}. */
    fun getReferent(referentId: Long, byAnnotation: Boolean = false) {
        // Both endpoints are decoded as a Referent; with byAnnotation the id is passed to
        // getAnnotation instead of getReferent.
        runRequestFromMain({ if (byAnnotation) RestApis.suspendGeniusAPI.getAnnotation(referentId) else RestApis.suspendGeniusAPI.getReferent(referentId) }, object : NetworkResponse<Referent> {

            override suspend fun onSuccessResponse(response: Referent?) {
                if (response != null) {
                    referent = response
                    // The row is written before Success is posted, so an observer reacting to the
                    // result can already read it with getReferentFromDatabase.
                    realmOperations.beginTransaction()
                    realmOperations.copyOrUpdate(response)
                    realmOperations.commitTransaction()
                    _annotationResult.postValue(Resource.Success(response))
                } else {
                    // A null body is reported like a server error: a Failure with no exception
                    // attached.
                    onErrorResponse(null, mutableListOf())
                }
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                _annotationResult.postValue(Resource.Failure())
            }

            override suspend fun onException(exception: Exception) {
                _annotationResult.postValue(Resource.Failure(exception))
            }
        })
    }

    fun getReasons(): List<Reason> {
        // Returns every stored Reason sorted by id, copied out of Realm.
        return realmOperations.copyFromRealm(realmOperations.where(Reason::class.java).sort("id").findAll())
    }

    fun getSingleAnnotationComments(annotation: Annotation) {
        // annotation.apiType must be non-null, since the !! throws otherwise; comments are
        // requested in html format for the current nextPage.
        runRequestFromMain(
            { RestApis.suspendGeniusAPI.getComments(annotation.apiType!!, annotation.id, nextPage, "html") },
            object : NetworkResponse<CommentList> {

                override suspend fun onSuccessResponse(response: CommentList?) {
                    if (response != null) {
                        // An empty page marks the end. For example, if pages 1 and 2 hold comments
                        // and page 3 is empty, the flag becomes true and nextPage ends at 4.
                        if (response.isEmpty()) {
                            onCommentsEndListReached = true
                        }
                        // The counter also advances after an empty page, so a further call asks
                        // for the page beyond it.
                        nextPage++
                        _singleAnnotationCommentListResult.postValue(Resource.Success(response))
                    } else {
                        onErrorResponse(null, mutableListOf())
                    }
                }

                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                    _singleAnnotationCommentListResult.postValue(Resource.Failure())
                }

                override suspend fun onException(exception: Exception) {
                    _singleAnnotationCommentListResult.postValue(Resource.Failure(exception))
                }
            })
    }

    /**
     * The callback gets onLoading(true) before the request and later exactly one of onSuccess or
     * onError, while commentSubmitted carries the same outcome. A null apiType is sent as an empty
     * string rather than throwing.
     */
    fun submitComment(annotation: Commentable, bodyText: String, reasonId: Long? = null, internalCallback: InternalCallback<Void?>) {
        internalCallback.onLoading(true)
        val data = PostCommentRequest(bodyText, reasonId)
        runRequestFromMain(
            { RestApis.suspendGeniusAPI.submitComment(annotation.apiType?: "", annotation.id, data) },
            object: NetworkResponse<Unit> {

                override suspend fun onSuccessResponse(response: Unit?) {
                    internalCallback.onSuccess()
                    _commentSubmitted.postValue(Resource.Success(Unit))
                }

                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                    // A missing server message is passed to the callback as an empty string.
                    internalCallback.onError(errorMessage ?: "")
                    _commentSubmitted.postValue(Resource.Failure())
                }

                override suspend fun onException(exception: Exception) {
                    internalCallback.onError(exception.message ?: "")
                    // The exception is only passed to the callback as text; the posted Failure
                    // does not carry it.
                    _commentSubmitted.postValue(Resource.Failure())
                }
            })
    }

    fun deleteAnnotation(annotationId: Long) {
        // ShowLoading is posted before the request starts, so observers can show progress until
        // Success or Failure replaces it.
        _deleteAnnotationResult.postValue(Resource.ShowLoading)
        runRequestFromMain(
            { RestApis.suspendGeniusAPI.deletePendingAnnotation(annotationId.toString()) },
            object : NetworkResponse<Unit> {

                override suspend fun onSuccessResponse(response: Unit?) {
                    _deleteAnnotationResult.postValue(Resource.Success(Unit))
                }

                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                    // Unlike the other operations, the failure carries the server's message, or an
                    // empty string when there is none.
                    _deleteAnnotationResult.postValue(Resource.Failure(message = errorMessage ?: ""))
                }

                override suspend fun onException(exception: Exception) {
                    _deleteAnnotationResult.postValue(Resource.Failure(exception))
                }
            })
    }


    // The referent open event is reported only once per view model
    private var eventPending = true
    fun reportReferentOpen(referent: Referent) {
        if (eventPending) {
            analytics.reportReferent(referent)
            eventPending = false
        }
    }

    /**
     * Unlike the open event, each share is reported every time it is called.
     */
    fun reportReferentShare(referent: Referent) {
        analytics.reportReferentShare(referent)
    }

    fun reportContributorsExpanded(annotationId: Long) {
        analytics.reportContributorsExpanded(annotationId)
    }

    fun reportVoterTapAnnotation(annotation: Annotation, user: TinyUser) {
        analytics.reportVoterTapAnnotation(annotation, user)
    }

}
