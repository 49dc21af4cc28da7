/*
 * Holds two composable lambdas that render SavedSearchListItem with a no-op click handler,
 * differing only in title length: one short, one long.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SavedSearchListItemKt` {
    internal val `lambda$750283118`: @Composable () -> Unit = {
        SavedSearchListItem(title = "Rich Flex", onClick = {})
    }

    internal val `lambda$660957322`: @Composable () -> Unit = {
        SavedSearchListItem(title = "21 Savage's Most Savage Lyrics Collection", onClick = {})
    }
}
