/*
 * Loads the leaderboard page by page for the selected time period and publishes each result as a
 * LeaderboardUiState through a StateFlow. getLeaderboardContent requests currentPage, and
 * loadMoreLeaderboardContent advances the page first. changeTimePeriod goes through reload, which
 * resets paging and bumps requestGeneration so that callbacks from older requests are dropped.
 * Authors accumulate in leaderboardList, and lastLeaderboardPosition carries the rank offset from
 * one page to the next. On failure the error is reported, and on pages after the first currentPage
 * is rolled back so the same page can be retried.
 */
package com.jaldarix.android.flow.leaderboard

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.toContributorItemList
import com.jaldarix.android.core.exceptions.CustomException
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.response.LeaderboardResponse
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.item.TopScholarItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class LeaderboardViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler
) : BaseViewModel(errorReporter), LeaderboardViewModelContract {

    /**
     * Starts with isLoading true so the screen shows loading before the first request is made.
     */
    private val _leaderboardUiState = MutableStateFlow(LeaderboardUiState(isLoading = true))
    override val leaderboardUiState: StateFlow<LeaderboardUiState> =
        _leaderboardUiState.asStateFlow()

    private var leaderboardList: MutableList<Author> = mutableListOf()
    private var currentPage = 1
    /**
     * Counts the authors already ranked, and the next page's ranks start after it: after one full
     * page of 20, the first item of page 2 gets rank 21.
     */
    private var lastLeaderboardPosition = 0
    /**
     * Incremented on every reload; each request captures the value, and its callbacks return early
     * once the value has moved on.
     */
    private var requestGeneration = 0
    var timePeriod = TimePeriod.DAY

    fun reload() {
        leaderboardList = mutableListOf()
        _leaderboardUiState.update {
            it.copy(
                leaderboard = emptyList(),
                leaderboardCompose = emptyList(),
                timePeriod = timePeriod,
                isLoading = false,
                error = null
            )
        }
        currentPage = 1
        lastLeaderboardPosition = 0
        // The bump must come before the request below so that the new request captures the new
        // generation.
        requestGeneration++
        getLeaderboardContent()
    }

    override fun getLeaderboardContent(perPage: Int) {
        if (currentPage == 1) {
            leaderboardList = mutableListOf()
            lastLeaderboardPosition = 0
        }
        // Set before the request so the screen shows loading while the request runs.
        _leaderboardUiState.value = _leaderboardUiState.value.copy(isLoading = true)
        val generation = requestGeneration
        runRequest(
            viewModelScope,
            task = {
                RestApis.suspendGeniusAPI.getLeaderboard(timePeriodString(timePeriod), currentPage, perPage)
            },
            networkResponse = object : NetworkResponse<LeaderboardResponse> {
                override suspend fun onSuccessResponse(response: LeaderboardResponse?) {
                    // A response from before the last reload is ignored.
                    if (generation != requestGeneration) return
                    // A null response or a null list only clears the loading flag.
                    if (response?.leaderboard == null) {
                        _leaderboardUiState.value = _leaderboardUiState.value.copy(isLoading = false)
                    }
                    // The leaderboard list is rebuilt from this page alone, while
                    // leaderboardCompose appends this page's items to those already shown, except
                    // on page 1.
                    response?.leaderboard?.let { leaderboard ->
                        leaderboardList.addAll(leaderboard)
                        _leaderboardUiState.value = _leaderboardUiState.value.copy(
                            leaderboard = buildIqEarnersListItems(
                                leaderboard
                            ),
                            leaderboardCompose = if (currentPage == 1) {
                                leaderboard.toContributorItemList(0)
                            } else {
                                _leaderboardUiState.value.leaderboardCompose + leaderboard.toContributorItemList(
                                    lastLeaderboardPosition
                                )
                            },
                            isLoading = false,
                        )
                        // This runs after both lists are built because both builders need the
                        // offset from before this page; after a first page of 20 it becomes 20.
                        lastLeaderboardPosition = leaderboardList.size
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    // This runs before the generation check, so failures of superseded requests
                    // are still reported.
                    errorReporter.report(CustomException("Unknown error"))
                    if (generation != requestGeneration) return
                    // Undoes the increment made by loadMoreLeaderboardContent so that the next
                    // call asks for the same page again; page 1 is never lowered.
                    if (currentPage > 1) currentPage--
                    _leaderboardUiState.value = _leaderboardUiState.value.copy(
                        isLoading = false,
                        error = errorMessage ?: "Unknown error"
                    )
                }

                override suspend fun onException(exception: java.lang.Exception) {
                    errorReporter.report(exception)
                    if (generation != requestGeneration) return
                    if (currentPage > 1) currentPage--
                    _leaderboardUiState.value = _leaderboardUiState.value.copy(
                        isLoading = false,
                        error = exception.message ?: "An unexpected error occurred"
                    )
                }
            })
    }

    /**
     * Both steps use the contract's default page size of 20.
     */
    override fun loadMoreLeaderboardContent() {
        currentPage++
        getLeaderboardContent()
    }

    /**
     * Ranks start at lastLeaderboardPosition + 1, so with an offset of 20 the items are numbered
     * 21, 22 and so on. Only overall rank 1 is flagged as top scholar, which means no item on a
     * later page gets the flag. The score is attributionValue rounded to the nearest integer, and
     * clicking an item navigates to that author's user route.
     */
    private fun buildIqEarnersListItems(authors: List<Author>): List<TopScholarItem> {
        val list: MutableList<TopScholarItem> = mutableListOf()
        val authorsCallback: TopScholarItem.AuthorItemInterface =
            object : TopScholarItem.AuthorItemInterface {
                override fun onAuthorClicked(authorId: Long) {
                    NavigatorManager.navigateTo(
                        NavigatorManager.getRouteBuilder().userWithId(authorId)
                    )
                }
            }
        for (i in authors.indices) {
            val item = authors[i]
            val position = lastLeaderboardPosition + i + 1
            val isTopScholar = position == 1
            list.add(
                TopScholarItem(
                    item,
                    position,
                    isTopScholar,
                    authorsCallback,
                    item.attributionValue.roundToInt()
                )
            )
        }
        return list
    }

    /**
     * Stores the new period before reload so the next request and the reset UI state both use it.
     */
    override fun changeTimePeriod(timePeriod: TimePeriod) {
        this.timePeriod = timePeriod
        reload()
    }

    /**
     * Gives the period string sent as the first argument of the leaderboard request.
     */
    private fun timePeriodString(timePeriod: TimePeriod): String {
        return when (timePeriod) {
            TimePeriod.DAY -> "day"
            TimePeriod.WEEK -> "week"
            TimePeriod.MONTH -> "month"
            TimePeriod.ALL_TIME -> "all_time"
        }
    }

    override fun onCleared() {
        super.onCleared()
        timePeriod = TimePeriod.DAY
    }
}
