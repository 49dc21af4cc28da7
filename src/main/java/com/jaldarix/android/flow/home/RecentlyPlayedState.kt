package com.jaldarix.android.flow.home

/**
 * What the Home "Recently Played" slot shows.
 */
sealed class RecentlyPlayedState {
    /** The slot is omitted. */
    object Hidden : RecentlyPlayedState()

    /** Shows the prompt card. */
    object Prompt : RecentlyPlayedState()

    /** A recently played song. */
    data class Song(
        val songId: Long,
        val title: String,
        val artist: String,
        val imageUrl: String,
    ) : RecentlyPlayedState()
}
