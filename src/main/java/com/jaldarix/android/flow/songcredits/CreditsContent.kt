/*
 * Immutable snapshot of one song's credits: artists grouped by role, related songs, custom
 * performances, release and media details, and tags.
 */
package com.jaldarix.android.flow.songcredits

/**
 * Every property has a default, so the no-argument constructor yields an empty starting state, and
 * copy() changes single fields.
 */
data class CreditsContent(
    val title: String = "",
    val primaryArtists: List<ArtistCreditUi> = emptyList(),
    val featuredArtists: List<ArtistCreditUi> = emptyList(),
    val producerArtists: List<ArtistCreditUi> = emptyList(),
    val writerArtists: List<ArtistCreditUi> = emptyList(),
    val relationships: List<RelationshipUi> = emptyList(),
    val customPerformances: List<CustomPerformanceUi> = emptyList(),
    val releaseDate: String? = null,
    val recordingLocation: String? = null,
    val customSongArtImageUrl: String? = null,
    val youtubeUrl: String = "",
    val youtubeStart: String = "",
    val soundcloudUrl: String = "",
    val language: String? = null,
    val tags: List<TagUi> = emptyList(),
    val primaryTagId: Long? = null,
    val primaryTagName: String? = null,
)
