/*
 * Loads one video over the network and exposes it through LiveData, while forwarding video events
 * and errors to analytics. loadVideoById runs the request in viewModelScope. On success it stores
 * the video in currentVideo and posts it. On an error response or exception it reports the failure
 * under that id and posts null. The other report methods pass straight through to the analytics
 * handler.
 */
package com.jaldarix.android.flow.videos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.base.viewmodel.exception.EmptyBodyException
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter

class VideoPlayerViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    /**
     * Holds no value until the first post; after that, null means the load failed or the model was
     * cleared.
     */
    private val _videoResults = MutableLiveData<Video?>()
    val videoResults: LiveData<Video?> = _videoResults

    /**
     * Set only on success, so if a later load fails, the previous video stays here even though
     * observers receive null.
     */
    var currentVideo: Video? = null
        private set

    fun loadVideoById(videoId: Long) {
        viewModelScope.runRequest(
            request = {
                RestApis.suspendGeniusAPI.getVideo(videoId)
            },
            success = object : NetworkResponse<Video> {
                override suspend fun onSuccessResponse(response: Video) {
                    currentVideo = response
                    // postValue rather than setValue, so this works whichever thread the callback
                    // runs on.
                    _videoResults.postValue(response)
                }

                override suspend fun onErrorResponse(error: String?, errors: List<String>?) {
                    // A null message becomes an empty reason.
                    reportError(videoId, error.orEmpty())
                    _videoResults.postValue(null)
                }

                override suspend fun onException(exception: Exception) {
                    reportError(videoId, exception.message.orEmpty())
                    _videoResults.postValue(null)
                }
            }
        )
    }

    /**
     * No video id is available here, so analytics receives id 0.
     */
    fun reportUnrecoverableError() {
        val message = "Unrecoverable error during video loading"
        ErrorReporter.report(
            EmptyBodyException(
                message
            )
        )
        analytics.reportVideoError(
            videoId = 0,
            reason = message
        )
    }

    fun reportError(videoId: Long, reason: String) {
        analytics.reportVideoError(
            videoId = videoId,
            reason = reason
        )
    }

    fun reportVideoShared(videoId: Long, videoTitle: String) {
        analytics.reportVideoShared(
            videoId = videoId,
            videoTitle = videoTitle
        )
    }

    fun reportVideoOpened(videoId: Long, videoTitle: String) {
        analytics.reportVideoOpened(
            videoId = videoId,
            videoTitle = videoTitle
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Any observer still attached receives null.
        _videoResults.postValue(null)
    }
}
