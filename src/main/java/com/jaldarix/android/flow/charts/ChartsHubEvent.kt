package com.jaldarix.android.flow.charts

/**
 * Events for the Charts Hub screen.
 */
sealed class ChartsHubEvent {
    /** Go to the song with [songId]. */
    data class NavigateToSong(val songId: Long) : ChartsHubEvent()

    /** Show a loading error. */
    object ShowLoadingError : ChartsHubEvent()
}
