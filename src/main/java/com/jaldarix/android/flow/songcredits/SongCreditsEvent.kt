package com.jaldarix.android.flow.songcredits

/**
 * One-shot UI events of the song credits screen.
 */
sealed class SongCreditsEvent {
    /** A save succeeded. */
    data class SaveSucceeded(val songTitle: String) : SongCreditsEvent()

    /** A save failed. [serverMessage] is the backend's message, when it sent one. */
    data class SaveFailed(val serverMessage: String?) : SongCreditsEvent()

    /** The custom album-art URL wasn't a usable http(s) web address. */
    data object ArtworkUrlInvalid : SongCreditsEvent()

    /** Navigate to a song's own page. */
    data class NavigateToSong(val songId: Long) : SongCreditsEvent()

    /** Navigate to an artist's page. */
    data class NavigateToArtist(val artistId: Long) : SongCreditsEvent()

    /** Navigate to an album's page. */
    data class NavigateToAlbum(val albumId: Long) : SongCreditsEvent()

    /** Navigate to the song's contributors page. */
    data object NavigateToContributors : SongCreditsEvent()

    /** An item was removed and can be undone. */
    data class ItemRemoved(val name: String, val undo: () -> Unit) : SongCreditsEvent()
}
