/*
 * Drives a paged conversation list screen. It shows cached conversations first, then reloads page
 * 1 from the repository on each resume, refresh or retry, and appends further pages through
 * loadMore. Every fetch funnels into fetchPage, which drops stale responses, persists loaded pages
 * and folds the outcome into a single immutable UiState. The mutable fields conversations,
 * currentPage and endReached hold paging state between calls, so onResumed should run first to set
 * userId. Clicks become navigation events on a separate SharedFlow.
 */
package com.jaldarix.android.flow.profile

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.ConversationPreviewItem
import com.jaldarix.android.core.commonui.toConversationPreviewItem
import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.provider.ConversationDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.ConversationListRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class ConversationListViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val repository: ConversationListRepository,
) : BaseViewModel(errorReporter), ConversationListViewModelContract {

    companion object {
        /**
         * Pages are 1-based; a page-1 fetch replaces the list and starts a new generation, while
         * any other page appends.
         */
        const val FIRST_PAGE = 1
    }

    private val _state = MutableStateFlow(ConversationListUiState())
    override val conversationListUiState: StateFlow<ConversationListUiState> = _state.asStateFlow()

    /**
     * With one extra buffer slot and DROP_OLDEST, emit never suspends; if a collector falls
     * behind, an older undelivered event is dropped in favour of the newest.
     */
    private val _events = MutableSharedFlow<ConversationListEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val events: SharedFlow<ConversationListEvent> = _events.asSharedFlow()

    /**
     * Cache key for reads and writes; it stays 0 until onResumed sets it.
     */
    private var userId: Long = 0L
    private var conversations: List<Conversation> = emptyList()
    /**
     * Last page that returned data, so loadMore asks for currentPage + 1.
     */
    private var currentPage = FIRST_PAGE
    /**
     * Set by an empty response and cleared by the next non-empty one; while it is set, loadMore
     * does nothing.
     */
    private var endReached = false
    /**
     * Makes the "list opened" analytics fire at most once per resume, and only after a non-empty
     * page loads.
     */
    private var analyticsReported = false

    /**
     * Monotonically increasing counter incremented on every [fetchPage] call at page 1.
     * Used to discard stale repository responses when the user triggers another refresh
     * before the previous one completes.
     */
    private var fetchGeneration = 0

    fun onResumed(userId: Long) {
        this.userId = userId
        analyticsReported = false

        val currentUser = DataProvider().currentUser()
        // A missing user or missing metadata counts as no permission, so the FAB stays hidden.
        val canSendNew = currentUser?.metadata?.hasPermission("send_new_message") == true
        _state.value = _state.value.copy(showNewMessageFab = canSendNew)

        // Cached rows are only used when nothing is in memory yet, so a resume does not overwrite
        // pages already loaded.
        if (conversations.isEmpty()) {
            val cached = ConversationDataProvider
                .findOrCreateUserConversationList(userId)
                .conversations
                .toList()
            if (cached.isNotEmpty()) {
                conversations = cached
                _state.value = _state.value.copy(
                    contentState = ConversationListContentState.Content(
                        conversations = cached.map { it.toConversationPreviewItem() },
                    ),
                )
            }
        }
        // Runs even when the cache was shown, so cached rows are replaced by fresh data.
        fetchPage(FIRST_PAGE)
    }

    override fun refresh() {
        _state.value = _state.value.copy(isRefreshing = true)
        fetchPage(FIRST_PAGE)
    }

    override fun retry() {
        // Unlike refresh, retry swaps the content for the full-screen Loading state.
        _state.value = _state.value.copy(contentState = ConversationListContentState.Loading)
        fetchPage(FIRST_PAGE)
    }

    override fun loadMore() {
        val current = _state.value
        // This blocks overlapping page requests and paging during a refresh. For example, a second
        // scroll-to-end while page 3 is loading is ignored.
        if (current.isLoadingMore || current.isRefreshing || endReached) return
        // Paging is only offered once a list is on screen, never from Loading or Error.
        if (current.contentState !is ConversationListContentState.Content) return
        _state.value = current.copy(isLoadingMore = true)
        fetchPage(currentPage + 1)
    }

    override fun onConversationClick(item: ConversationPreviewItem) {
        viewModelScope.launch {
            _events.emit(
                ConversationListEvent.NavigateToConversation(
                    conversationId = item.id,
                    partnerId = item.partnerId,
                    partnerName = item.displayName,
                    partnerAvatarUrl = item.imageUrl,
                ),
            )
        }
    }

    override fun onNewMessageClick() {
        viewModelScope.launch { _events.emit(ConversationListEvent.NavigateToNewConversation) }
    }

    private fun fetchPage(page: Int) {
        // For example, refresh bumps the generation to 2 and a second refresh bumps it to 3. When
        // the first response arrives, 2 != 3, so it is thrown away. A loadMore captures the
        // current generation too, so a refresh started after it also discards its page.
        if (page == FIRST_PAGE) fetchGeneration++
        val generation = fetchGeneration
        viewModelScope.launch {
            val result = repository.getConversations(page)

            // Discard stale responses — a newer refresh() was triggered since this fetch started
            if (generation != fetchGeneration) return@launch

            val loaded = result.data
            // A failure shows the Error screen only when nothing is loaded; otherwise the existing
            // list stays and just the spinners stop.
            if (loaded == null) {
                result.exception?.let { errorReporter.report(it) }
                _state.value = _state.value.copy(
                    contentState = if (conversations.isEmpty()) {
                        ConversationListContentState.Error
                    } else {
                        // Keep showing already loaded content on failure
                        _state.value.contentState
                    },
                    isRefreshing = false,
                    isLoadingMore = false,
                )
                return@launch
            }

            // An empty page 1 shows an empty list, while an empty later page keeps the current
            // list; either way paging stops.
            if (loaded.isEmpty()) {
                // Keep loaded content when a later page returns empty
                _state.value = _state.value.copy(
                    contentState = if (conversations.isNotEmpty() && page != FIRST_PAGE) {
                        _state.value.contentState
                    } else {
                        ConversationListContentState.Content(emptyList())
                    },
                    isRefreshing = false,
                    isLoadingMore = false,
                )
                endReached = true
                return@launch
            }

            ConversationDataProvider.updateConversationList(userId, loaded, page)
            currentPage = page
            // For example, holding 20 items on page 1 and loading 20 more on page 2 gives 40 items
            // with currentPage = 2.
            conversations = if (page == FIRST_PAGE) loaded.toList() else conversations + loaded

            if (!analyticsReported) {
                analytics.reportConversationListOpened()
                analyticsReported = true
            }

            _state.value = _state.value.copy(
                contentState = ConversationListContentState.Content(
                    conversations = conversations.map { it.toConversationPreviewItem() },
                ),
                isRefreshing = false,
                isLoadingMore = false,
            )

            // Re-enables loadMore after a refresh that follows an earlier empty page.
            endReached = false
        }
    }
}
