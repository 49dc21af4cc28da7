/*
 * Builds a video feed by first fetching the home response for its series metadata, then fetching
 * one page of videos for each of two fixed categories at once. Each video is tagged with its
 * series logo and title, and the merged list is published through videosResults.
 * loadHomepageContent must run first: it resets the feed and sets videoSeries, which
 * manageResponse searches by slug. Each page stores a cursor per category in listOfCursor, which
 * loadNextPage consumes and replaces, while listOfVideos keeps growing across pages. Every failure
 * goes through reportError.
 */
package com.jaldarix.android.flow.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class VideoHomeViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter) {

    /**
     * While null, manageResponse tags videos with an empty logo URL and title.
     */
    private var videoSeries: VideoSeriesListResponse? = null
    private val _videosResults = MutableLiveData<Resource<List<VideoAndSeriesLogo>>>()
    val videosResults: LiveData<Resource<List<VideoAndSeriesLogo>>> = _videosResults
    /**
     * The index of each category here is the index manageResponse uses for its response and
     * cursor.
     */
    private val listOfSeriesId = listOf(VideoCategory.VERIFIED, VideoCategory.OPEN_MIC)
    private val listOfCursor: ArrayList<Pair<Long, String>> = ArrayList()
    /**
     * Accumulates across loadNextPage calls; only loadHomepageContent clears it.
     */
    private val listOfVideos: ArrayList<VideoAndSeriesLogo> = ArrayList()

    fun loadHomepageContent() {
        listOfVideos.clear()
        listOfCursor.clear()
        runRequest(
            viewModelScope,
            task = {
                RestApis.suspendGeniusAPI.getVideoHome()
            },
            networkResponse = object : NetworkResponse<VideoHomeResponse> {
                override suspend fun onSuccessResponse(response: VideoHomeResponse?) {
                    // A null response posts nothing, so videosResults keeps its previous value.
                    response?.let {
                        videoSeries = it.videoLists
                        // The first pages are requested only after videoSeries is set, so the slug
                        // lookup can succeed.
                        loadFirstPage()
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    reportError(errorMessage ?: "")
                }

                override suspend fun onException(exception: Exception) {
                    reportError(exception.message ?: "")
                }
            }
        )
    }

    fun loadFirstPage() {
        loadPages(listOfSeriesId) { series ->
            RestApis.suspendGeniusAPI.getVideoSeriesFirstPage(series.categoryId)
        }
    }

    fun loadNextPage() {
        // Clearing runs only after every request returns, so manageResponse refills the list from
        // empty. If a request fails, the old cursors stay for a retry. For example, [(VERIFIED,
        // "c1"), (OPEN_MIC, "c2")] is sent, cleared, then replaced by the new pair.
        loadPages(listOfCursor, afterAwait = { listOfCursor.clear() }) { next ->
            RestApis.suspendGeniusAPI.getVideoSeries(next.first, next.second)
        }
    }

    // Requests one page per key at once. awaitAll keeps the keys' order, which manageResponse relies on.
    private fun <T> loadPages(
        keys: List<T>,
        afterAwait: () -> Unit = {},
        request: suspend (T) -> Response<VideoListResponse>
    ) {
        viewModelScope.launch {
            try {
                // Inside coroutineScope, one failed request cancels the others and rethrows into
                // the catch below.
                val response = coroutineScope {
                    keys.map { async { request(it) } }.awaitAll()
                }
                afterAwait()
                manageResponse(response)
            } catch (exception: Exception) {
                reportError(exception.message ?: "")
            }
        }
    }

    // Responses arrive in the same order as listOfSeriesId, so the index maps each one to its category.
    private fun manageResponse(listResponse: List<Response<VideoListResponse>>) {
        val errorReason = ""
        try {
            for (position in listResponse.indices) {
                val categoryId = listOfSeriesId[position].categoryId
                // An empty body throws here. Categories handled before it keep their cursors and
                // videos, but nothing is published. An empty cursor is stored when nextCursor is
                // null.
                val cursor = listResponse[position].body()!!.nextCursor ?: ""
                listOfCursor.add(Pair(categoryId, cursor))
                // The series is matched by its slug against the category key.
                val series = videoSeries?.find {it.slug == listOfSeriesId[position].categoryKey}
                buildList(listToAdd = listResponse[position].body()!!.videos, seriesLogoUrl = series?.logoUrl ?: "", seriesTitle = series?.title ?: "")
            }
            orderAndPublish()
        } catch (exception: Exception) {
            reportError(exception.message ?: errorReason)
        }
    }

    private fun buildList(listToAdd: List<Video>, seriesLogoUrl: String, seriesTitle: String) {
        for (video in listToAdd) {
            listOfVideos.add(VideoAndSeriesLogo(video, seriesLogoUrl, seriesTitle))
        }
    }

    // Drops duplicate videos by id, then sorts newest first.
    private fun orderAndPublish() {
        val seenOverviews = HashSet<Any>()
        val unique = ArrayList<VideoAndSeriesLogo>()

        for (video in listOfVideos) {
            // add returns false for an id already seen, so the first copy of each video is kept.
            if (seenOverviews.add(video.video.id)) {
                unique.add(video)
            }
        }
        // The list is rewritten only when duplicates were removed.
        if (unique.size < listOfVideos.size) {
            listOfVideos.clear()
            listOfVideos.addAll(unique)
        }

        if (listOfVideos.size > 1) {
            listOfVideos.sortByDescending {
                it.video.publishedAt
            }
        }

        // postValue lets this run off the main thread.
        _videosResults.postValue(Resource.Success(listOfVideos))
    }

    private fun reportError(reason: String) {
        analytics.reportVideoListError(reason)
        // The UI receives the same reason that analytics logs, which may be an empty string.
        _videosResults.postValue(Resource.Failure(message = reason))
    }

    fun reportVideoListOpened() {
        analytics.reportVideoListView()
    }
}
