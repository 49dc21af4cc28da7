package com.jaldarix.android.core.model

import java.util.Date

/**
 * Represents a followed album.
 */
data class FollowedAlbum(
    var albumId: Long,

    var albumTitle: String? = null,

    var primaryArtistNames: String? = null,

    var imageUrl: String? = null,

    var releaseYear: String? = null,

    var dateAdded: Date
)
