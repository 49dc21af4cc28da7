/*
 * Gson-mapped song metadata fields, sent under the snake_case keys in each SerializedName, so
 * songRelationships goes out as song_relationships_by_id. Artist roles reuse ArtistParam, custom
 * performances nest CustomPerformanceParam, and relationships and tags use their own param types.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a caller can name only the fields it sets; with
 * Gson's default settings null fields are left out of the JSON.
 */
data class SongMetadataChanges(
    @SerializedName("title") val title: String? = null,
    @SerializedName("primary_artists") val primaryArtists: List<ArtistParam>? = null,
    @SerializedName("featured_artists") val featuredArtists: List<ArtistParam>? = null,
    @SerializedName("producer_artists") val producerArtists: List<ArtistParam>? = null,
    @SerializedName("writer_artists") val writerArtists: List<ArtistParam>? = null,
    @SerializedName("custom_performances") val customPerformances: List<CustomPerformanceParam>? = null,
    @SerializedName("song_relationships_by_id") val songRelationships: List<SongRelationshipParam>? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("recording_location") val recordingLocation: String? = null,
    @SerializedName("custom_song_art_image_url") val customSongArtImageUrl: String? = null,
    @SerializedName("youtube_url") val youtubeUrl: String? = null,
    @SerializedName("youtube_start") val youtubeStart: Long? = null,
    @SerializedName("soundcloud_url") val soundcloudUrl: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("primary_tag_id") val primaryTagId: Long? = null,
    @SerializedName("tags") val tags: List<TagParam>? = null
)
