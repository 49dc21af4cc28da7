/*
 * Fetches a video through the REST API and publishes it as LiveData for the player fragment. Every
 * outcome posts to videoResults: the video on success, and null on an error response or an
 * exception, so the observer always receives an answer. currentVideo is set only on a success
 * response, even when its body is null, and is kept through later failures. The remaining methods
 * forward playback events to analytics.
 */
package com.jaldarix.android.flow.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.exceptions.EmptyBodyException
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel

class VideoPlayerViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    /**
     * Read by the fragment when sharing; written only by onSuccessResponse.
     */
    var currentVideo: Video? = null
        private set

    private val _videoResults = MutableLiveData<Video?>()
    val videoResults: LiveData<Video?>
        get() = _videoResults

    fun loadVideoById(videoId: Long) {
        runRequest(
            viewModelScope,
            task = { RestApis.suspendGeniusAPI.getVideo(videoId) },
            networkResponse = object : NetworkResponse<Video> {
                override suspend fun onSuccessResponse(response: Video?) {
                    currentVideo = response
                    // postValue is used because these suspend callbacks are not bound to the main
                    // thread. If several values are posted before the main thread runs, observers
                    // receive only the last one.
                    _videoResults.postValue(response)
                }

                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                    // A missing message is reported as an empty reason.
                    reportError(videoId, errorMessage ?: "")
                    _videoResults.postValue(null)
                }

                override suspend fun onException(exception: Exception) {
                    reportError(videoId, exception.message ?: "")
                    _videoResults.postValue(null)
                }

            }
        )
    }

    fun reportUnrecoverableError() {
        // If we are not able to load video info in VideoPlayerViewModel we report this error here
        ErrorReporter.report(EmptyBodyException("Unrecoverable error during video loading"))
        // No id is known at this point, so the event is recorded under id 0.
        analytics.reportVideoError(videoId = 0, reason = "Unrecoverable error during video loading")
    }

    fun reportError(videoId: Long, reason: String) {
        analytics.reportVideoError(videoId = videoId, reason = reason)
    }

    fun reportVideoShared(videoId: Long, videoTitle: String) {
        analytics.reportVideoShared(videoId = videoId, videoTitle = videoTitle)
    }

    fun reportVideoOpened(videoId: Long, videoTitle: String) {
        analytics.reportVideoOpened(videoId = videoId, videoTitle = videoTitle)
    }

    override fun onCleared() {
        super.onCleared()

        // Resets the published value to null.
        _videoResults.postValue(null)
    }
}
