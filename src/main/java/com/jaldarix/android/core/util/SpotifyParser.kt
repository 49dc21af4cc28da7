/*
 * Pairs recent streaming tracks with their lookup results by track id.
 */
package com.jaldarix.android.core.util

import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.network.response.spotify.SpotifyRecentTrackContainer
import com.jaldarix.android.core.repository.ParsedSpotifyGeniusTrack

fun getParsedSpotifyGeniusTracks(spotifyTracks: List<SpotifyRecentTrackContainer>, songLookupList: SongLookupList): List<ParsedSpotifyGeniusTrack> {
    val parsedSongs = mutableListOf<ParsedSpotifyGeniusTrack>()

    for (spotifyTrack in spotifyTracks) {
        // The first entry whose key equals the track id wins; unmatched tracks are dropped, the
        // input order is kept, and a repeated track gives repeated pairs.
        val matchedGeniusTrack = songLookupList.firstOrNull { it.key == spotifyTrack.track.id }

        matchedGeniusTrack?.let {
            // The !! throws if a matched entry has a null result.
            parsedSongs.add(ParsedSpotifyGeniusTrack(spotifyTrack, matchedGeniusTrack.getResult()!!))
        }
    }

    return parsedSongs
}
