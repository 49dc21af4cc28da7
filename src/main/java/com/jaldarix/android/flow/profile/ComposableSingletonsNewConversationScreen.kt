package com.jaldarix.android.flow.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.UserListItemData

/**
 * Default Compose lambda singletons for [NewConversationScreen].
 */
internal object ComposableSingletonsNewConversationScreen {
    // Preview content backed by a fake view model with sample users
    val `lambda$1709604203`: @Composable () -> Unit = {
        val singleClickHandler: SingleClickHandler = SingleClickHandler()
        val contract: NewConversationViewModelContract =
            NewConversationViewModelFake(
                initialState = NewConversationUiState(
                    query = "genius",
                    results = listOf(
                        UserListItemData(1L, "genius.user1", ""),
                        UserListItemData(2L, "genius_user", ""),
                    ),
                ),
            )
        NewConversationScreen(singleClickHandler, contract, remember { {} })
    }
}
