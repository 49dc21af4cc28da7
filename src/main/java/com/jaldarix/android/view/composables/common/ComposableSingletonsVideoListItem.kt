/*
 * Holds two composable lambdas that build a VideoListItemData with a fixed id and title and render
 * it through VideoListItem with a no-op click handler.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$VideoListItemKt` {
    internal val `lambda$1391423342`: @Composable () -> Unit = {
        val item = VideoListItemData(1L, "21 Savage's Most Savage Lyrics", "")
        VideoListItem(item = item, onClick = {})
    }

    /**
     * The escaped quotes keep literal quotation marks inside the title string.
     */
    internal val `lambda$_192838828`: @Composable () -> Unit = {
        val item = VideoListItemData(2L, "Behind The Lyrics: Drake & 21 Savage Break Down \"Her Loss\" Album", "")
        VideoListItem(item = item, onClick = {})
    }
}
