/*
 * Data class keyed by a required songId; every other recently-played field is optional and
 * defaults to null.
 */
package com.jaldarix.android.core.model

data class RecentSong(
    var songId: Long,
    var title: String? = null,
    var artist: String? = null,
    var coverImageUrl: String? = null,
    var viewCount: Int? = null,
    var lastPlayedTimestamp: Long? = null,
    var source: String? = null,
    var lastSource: String? = null
)
