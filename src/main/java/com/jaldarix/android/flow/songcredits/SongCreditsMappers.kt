/*
 * Turns a loaded Song into the state for a song-credits screen. toSongCreditsUiState builds the
 * top-level state, reads the user's permission flags from currentUserMetadata, and hands the stats
 * and credit lists to toStatsUi and toCreditsContent. Smaller mappers convert artists, tags,
 * related songs and custom performances into UI items. Null lists become empty lists and null
 * names become empty strings, while image URLs, release date and primary tag stay nullable.
 */
package com.jaldarix.android.flow.songcredits

import com.jaldarix.android.core.model.CustomPerformance
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.SongRelationship
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.response.TagItemResponse

fun Song.toSongCreditsUiState(isOnline: Boolean): SongCreditsUiState {
    // Only this flag also requires isOnline. A null currentUserMetadata gives null, and null ==
    // true is false, so it yields false, as all the permission flags below do.
    val canEditAnything = isOnline &&
        currentUserMetadata?.hasPermission("edit_anything") == true

    // isLoading is always false here, because the state is built from a song that is already
    // present.
    return SongCreditsUiState(
        songTitle = title.orEmpty(),
        isLoading = false,
        canEditAnything = canEditAnything,
        stats = toStatsUi(),
        albumCredits = albums.orEmpty().map { album ->
            AlbumCreditUi(
                id = album.id,
                albumName = album.name.orEmpty(),
                artistName = album.primaryArtistNames.orEmpty(),
                coverArtUrl = album.coverArtUrl
            )
        },
        canRename = currentUserMetadata?.hasPermission("rename") == true,
        canEdit = currentUserMetadata?.hasPermission("edit") == true,
        canCreateAdditionalRole = currentUserMetadata?.hasPermission("create_additional_role") == true,
        canEditTags = currentUserMetadata?.hasPermission("edit_tags") == true,
        canCreateTag = currentUserMetadata?.hasPermission("create_tag") == true,
        canEditYoutubeUrl = currentUserMetadata?.hasPermission("edit_youtube_url") == true,
        canEditSoundcloudUrl = currentUserMetadata?.hasPermission("edit_soundcloud_url") == true,
        songArtImageUrl = songArtImageUrl,
        content = toCreditsContent()
    )
}

fun Song.toCreditsContent(): CreditsContent {
    val allMedia = media.orEmpty()
    // The YouTube and SoundCloud fields each take the first matching media entry, or "" if none
    // matches. The start offset is kept only when it is positive, so a start of 0 or null gives ""
    // and 42 gives "42".
    return CreditsContent(
        title = this.title.orEmpty(),
        primaryArtists = primaryArtists.orEmpty().map { it.toArtistCreditUi() },
        featuredArtists = featuredArtists.orEmpty().map { it.toArtistCreditUi() },
        producerArtists = producerArtists.orEmpty().map { it.toArtistCreditUi() },
        writerArtists = writerArtists.orEmpty().map { it.toArtistCreditUi() },
        songRelationships = songRelationships.orEmpty().mapNotNull { it.toRelationshipUi() },
        customPerformances = customPerformances.orEmpty().map { it.toCustomPerformanceUi() },
        releaseDate = releaseDate,
        recordingLocation = recordingLocation,
        youtubeUrl = allMedia.firstOrNull { it.isYoutube() }?.url.orEmpty(),
        youtubeStart = allMedia.firstOrNull { it.isYoutube() }?.start?.takeIf { it > 0 }?.toString().orEmpty(),
        soundcloudUrl = allMedia.firstOrNull { it.isSoundCloud() }?.url.orEmpty(),
        language = language,
        tags = tags.orEmpty().map { TagUi(id = it.id, name = it.name.orEmpty()) },
        primaryTagId = primaryTag?.id,
        primaryTagName = primaryTag?.name
    )
}

private fun Song.toStatsUi(): StatsUi? {
    // A missing stats object gives no stats section.
    val s = stats ?: return null
    // The stats count as present only when at least one counter is positive, so counters of 0, 0
    // and 0 give null.
    val hasData = s.concurrents > 0 || s.pageviews > 0 || s.contributors > 0
    return if (hasData) StatsUi(s.concurrents, s.pageviews, s.contributors) else null
}

fun TinyArtist.toArtistCreditUi() = ArtistCreditUi(
    artistId = id,
    name = name.orEmpty(),
    imageUrl = imageUrl
)

fun TagItemResponse.toTagUi() = TagUi(
    id = id,
    name = name.orEmpty()
)

private fun SongRelationship.toRelationshipUi(): RelationshipUi? {
    // An API type that fromApiType does not recognise gives null, and toCreditsContent drops it
    // through mapNotNull.
    val relType = RelationshipType.fromApiType(type) ?: return null
    return RelationshipUi(
        type = relType,
        songs = songs.orEmpty().map { it.toSongCreditUi() }
    )
}

fun TinySong.toSongCreditUi() = SongCreditUi(
    songId = id,
    title = title.orEmpty(),
    primaryArtistNames = primaryArtistNames.orEmpty(),
    songArtImageUrl = songArtImageUrl
)

/**
 * A null label becomes an empty string, and null artists give an empty list.
 */
private fun CustomPerformance.toCustomPerformanceUi() = CustomPerformanceUi(
    label = label.orEmpty(),
    artists = artists.orEmpty().map { it.toArtistCreditUi() }
)
