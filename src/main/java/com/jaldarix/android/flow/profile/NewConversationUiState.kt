/*
 * Search screen state: the typed query, whether a search is running, and the matching users.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.view.composables.common.UserListItemData

data class NewConversationUiState(
    val query: String = "",
    val isSearching: Boolean = false,
    val results: List<UserListItemData> = emptyList(),
)
