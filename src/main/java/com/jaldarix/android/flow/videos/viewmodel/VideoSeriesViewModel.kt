/*
 * Loads a video series one page at a time over the network, stores each page through
 * VideoSeriesDataProvider and publishes the returned series as LiveData. A successful response
 * sets the paging state: nextCursor holds the cursor the caller passes back as nextPage, and
 * isLastPage marks the end. A loading flag keeps a new request from starting while one is in
 * progress. When the screen pauses, onCleared resets the paging state and the published series.
 */
package com.jaldarix.android.flow.videos.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.response.VideoListResponse
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.network.service.APIHelper
import com.jaldarix.android.persistence.provider.VideoSeriesDataProvider
import com.jaldarix.android.core.reporting.ErrorReporter
import com.hadilq.liveevent.LiveEvent

class VideoSeriesViewModel(private val errorReporter: ErrorReporter) : BaseViewModel(errorReporter) {

    /**
     * Receives whatever the data provider returns for each page; isFirstPage is passed through to
     * the provider with the response.
     */
    private val _videoSeriesResults = MutableLiveData<VideoSeries>()
    val videoSeriesResult: LiveData<VideoSeries> = _videoSeriesResults

    private val _isLoading = LiveEvent<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Stays empty until the first page with a cursor arrives, and again after onCleared.
     */
    var nextCursor : String = ""
        private set

    /**
     * Set to true only when a successful response has no cursor, and set back to false only by
     * onCleared.
     */
    var isLastPage : Boolean = false
        private set

    fun loadVideoSeriesFromRemote(contentId : Long, nextPage : String, isFirstPage: Boolean) {
        // If the loading flag already reads true, the call returns without sending a second,
        // overlapping request.
        if (_isLoading.value == true) {
            return
        }

        _isLoading.postValue(true)
        runRequest(viewModelScope, { APIHelper.fetchVideoSeries(contentId, nextPage) }, object : NetworkResponse<VideoListResponse> {
            override suspend fun onSuccessResponse(response: VideoListResponse?) {
                _isLoading.postValue(false)
                if (response != null) {
                    // The page is stored through the provider first, and the series it returns is
                    // what observers receive.
                    val videoSeries = VideoSeriesDataProvider.updateVideoSeries(contentId, response, isFirstPage)
                    _videoSeriesResults.postValue(videoSeries)

                    // A null cursor ends paging: nextCursor keeps its previous value and
                    // isLastPage becomes true.
                    if (response.nextCursor != null) {
                        nextCursor = response.nextCursor!!
                    } else {
                        isLastPage = true
                    }
                }
            }

            // Errors only clear the loading flag and leave the paging state unchanged, so the same
            // cursor can be requested again.
            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                _isLoading.postValue(false)
            }

            override suspend fun onException(exception: Exception) {
                _isLoading.postValue(false)
                ErrorReporter.report(exception)
            }

        })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            // Paging state is reset whenever the screen is paused
            Lifecycle.Event.ON_PAUSE -> {
                onCleared()
            }
            else -> Unit
        }
        // This runs after the pause reset, so the base class receives the event with paging
        // already cleared.
        super.onStateChanged(source, event)
    }

    override fun onCleared() {
        nextCursor = ""
        isLastPage = false
        // Set at once (not posted), so a series opened next doesn't first get this one's result.
        _videoSeriesResults.value = null
    }
}
