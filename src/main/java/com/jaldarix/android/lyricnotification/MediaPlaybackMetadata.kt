/*
 * Title, artist and source of a playing track.
 */
package com.jaldarix.android.lyricnotification

data class MediaPlaybackMetadata @JvmOverloads constructor(
    val title: String,
    val artist: String,
    val provider: String = "",
    val providerId: String? = null,
) {
    /**
     * Equality and hash use only title and artist, so a StateFlow holding this type does not emit
     * again for the same song from another provider.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MediaPlaybackMetadata) return false
        return title == other.title &&
            artist == other.artist
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + artist.hashCode()
        return result
    }
}
