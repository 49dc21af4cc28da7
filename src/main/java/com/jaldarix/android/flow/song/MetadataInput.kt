package com.jaldarix.android.flow.song

/**
 * Input for song details metadata section.
 */
data class MetadataInput(
    val songTitle: String,
    val primaryArtistNames: List<String>,
    val producerNames: List<String>,
    val writerNames: List<String>,
    val releaseDate: String?,
    val releaseDateForDisplay: String?,
)
