/*
 * Wraps two fixed LibraryLinkItem calls, labelled Songs and Albums, as single composable lambdas,
 * each with its own icon resource.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.runtime.Composable
import com.jaldarix.android.R

object ComposableSingletonsLibraryLinkItemKt {
    val songsLink: @Composable () -> Unit = { LibraryLinkItem("Songs", {}, iconResId = R.drawable.ic_songs) }

    val albumsLink: @Composable () -> Unit = { LibraryLinkItem("Albums", {}, iconResId = R.drawable.ic_heart_saved) }
}
