/*
 * Pairs a Spotify recent-track container with its matched TinySong so both travel together.
 */
package com.jaldarix.android.flow.spotify

import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.response.spotify.SpotifyRecentTrackContainer

data class ParsedSpotifyGeniusTrack (
    val parsedTrack: SpotifyRecentTrackContainer,
    val tinySong: TinySong
)
