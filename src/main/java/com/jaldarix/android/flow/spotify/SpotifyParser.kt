/*
 * Matches recent Spotify tracks to lookup entries by track id and pairs each match with that
 * entry's song, keeping input order.
 */
package com.jaldarix.android.flow.spotify

import com.jaldarix.android.core.model.search.SongLookupList
import com.jaldarix.android.core.network.response.spotify.SpotifyRecentTrackContainer

fun getParsedSpotifyGeniusTracks(spotifyTracks: List<SpotifyRecentTrackContainer>, songLookupList: SongLookupList): List<ParsedSpotifyGeniusTrack> {
    val parsedSpotifyGeniusTrackList = ArrayList<ParsedSpotifyGeniusTrack>()
    for (spotifyRecentTrack in spotifyTracks) {
        // Tracks whose id equals no entry key are skipped, so the output may be shorter.
        val search = songLookupList.find { it.key == spotifyRecentTrack.track.id } ?: continue
        // The !! throws if a matched entry's result is null.
        parsedSpotifyGeniusTrackList.add(ParsedSpotifyGeniusTrack(spotifyRecentTrack, search.getResult()!!))
    }
    return parsedSpotifyGeniusTrackList
}
