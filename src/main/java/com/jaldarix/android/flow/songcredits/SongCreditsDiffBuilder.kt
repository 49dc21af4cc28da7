/*
 * Compares the edited credits content with the original one field at a time and builds a sparse
 * change request. A field is set only when it differs from the original and passes its check;
 * otherwise it stays null. Artist, performance, relationship and tag lists are mapped to request
 * params only when they changed. The isHttpUrl check gates the custom art URL, and the whole
 * result becomes null when no field is set.
 */
package com.jaldarix.android.flow.songcredits

import com.jaldarix.android.core.network.request.ArtistParam
import com.jaldarix.android.core.network.request.CustomPerformanceParam
import com.jaldarix.android.core.network.request.SongMetadataChanges
import com.jaldarix.android.core.network.request.SongRelationshipParam
import com.jaldarix.android.core.network.request.TagParam

/**
 * Diffs working [current] against [original] and builds the sparse [SongMetadataChanges].
 * Any field that didn't change (or that's blank/invalid) is left null/omitted.
 * Returns null when nothing changed.
 */
fun buildSongMetadataChanges(original: CreditsContent, current: CreditsContent): SongMetadataChanges? {
    // The trimmed title is compared with the untrimmed original, so "Song " against "Song" counts
    // as unchanged. A blank title is dropped, so the title can't be cleared.
    val title = current.title.trim().takeIf { it != original.title && it.isNotBlank() }
    // An emptied primary list is never sent, but the featured, producer and writer lists below can
    // be sent empty.
    val primary = current.primaryArtists.takeIf { it != original.primaryArtists && it.isNotEmpty() }?.map { it.toArtistParam() }
    val featured = current.featuredArtists.takeIf { it != original.featuredArtists }?.map { it.toArtistParam() }
    val producer = current.producerArtists.takeIf { it != original.producerArtists }?.map { it.toArtistParam() }
    val writer = current.writerArtists.takeIf { it != original.writerArtists }?.map { it.toArtistParam() }
    val customPerf = current.customPerformances.takeIf { it != original.customPerformances }
        ?.map { perf -> CustomPerformanceParam(perf.label, perf.artists.map { it.toArtistParam() }) }
    // Only the linked songs' ids go to the request, not their titles or artists.
    val relationships = current.relationships.takeIf { it != original.relationships }
        ?.map { rel -> SongRelationshipParam(rel.type.apiType, rel.songs.map { it.id }) }
    // A cleared release date is sent as an empty string.
    val releaseDate = if (current.releaseDate != original.releaseDate) current.releaseDate.orEmpty() else null
    val recordingLocation = current.recordingLocation.takeIf { it != original.recordingLocation }
    val customSongArtImageUrl = current.customSongArtImageUrl
        .takeIf { it != original.customSongArtImageUrl }
        ?.trim()?.takeIf { it.isHttpUrl() }
    val youtubeUrl = current.youtubeUrl.takeIf { it != original.youtubeUrl }?.trim()
    // A non-numeric start such as "1m" is sent as 0.
    val youtubeStart = current.youtubeStart.takeIf { it != original.youtubeStart }?.let { it.toLongOrNull() ?: 0L }
    val soundcloudUrl = current.soundcloudUrl.takeIf { it != original.soundcloudUrl }?.trim()
    val language = current.language.takeIf { it != original.language }
    val primaryTitleTag = current.primaryTagId.takeIf { it != original.primaryTagId }
    val tags = current.tags.takeIf { it != original.tags }?.map { TagParam(it.id, it.name) }

    val changes = SongMetadataChanges(
        title = title,
        primaryArtists = primary,
        featuredArtists = featured,
        producerArtists = producer,
        writerArtists = writer,
        customPerformances = customPerf,
        songRelationships = relationships,
        releaseDate = releaseDate,
        recordingLocation = recordingLocation,
        customSongArtImageUrl = customSongArtImageUrl,
        youtubeUrl = youtubeUrl,
        youtubeStart = youtubeStart,
        soundcloudUrl = soundcloudUrl,
        language = language,
        primaryTagId = primaryTitleTag,
        tags = tags,
    )
    // The result is compared with a default-built instance, so null is returned when every field
    // equals those defaults.
    return if (changes == SongMetadataChanges()) null else changes
}

private fun ArtistCreditUi.toArtistParam() = ArtistParam(id = id, name = name)

fun String.isHttpUrl(): Boolean =
    (startsWith("http://", true) || startsWith("https://", true)) &&
        substringAfter("://").isNotBlank() &&
        none { it.isWhitespace() }
