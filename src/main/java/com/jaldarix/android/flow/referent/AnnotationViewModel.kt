/*
 * Loads a referent from the API, caches it in Realm and publishes the outcome; it also pages
 * through an annotation's comments, posts new comments and forwards analytics events. Each network
 * call goes through runRequestFromMain with a NetworkResponse handler that turns success, error
 * and exception into a Resource posted to LiveData. The referent and comment-submission results
 * use LiveEvent for one-off notifications. The comment list uses MutableLiveData, which keeps its
 * latest value for new observers. The paging state in nextPage and onCommentsEndListReached
 * persists across calls to getSingleAnnotationComments.
 */
package com.jaldarix.android.flow.referent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.Comment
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
import com.jaldarix.android.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.hadilq.liveevent.LiveEvent

class AnnotationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val realmOperations: RealmOperations,
) : BaseViewModel(errorReporter) {
    /**
     * Set only when getReferent gets a non-null response, so it stays null until a load succeeds.
     */
    var referent: Referent? = null
    private val _annotationResult = LiveEvent<Resource<Referent>>()
    val annotationResult: LiveData<Resource<Referent>> = _annotationResult

    /**
     * Page requested by the next getSingleAnnotationComments call; it starts at 1 and is a public
     * var that nothing in this class resets.
     */
    var nextPage = 1
    /**
     * Becomes true once an empty page arrives; nothing in this class sets it back to false.
     */
    var onCommentsEndListReached = false
    private val _singleAnnotationCommentListResult = MutableLiveData<Resource<CommentList>>()
    val singleAnnotationCommentListResult: LiveData<Resource<CommentList>> =
        _singleAnnotationCommentListResult

    private val _commentSubmitted = LiveEvent<Resource<Unit>>()
    val commentSubmitted: LiveData<Resource<Unit>> = _commentSubmitted


    /**
     * Guards reportReferentOpen so the open event is sent at most once per ViewModel instance.
     */
    private var eventPending = true

    /**
     * Returns a copy detached from Realm, or null when no referent with that primary key is
     * stored.
     */
    fun getReferentFromDatabase(referentId: Long): Referent? {
        return realmOperations.getAsCopyByPrimaryKey(Referent::class.java, referentId)
    }

    fun getReferent(referentId: Long) = runRequestFromMain(
        request = { RestApis.suspendGeniusAPI.getReferent(referentId) },
        handler = object : NetworkResponse<Referent> {
            override suspend fun onSuccessResponse(response: Referent?) {
                if (response != null) {
                    referent = response

                    // copyOrUpdate inserts the referent or overwrites the stored record with the
                    // same primary key, so reloading replaces the cached copy instead of
                    // duplicating it.
                    realmOperations.beginTransaction()
                    realmOperations.copyOrUpdate(response)
                    realmOperations.commitTransaction()

                    // postValue is used because the handler methods are suspend functions and may
                    // not run on the main thread.
                    _annotationResult.postValue(Resource.Success(response))
                } else {
                    // A successful call with no body is reported as a failure without an
                    // exception.
                    _annotationResult.postValue(Resource.Failure())
                }
            }

            override suspend fun onErrorResponse(
                errorMessage: String?, errorMessages: List<String>?
            ) {
                _annotationResult.postValue(Resource.Failure())
            }

            override suspend fun onException(exception: Exception) {
                _annotationResult.postValue(Resource.Failure(exception = exception))
            }

        },
    )

    fun getReasons(): List<Reason> {
        // The reasons are sorted by id ascending, and copyFromRealm returns unmanaged objects that
        // can be used outside the Realm instance.
        val results = realmOperations.where(Reason::class.java)
            .sort("id").findAll()

        return realmOperations.copyFromRealm(results)
    }


    /**
     * nextPage is read when the request lambda runs, so every call fetches the page after the last
     * one that returned a body.
     */
    fun getSingleAnnotationComments(annotation: Annotation) = runRequestFromMain(
        request = {
            RestApis.suspendGeniusAPI.getComments(
                apiType = annotation.apiType,
                apiId = annotation.id,
                page = nextPage
            )
        },
        handler = object : NetworkResponse<CommentList> {
            override suspend fun onSuccessResponse(response: CommentList?) {
                if (response != null) {
                    // an empty page marks the end of the comment list
                    if (response.isEmpty()) {
                        onCommentsEndListReached = true
                    }
                    // The counter advances on empty pages as well. For example, after pages 1 and
                    // 2 load, nextPage is 3; if page 3 comes back empty, the end flag is set and
                    // nextPage becomes 4.
                    nextPage++
                    _singleAnnotationCommentListResult.postValue(Resource.Success(response))
                } else {
                    _singleAnnotationCommentListResult.postValue(Resource.Failure())
                }
            }

            override suspend fun onErrorResponse(
                errorMessage: String?, errorMessages: List<String>?
            ) {
                // On error or exception nextPage is left unchanged, so the next call retries the
                // same page.
                _singleAnnotationCommentListResult.postValue(Resource.Failure())
            }

            override suspend fun onException(exception: Exception) {
                _singleAnnotationCommentListResult.postValue(
                    Resource.Failure(exception = exception)
                )
            }

        },
    )

    fun submitComment(
        annotation: Commentable,
        bodyText: String,
        reasonId: Long? = null,
        internalCallback: InternalCallback<Void>
    ) {
        // The caller's callback is told loading has started before the request is queued. Each
        // outcome reports to this callback and also posts to commentSubmitted.
        internalCallback.onLoading(true)
        val request = PostCommentRequest(bodyText = bodyText, reasonId = reasonId)
        runRequestFromMain(
            request = {
                RestApis.suspendGeniusAPI.submitComment(
                    apiType = annotation.apiType ?: "",
                    apiId = annotation.id,
                    postCommentRequest = request
                )
            },
            handler = object : NetworkResponse<Unit> {
                // The response body is Unit and is ignored; reaching this handler is what counts
                // as success.
                override suspend fun onSuccessResponse(response: Unit?) {
                    internalCallback.onSuccess()
                    _commentSubmitted.postValue(Resource.Success(Unit))
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?, errorMessages: List<String>?
                ) {
                    // A missing server message or exception message is passed as an empty string.
                    internalCallback.onError(errorMessage ?: "")
                    _commentSubmitted.postValue(Resource.Failure())
                }

                override suspend fun onException(exception: Exception) {
                    internalCallback.onError(exception.message ?: "")
                    _commentSubmitted.postValue(Resource.Failure())
                }
            },
        )
    }

    fun reportReferentOpen(referent: Referent) {
        // Only the first call sends the event; later calls, even for a different referent, do
        // nothing.
        if (eventPending) {
            analytics.reportReferent(referent)
            eventPending = false
        }
    }

    fun reportReferentShare(referent: Referent) {
        // This and the remaining report methods forward straight to analytics with no guard, so
        // every call logs an event.
        analytics.reportReferentShare(referent)
    }

    fun reportContributorsExpanded(annotationId: Long) {
        analytics.reportContributorsExpanded(annotationId)
    }

    fun reportVoterTapAnnotation(annotation: Annotation, user: TinyUser) {
        analytics.reportVoterTapAnnotation(annotation, user)
    }

    fun reportCommentAuthorTap(comment: Comment) {
        analytics.reportCommentAuthorTap(comment)
    }
}
