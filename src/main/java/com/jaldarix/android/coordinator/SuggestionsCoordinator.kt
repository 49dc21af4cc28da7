/*
 * Combines recent albums, artists and songs with identified songs into one mixed list of
 * suggestions, rebuilt from the other coordinators on every read.
 */
package com.jaldarix.android.coordinator

import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong

/**
 * @see IdentifiedSongsCoordinator
 * @see RecentArtistsCoordinator
 * @see RecentAlbumsCoordinator
 * @see RecentSongsCoordinator
 */
object SuggestionsCoordinator {

    /**
     * Each getter maps the recent items to their tiny form on every access; nothing is cached.
     */
    val suggestedAlbums: List<TinyAlbum>
        get() = RecentAlbumsCoordinator.recentAlbums.map { it.tiny }

    val suggestedArtists: List<TinyArtist>
        get() = RecentArtistsCoordinator.recentArtists.map { it.tiny }

    val suggestedSongs: List<TinySong>
        get() = RecentSongsCoordinator.recentSongs.map { it.tiny }

    val identifiedSongs: List<TinySong>
        get() = IdentifiedSongsCoordinator.identifiedSongs

    val suggestions: List<Any>
        get() {
            return try {
                // The order is albums, artists, recent songs, then identified songs; for example,
                // 2 albums, 1 artist, 0 songs and 3 identified songs give 6 items. Any
                // RuntimeException yields an empty list rather than a partial one.
                listOf(suggestedAlbums, suggestedArtists, suggestedSongs, identifiedSongs).flatten()
            } catch (e: RuntimeException) {
                emptyList()
            }

        }
}
