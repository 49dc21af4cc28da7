/*
 * Fetches a song's transcribers and IQ earners through the REST API and publishes them as a single
 * StateFlow of SongContributorsUiState. loadContributors fetches the first batch,
 * loadMoreIqEarners appends later pages of IQ earners, and reload clears every field before
 * fetching again. Each success turns authors into AuthorItem rows, appends them to private mutable
 * lists, then publishes those lists in a copied state. lastIqEarnerPosition carries the running
 * row index from page to page. Every row click reports to analytics and then navigates to that
 * user.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.base.viewmodel.exception.CustomException
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.model.Contributors
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.view.list.item.AuthorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToInt

class SongContributorsViewModel(val errorReporter: ErrorReporter, val analytics: AnalyticsHandler) :
    BaseViewModel(errorReporter) {
    /**
     * Starts in the loading state, before any request has been made.
     */
    private val _songContributorsUiState = MutableStateFlow(SongContributorsUiState(isLoading = true))
    val songContributorsUiState: StateFlow<SongContributorsUiState> = _songContributorsUiState.asStateFlow()

    /**
     * Holds the song whose contributors are loaded. loadContributors compares against it to skip
     * repeat loads. reload and onCleared set it back to zero.
     */
    private var songId = 0L
    /**
     * Holds the last page asked for by loadMoreIqEarners. It is incremented before each request,
     * so the first load-more asks for page 1.
     */
    private var currentPage = 0
    private var listOfTranscribers: MutableList<AuthorItem> = mutableListOf()
    private var listOfIqEarners: MutableList<AuthorItem> = mutableListOf()

    /**
     * Counts the IQ earner rows already built. It becomes the starting position for the next
     * batch.
     */
    private var lastIqEarnerPosition = 0

    /**
     * Returns false with no request when this song already has transcribers or IQ earners in
     * state. Otherwise it records the id, flags loading, starts the request and returns true. The
     * result only says whether a request began.
     */
    fun loadContributors(contentId: Long): Boolean {
        if (songId == contentId && (
                _songContributorsUiState.value.transcribers.isNotEmpty()
                    || _songContributorsUiState.value.iqEarners.isNotEmpty()
                )
        ) {
            return false
        }
        songId = contentId
        _songContributorsUiState.value = _songContributorsUiState.value.copy(isLoading = true, error = null)

        runRequestFromMain(
            apiCall = { RestApis.suspendGeniusAPI.getSongContributors(contentId) },
            serviceCallback = object : NetworkResponse<Contributors?> {
                // Appends the new rows to the backing lists, then publishes the whole lists.
                override suspend fun onSuccessResponse(response: Contributors?) {
                    response?.let {
                        response.transcribers?.let { transcribers ->
                            listOfTranscribers.addAll(buildTranscriberListItems(transcribers))
                        }
                        response.iqEarners?.let { iqEarners ->
                            listOfIqEarners.addAll(buildIqEarnersListItems(iqEarners))
                        }

                        // Keeps load-more visible while fewer earners are held than the server
                        // total. For example, 20 of 45 gives true and 45 of 45 gives false.
                        _songContributorsUiState.value = _songContributorsUiState.value.copy(
                            transcribers = listOfTranscribers,
                            iqEarners = listOfIqEarners,
                            iqEarnersTotal = response.iqEarnersTotal,
                            isLoading = false,
                            showLoadMoreButton = listOfIqEarners.size < response.iqEarnersTotal,
                        )
                        // Set only after buildIqEarnersListItems has run, because that builder
                        // reads the old value as its first position.
                        lastIqEarnerPosition = listOfIqEarners.size
                    }
                }

                // Reports an exception with a fixed message. The state shows the server's message,
                // or that same text when the message is null.
                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>) {
                    errorReporter.report(CustomException("Unknown error"))
                    _songContributorsUiState.value = _songContributorsUiState.value.copy(
                        isLoading = false,
                        error = errorMessage ?: "Unknown error",
                    )
                }

                // Reports the exception unchanged and shows its message, or a fallback when the
                // message is null.
                override suspend fun onException(exception: Exception) {
                    errorReporter.report(exception)
                    _songContributorsUiState.value = _songContributorsUiState.value.copy(
                        isLoading = false,
                        error = exception.message ?: "An unexpected error occurred",
                    )
                }
            },
        )
        return true
    }

    /**
     * Resets every field, songId included, so the guard in loadContributors cannot return early,
     * then loads as if for the first time. New list instances replace the old ones instead of
     * clearing them.
     */
    fun reload(contentId: Long) {
        _songContributorsUiState.value = _songContributorsUiState.value.copy(
            transcribers = emptyList(),
            iqEarners = emptyList(),
            iqEarnersTotal = 0,
            isLoading = false,
            error = null,
            showLoadMoreButton = true,
        )
        songId = 0L
        currentPage = 0
        lastIqEarnerPosition = 0
        listOfTranscribers = mutableListOf()
        listOfIqEarners = mutableListOf()
        loadContributors(contentId)
    }

    /**
     * Ignores the call while any request is in flight. This keeps page requests from overlapping
     * and currentPage from advancing twice.
     */
    fun loadMoreIqEarners() {
        if (_songContributorsUiState.value.isLoading) {
            return
        }
        _songContributorsUiState.value = _songContributorsUiState.value.copy(isLoading = true, showLoadMoreButton = true)

        currentPage += 1
        runRequestFromMain(
            apiCall = { RestApis.suspendGeniusAPI.getIqEarners(songId, currentPage) },
            serviceCallback = object : NetworkResponse<Contributors?> {
                // Appends only IQ earners here; transcribers and iqEarnersTotal keep their values.
                override suspend fun onSuccessResponse(response: Contributors?) {
                    response?.let {
                        response.iqEarners?.let { iqEarners ->
                            listOfIqEarners.addAll(buildIqEarnersListItems(iqEarners))
                        }
                        _songContributorsUiState.value = _songContributorsUiState.value.copy(
                            iqEarners = listOfIqEarners,
                            isLoading = false,
                            showLoadMoreButton = listOfIqEarners.size < response.iqEarnersTotal,
                        )
                        lastIqEarnerPosition = listOfIqEarners.size
                    }
                }

                // A failed page keeps the rows already shown and only sets the error text.
                override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>) {
                    _songContributorsUiState.value = _songContributorsUiState.value.copy(
                        isLoading = false,
                        error = errorMessage ?: "Unknown error loading more",
                    )
                }

                override suspend fun onException(exception: Exception) {
                    errorReporter.report(exception)
                    _songContributorsUiState.value = _songContributorsUiState.value.copy(
                        isLoading = false,
                        error = exception.message ?: "An unexpected error occurred",
                    )
                }
            },
        )
    }

    /**
     * Wraps each author in an AuthorItem numbered from zero within this call. isLastItem marks
     * only the final author of this list. All rows share one click callback.
     */
    private fun buildTranscriberListItems(authors: List<Author>): List<AuthorItem> {
        val transcribers = mutableListOf<AuthorItem>()

        val callback = object : AuthorItem.AuthorItemInterface {
            override fun onAuthorClicked(authorId: Long) {
                reportContributorClicked(authorId)
                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.userWithId(authorId))
            }
        }

        authors.forEachIndexed { index, author ->
            transcribers.add(
                AuthorItem(
                    author = author,
                    position = index,
                    isLastItem = index == authors.size - 1,
                    callback = callback,
                ),
            )
        }
        return transcribers
    }

    /**
     * Works like the transcriber builder, but positions start at lastIqEarnerPosition and every
     * row is non-compact with a rounded attribution value. With 20 rows held, a page of 10 gets
     * positions 20 to 29. Only the tenth row is last, since that is judged within the page.
     */
    private fun buildIqEarnersListItems(authors: List<Author>): List<AuthorItem> {
        val iqEarners = mutableListOf<AuthorItem>()

        val callback = object : AuthorItem.AuthorItemInterface {
            override fun onAuthorClicked(authorId: Long) {
                reportContributorClicked(authorId)
                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.userWithId(authorId))
            }
        }

        authors.forEachIndexed { index, author ->
            iqEarners.add(
                AuthorItem(
                    author = author,
                    position = lastIqEarnerPosition + index,
                    isLastItem = index == authors.size - 1,
                    callback = callback,
                    isCompact = false,
                    roundedAttributionValue = author.attributionValue.roundToInt(),
                ),
            )
        }
        return iqEarners
    }

    /**
     * Reads songId when the tap happens, not when the row was built.
     */
    fun reportContributorClicked(authorId: Long) {
        analytics.reportSongContributorTap(songId = songId, contributorUserId = authorId)
    }

    /**
     * Resets the song id and page counter before the base class cleanup runs.
     */
    override fun onCleared() {
        songId = 0L
        currentPage = 0
        super.onCleared()
    }
}
