/*
 * Describes the album section as either hidden or showing an album with its tracks and an optional
 * next-up item.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.NextUpItem

sealed class AlbumSectionState {
    data class Content(
        val album: AlbumItem,
        val nextUp: NextUpItem?,
        val tracks: TracksState,
    ) : AlbumSectionState()

    data object Hidden : AlbumSectionState()
}
