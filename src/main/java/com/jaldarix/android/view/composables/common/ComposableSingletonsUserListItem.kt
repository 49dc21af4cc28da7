/*
 * Holds two composable lambdas that build a UserListItemData by hand and render it through
 * UserListItem with a no-op click handler.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$UserListItemKt` {
    internal val `lambda$_1476532922`: @Composable () -> Unit = {
        val item = UserListItemData(1L, "PreviewUser1", "", "Editor")
        UserListItem(item = item, onClick = {})
    }

    /**
     * Passes three arguments where the lambda above passes four, so the fourth takes its default.
     */
    internal val `lambda$_120033809`: @Composable () -> Unit = {
        val item = UserListItemData(2L, "preview_user_2", "")
        UserListItem(item = item, onClick = {})
    }
}
