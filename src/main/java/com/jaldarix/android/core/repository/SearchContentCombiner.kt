/*
 * Builds one SearchResults from already loaded lists. Followed songs, recent songs and tiny songs
 * are each converted to song items and joined in that order. The joined list is then reduced to
 * one entry per id. Followed artists and albums are converted on their own and not merged with
 * anything.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.commonui.followedToAlbumItems
import com.jaldarix.android.core.commonui.followedToArtistItems
import com.jaldarix.android.core.commonui.followedToSongItems
import com.jaldarix.android.core.commonui.recentToSongItems
import com.jaldarix.android.core.commonui.toSongItems
import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.RecentSong
import com.jaldarix.android.core.model.TinySong

/**
 * Combines five flows into a single SearchResults.
 */
internal fun combineSearchResults(
    followed: List<FollowedSong>,
    recent: List<RecentSong>,
    songTiny: List<TinySong>,
    artistsFollowed: List<FollowedArtist>,
    albumsFollowed: List<FollowedAlbum>,
): SearchResults {
    // distinctBy keeps the first item with each id, so the order of the join sets priority: a song
    // that is both followed and recent appears once, in its followed form.
    val songs = (followed.followedToSongItems() + recent.recentToSongItems() + songTiny.toSongItems())
        .distinctBy { it.id }
    return SearchResults(
        songs = songs,
        artists = artistsFollowed.followedToArtistItems(),
        albums = albumsFollowed.followedToAlbumItems(),
    )
}
