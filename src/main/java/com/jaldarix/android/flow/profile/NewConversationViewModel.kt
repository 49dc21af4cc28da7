/*
 * Drives user search for starting a new conversation. Each query change updates the UI state at
 * once, then launches a repository search whose result is applied only if that query is still the
 * current one. Clicking a result does not touch state; it emits an OpenConversationWith event on a
 * separate shared flow, so the click is handled once rather than replayed to later collectors.
 */
package com.jaldarix.android.flow.profile

import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.persistence.provider.UserDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.UserSearchRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.view.composables.common.UserListItemData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NewConversationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val repository: UserSearchRepository,
) : BaseViewModel(errorReporter), NewConversationViewModelContract {

    private val _state = MutableStateFlow(NewConversationUiState())
    override val newConversationUiState: StateFlow<NewConversationUiState> = _state.asStateFlow()

    /**
     * With no replay, a new collector never sees an old click. One buffer slot with DROP_OLDEST
     * means emit never suspends. An event emitted while nobody is collecting is lost.
     */
    private val _events = MutableSharedFlow<NewConversationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val events: SharedFlow<NewConversationEvent> = _events.asSharedFlow()

    override fun onQueryChanged(query: String) {
        // Blank input, empty or whitespace only, clears the results and stops the spinner without
        // a network call. A search already in flight is then dropped by the current-query check
        // below.
        if (query.isBlank()) {
            _state.value = _state.value.copy(query = query, isSearching = false, results = emptyList())
            return
        }
        // Results from the previous query stay visible while the new search runs.
        _state.value = _state.value.copy(query = query, isSearching = true)
        viewModelScope.launch {
            // Example: typing "a" then "ab" starts two searches. If the search for "a" returns
            // last, "a" no longer equals the stored "ab", so that result is discarded.
            val result = repository.searchUsers(query)
            // Ignore responses for a query that is no longer the current one.
            if (query != _state.value.query) return@launch
            val users = result.data
            if (users != null) {
                // A new UserDataProvider is created for each response and given the raw users
                // before they are mapped for display.
                UserDataProvider().updateTinyUsers(users)
                // A missing name or avatar URL becomes an empty string, so list items never hold
                // null.
                _state.value = _state.value.copy(
                    isSearching = false,
                    results = users.map { user ->
                        UserListItemData(
                            user.id,
                            user.name ?: "",
                            user.avatar?.medium?.url ?: "",
                        )
                    },
                )
            } else {
                // A failed search reports its exception, if there is one, and leaves the previous
                // results on screen.
                result.exception?.let { ErrorReporter.report(it) }
                _state.value = _state.value.copy(isSearching = false)
            }
        }
    }

    override fun onUserClick(user: UserListItemData) {
        viewModelScope.launch {
            // The item's imageUrl, which may be empty, is passed on unchanged as partnerAvatarUrl.
            _events.emit(
                NewConversationEvent.OpenConversationWith(
                    partnerId = user.id,
                    partnerName = user.name,
                    partnerAvatarUrl = user.imageUrl,
                ),
            )
        }
    }
}
