/*
 * Implements the contract without any repository. It records the last query and the last clicked
 * user so callers can check them, and echoes the query into state.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.view.composables.common.UserListItemData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class NewConversationViewModelFake(
    initialState: NewConversationUiState = NewConversationUiState(),
) : NewConversationViewModelContract {

    /**
     * Both values are set only by the calls below and stay null until the first call.
     */
    var lastClickedUser: UserListItemData? = null
        private set
    var lastQuery: String? = null
        private set

    private val _state = MutableStateFlow(initialState)
    override val newConversationUiState: StateFlow<NewConversationUiState> = _state

    /**
     * Nothing ever emits on this flow, so collectors receive no events. Clicks are only recorded
     * in lastClickedUser.
     */
    override val events: SharedFlow<NewConversationEvent> = MutableSharedFlow<NewConversationEvent>(
        replay = 0,
        extraBufferCapacity = 0,
    )

    override fun onQueryChanged(query: String) {
        lastQuery = query
        // Only the query changes; the rest of the state is kept.
        _state.value = _state.value.copy(query = query)
    }

    override fun onUserClick(user: UserListItemData) {
        lastClickedUser = user
    }
}
