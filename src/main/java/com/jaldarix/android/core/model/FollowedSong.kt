/*
 * Data holder for one song with a required id and date added, plus optional title, artists, cover
 * and view count.
 */
package com.jaldarix.android.core.model

import java.util.Date

data class FollowedSong(
        var songId: Long,

        var title: String? = null,
        var primaryArtistNames: String? = null,
        var coverImageUrl: String? = null,
        var viewCount: Int? = null,
        var dateAdded: Date
)
