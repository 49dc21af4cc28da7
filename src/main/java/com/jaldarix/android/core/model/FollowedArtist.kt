package com.jaldarix.android.core.model

import java.util.Date

/**
 * Represents a followed artist.
 */
data class FollowedArtist(
    var artistId: Long,

    var artistName: String? = null,

    var imageUrl: String? = null,

    var dateAdded: Date
)
