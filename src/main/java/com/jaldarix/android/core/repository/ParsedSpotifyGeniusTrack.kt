package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.response.spotify.SpotifyRecentTrackContainer

/** Parsed Spotify track paired with its resolved Genius TinySong. */
data class ParsedSpotifyGeniusTrack(
    val parsedTrack: SpotifyRecentTrackContainer,
    val tinySong: TinySong,
)
