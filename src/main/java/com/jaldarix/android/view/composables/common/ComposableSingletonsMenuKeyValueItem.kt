package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable

/**
 * Cached composable lambdas for the MenuKeyValueItem component - NOT part of public API
 */
object ComposableSingletonsMenuKeyValueItem {
    
    /**
     * Both key and value are fixed literals, so this row always shows the same pair.
     */
    internal val providerAcrItem: @Composable () -> Unit = {
        MenuKeyValueItem(
            key = "Provider",
            value = "ACR"
        )
    }
}
