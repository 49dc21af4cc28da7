/*
 * Maps a song's JSON onto AnySongTiny's AnyTinySong, pairing snake_case keys with properties
 * through @SerializedName. stats may be missing. anySongStats then returns a new SongStatsResponse
 * instead of null.
 */
package com.jaldarix.android.core.network.model

import com.jaldarix.android.core.model.interfaces.AnySongStats
import com.jaldarix.android.core.model.interfaces.AnyTinySong
import com.google.gson.annotations.SerializedName

/**
 * A song as embedded in other responses (charts, homepage). Missing keys keep the defaults.
 */
class TinySongResponse : AnyTinySong {
    override var id: Long = 0
    override var title: String? = null
    override var url: String? = null
    @SerializedName("full_title")
    override var fullTitle: String? = null
    @SerializedName("annotation_count")
    var annotationCount: Long = 0
    @SerializedName("pyongs_count")
    var pyongsCount: Long = 0
    @SerializedName("api_path")
    override var apiPath: String? = null
    @SerializedName("header_image_url")
    override var headerImageUrl: String? = null
    /**
     * The thumbnail key feeds songArtImageUrl, while the full-size song_art_image_url below feeds
     * songArtImageArtworkUrl. Check the keys before swapping these two.
     */
    @SerializedName("song_art_image_thumbnail_url")
    override var songArtImageUrl: String? = null
    @SerializedName("song_art_image_url")
    override var songArtImageArtworkUrl: String? = null
    var instrumental: Boolean = false
    @SerializedName("primary_artist_names")
    override var primaryArtistNames: String? = null
    /**
     * Stays null, not empty, when the key is absent. primaryArtistNames is a separate string read
     * from its own key.
     */
    @SerializedName("primary_artists")
    var primaryArtists: List<TinyArtistResponse>? = null
    var stats: SongStatsResponse? = null

    override fun anySongStats(): AnySongStats = stats ?: SongStatsResponse()
}
