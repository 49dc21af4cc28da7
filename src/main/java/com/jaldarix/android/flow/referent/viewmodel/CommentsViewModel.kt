/*
 * Posts a comment, or fetches a page of comments, for a Commentable and reports each outcome as a
 * Resource through LiveData. submitComment records the isComment flag, posts ShowLoading, then
 * launches the APIHelper call on viewModelScope. A response body becomes Success, an error body is
 * converted to pull out a validation message for Failure, and the onError path posts Failure and
 * reports the throwable. getComments hands its fetch to runOnMain and returns the same
 * comment-list LiveData on every call. An ON_PAUSE event runs onCleared before the base lifecycle
 * handling.
 */
package com.jaldarix.android.flow.referent.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Commentable
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.network.service.APIHelper
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.util.safeLaunch
import kotlinx.coroutines.Dispatchers

class CommentsViewModel(private val errorReporter: ErrorReporter) : BaseViewModel(errorReporter)
{
    /**
     * Each submitComment call moves this through ShowLoading, then Success or Failure.
     */
    private val _commentSubmitted = MutableLiveData<Resource<Unit>>()
    val commentSubmitted: LiveData<Resource<Unit>> = _commentSubmitted

    /**
     * Shared by every getComments call; it is reachable only through the value getComments
     * returns.
     */
    private val _commentList = MutableLiveData<Resource<CommentList>>()

    /**
     * JvmName fixes the Java getter name as getIsComment; only submitComment sets it, so it holds
     * the kind of the latest submission, even while that request is still running.
     */
    @get:JvmName("getIsComment")
    var isComment: Boolean = true
        private set

    fun submitComment(commentable: Commentable, bodyText: String, reasonId: Long? = null, isComment: Boolean)
    {
        val request = PostCommentRequest(bodyText, reasonId)
        // Stored before any state is posted, so an observer reading isComment on ShowLoading
        // already sees this call's value.
        this.isComment = isComment

        // postValue can be called from any thread, but several posts made before the main thread
        // runs can collapse into the last one.
        _commentSubmitted.postValue(Resource.ShowLoading)

        safeLaunch(viewModelScope, Dispatchers.Main,
            block = {
                val response = APIHelper.submitComment(commentable.apiType.orEmpty(), commentable.id, request)

                if (response.body() != null)
                {
                    _commentSubmitted.postValue(Resource.Success(response.body()!!))
                }
                else
                {
                    val errorBody = response.errorBody()
                    // The first body validation message becomes the Failure message; a missing error
                    // body or missing messages posts a Failure with an empty message.
                    var errorMessage: String? = null
                    if (errorBody != null)
                    {
                        val converter = RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                        val errorParsed = converter.convert(errorBody)
                        errorParsed?.let {
                            errorMessage = it.response?.validationErrors?.body?.get(0)
                        }
                    }
                    _commentSubmitted.postValue(Resource.Failure(message = errorMessage.orEmpty()))
                }
            },
            onError = { throwable ->
                _commentSubmitted.postValue(Resource.Failure(exception = throwable))
                ErrorReporter.report(throwable)
            })


    }

    /**
     * Each call fetches one page into the shared _commentList and returns it, so fetching page 2
     * and then page 3 delivers both to the same observer, in the order they post. A null body
     * posts nothing, so observers keep the previous value.
     */
    fun getComments(apiType: String, id: Long, currentPage: Int): LiveData<Resource<CommentList>> = runOnMain(
        task = {
            val response = APIHelper.fetchComments(apiType, id, currentPage)
            response.body()?.let {
                _commentList.postValue(Resource.Success(it))
            }
        },
        exceptionHandler = {
            _commentList.postValue(Resource.Failure(exception = it))
            errorReporter.report(it)
        }).run { _commentList }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
    {
        when (event)
        {
            Lifecycle.Event.ON_PAUSE ->
            {
                // Cleanup runs on every pause, not only at final teardown, so it can repeat across
                // pause and resume cycles.
                onCleared()
            }
            else ->
            {
            }
        }
        // Base handling runs for every event, after the pause cleanup.
        super.onStateChanged(source, event)
    }

}
