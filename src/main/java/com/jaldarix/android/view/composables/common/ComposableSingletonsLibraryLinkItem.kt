package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable

import com.jaldarix.android.R

/**
 * Cached composable lambdas for the LibraryLinkItem component - NOT part of public API
 */
object ComposableSingletonsLibraryLinkItem {
    
    /**
     * onClick is an empty lambda, so tapping this item does nothing.
     */
    internal val songsLink: @Composable () -> Unit = {
        LibraryLinkItem(
            label = "Songs",
            onClick = { },
            iconRes = R.drawable.ic_songs
        )
    }
}
