/*
 * Models the three states of a track list: loading, loaded with its tracks, or failed.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.AlbumTrackItem

// --- State ---

sealed class TracksState {
    data object Loading : TracksState()

    data class Content(
        val tracks: List<AlbumTrackItem>,
    ) : TracksState()

    data object Error : TracksState()
}
