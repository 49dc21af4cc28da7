/*
 * Describes the artists section as either hidden or showing a list of artist items.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.core.commonui.ArtistItem

sealed class ArtistsSectionState {
    data class Content(
        val items: List<ArtistItem>,
    ) : ArtistsSectionState()

    data object Hidden : ArtistsSectionState()
}
