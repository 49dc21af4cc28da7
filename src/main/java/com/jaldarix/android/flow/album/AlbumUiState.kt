/*
 * Holds everything an album screen renders. It pairs the screen phase and error text with the
 * album, its tracks, related albums by artist and a leaderboard, each null until loaded.
 */
package com.jaldarix.android.flow.album

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TrackList

/**
 * Defaults describe a screen that is still loading, with no data yet.
 */
data class AlbumUiState(
    val screenState: AlbumScreenState = AlbumScreenState.Loading,
    val errorMessage: String = "",
    val album: Album? = null,
    val albumLoaded: Boolean = false,
    val tracklist: TrackList? = null,
    val albumsByArtists: List<Pair<TinyArtist, TinyAlbumList>>? = null,
    val leaderboard: LeaderboardList? = null
)
