/*
 * Common surface of the real and fake view models: state and one-shot events flow out, while query
 * changes and result clicks come in.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.view.composables.common.UserListItemData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface NewConversationViewModelContract {
    val newConversationUiState: StateFlow<NewConversationUiState>
    val events: SharedFlow<NewConversationEvent>

    fun onQueryChanged(query: String)
    fun onUserClick(user: UserListItemData)
}
