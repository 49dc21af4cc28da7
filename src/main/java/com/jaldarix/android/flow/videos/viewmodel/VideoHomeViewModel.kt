/*
 * Loads the video home screen. One request fetches series metadata, then one page of videos per
 * category in listOfSeriesId is requested in parallel, merged into a single list, sorted by
 * descending id and posted to videosResults. Each page's next cursor is kept in listOfCursor so
 * loadNextPage can fetch the following pages and append them to the same accumulated list. Any
 * failure is sent to analytics and posted as a Resource.Failure. loadHomepageContent must run
 * before loadNextPage, because it resets both lists and supplies the series used for logos and
 * titles.
 */
package com.jaldarix.android.flow.videos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.model.VideoAndSeriesLogo
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.response.VideoHomeResponse
import com.jaldarix.android.core.network.response.VideoListResponse
import com.jaldarix.android.core.network.response.VideoSeriesListResponse
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class VideoHomeViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    private val _videosResults = MutableLiveData<Resource<List<VideoAndSeriesLogo>>>()
    val videosResults: LiveData<Resource<List<VideoAndSeriesLogo>>> = _videosResults

    /**
     * Set by loadHomepageContent and null until the home request succeeds; while it is null, every
     * item gets an empty logo URL and title.
     */
    private var videoSeries: VideoSeriesListResponse? = null

    private val listOfSeriesId = listOf(VideoCategory.VERIFIED, VideoCategory.OPEN_MIC)
    /**
     * Holds (categoryId, cursor) pairs from the latest page batch, in listOfSeriesId order;
     * loadNextPage reads it and manageResponse refills it.
     */
    private val listOfCursor = arrayListOf<Pair<Long, String>>()
    /**
     * Grows across pages and is posted whole each time, so each published result holds every video
     * loaded since the last loadHomepageContent.
     */
    private val listOfVideos = arrayListOf<VideoAndSeriesLogo>()

    fun loadHomepageContent() {
        // Clearing first makes a reload start from an empty list and first-page cursors instead of
        // appending to the previous session.
        listOfVideos.clear()
        listOfCursor.clear()
        runRequest(viewModelScope, {
            RestApis.suspendGeniusAPI.getVideoHome()
        }, object : NetworkResponse<VideoHomeResponse> {
            override suspend fun onSuccessResponse(response: VideoHomeResponse?) {
                response?.let {
                    videoSeries = it.videoLists
                    // Only reached with a non-null body; a null body leaves the screen without any
                    // posted result.
                    loadFirstPage()
                }
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                reportError(errorMessage.orEmpty())
            }

            override suspend fun onException(exception: Exception) {
                reportError(exception.message.orEmpty())
            }
        })
    }

    fun loadFirstPage() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val jobs = arrayListOf<Deferred<retrofit2.Response<VideoListResponse>>>()
                    for (aSeriesId in listOfSeriesId) {
                        jobs.add(
                            async {
                                RestApis.suspendGeniusAPI.getVideoSeriesFirstPage(aSeriesId.categoryId)
                            }
                        )
                    }
                    // Inside coroutineScope, a failing request cancels its sibling and awaitAll
                    // rethrows its exception; only IOException is caught and reported here.
                    val responses = jobs.awaitAll()
                    manageResponse(responses)
                }
            } catch (e: IOException) {
                reportError(e.message.orEmpty())
            }
        }
    }

    fun loadNextPage() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val jobs = arrayListOf<Deferred<retrofit2.Response<VideoListResponse>>>()
                    // With no stored cursors, no requests run and the current list is republished
                    // unchanged.
                    for (aPair in listOfCursor) {
                        jobs.add(
                            async {
                                RestApis.suspendGeniusAPI.getVideoSeries(aPair.first, aPair.second)
                            }
                        )
                    }
                    val responses = jobs.awaitAll()
                    // Cleared before manageResponse adds this batch's cursors, so the next call
                    // requests only the newest pages rather than repeating old ones.
                    listOfCursor.clear()
                    manageResponse(responses)
                }
            } catch (e: IOException) {
                reportError(e.message.orEmpty())
            }
        }
    }

    // Responses arrive in the same order as listOfSeriesId, so the index pairs each one with its category.
    private fun manageResponse(listResponse: List<Response<VideoListResponse>>) {
        try {
            var index = 0
            for (aResponse in listResponse) {
                // Each cursor is paired with its category ID for the next-page call; a null
                // nextCursor is stored as "". A failed response has a null body, so !! throws and
                // the batch is published as a failure.
                listOfCursor.add(Pair(listOfSeriesId.get(index++).categoryId, aResponse.body()!!.nextCursor ?: ""))
                buildList(
                    videoList = aResponse.body()!!.videos,
                    seriesLogoUrl = videoSeries?.find { listOfSeriesId.get(index - 1).categoryKey == it.slug }?.logoUrl
                                        ?: "",
                    seriesTitle = videoSeries?.find { listOfSeriesId.get(index - 1).categoryKey == it.slug }?.title
                                    ?: ""
                )
            }

            orderAndPublish()

        } catch (e: Exception) {
            reportError(e.message.orEmpty())
        }
    }

    private fun buildList(videoList: List<Video>, seriesLogoUrl: String,
                          seriesTitle: String) {
        for (aVideo in videoList) {
            listOfVideos.add(VideoAndSeriesLogo(aVideo, seriesLogoUrl, seriesTitle))
        }
    }

    private fun orderAndPublish() {
        // Lists with zero or one item are already in order, so the sort is skipped.
        if (listOfVideos.size > 1) {
            // Largest id first: for ids 5, 9 and 7, the order becomes 9, 7, 5.
            listOfVideos.sortByDescending { videoAndSeriesLogo ->
                videoAndSeriesLogo.video.id
            }
        }
        // Posts the same list instance that later pages keep appending to.
        _videosResults.postValue(Resource.Success(data = listOfVideos))
    }

    fun reportVideoListOpened() = analytics.reportVideoListView()

    private fun reportError(reason: String) {
        analytics.reportVideoListError(reason)
        // postValue can be called from any coroutine thread, and this Failure replaces the last
        // value posted to videosResults.
        _videosResults.postValue(Resource.Failure(message = reason))
    }
}
