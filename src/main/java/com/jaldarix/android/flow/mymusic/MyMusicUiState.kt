/*
 * Immutable state for the My Music screen: a screen state, five item lists, the context-menu item
 * id and a login flag.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem

/**
 * Every field has a default, so MyMusicUiState() means Loading, empty lists, null
 * contextMenuItemId and logged out.
 */
data class MyMusicUiState(
    val screenState: MyMusicScreenState = MyMusicScreenState.Loading,
    val downloadedSongs: List<SongItem> = emptyList(),
    val recentSongs: List<SongItem> = emptyList(),
    val followedSongs: List<SongItem> = emptyList(),
    val followedArtists: List<ArtistItem> = emptyList(),
    val followedAlbums: List<AlbumItem> = emptyList(),
    val contextMenuItemId: Long? = null,
    val isLoggedIn: Boolean = false,
)
