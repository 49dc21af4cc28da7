package com.jaldarix.android.core.commonui

import com.jaldarix.android.core.Tiny
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.RecentSong
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyArticle
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.network.model.TinyVideoResponse
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.core.util.TextUtil
import kotlin.math.roundToInt

fun TinySong.toSongItem(): SongItem = SongItem(
    id = id,
    title = title,
    artist = primaryArtistNames ?: "",
    imageUrl = songArtImageUrl,
    views = TextUtil.formatLargeNumber(stats.pageviews)
)

/**
 * Every element must be a TinySong; any other Tiny subtype makes the cast throw
 * ClassCastException.
 */
fun List<Tiny>.toSongItems(): List<SongItem> = map { tiny ->
    val song = tiny as TinySong
    SongItem(
        id = song.id,
        title = song.title,
        artist = song.primaryArtistNames ?: "",
        imageUrl = song.songArtImageUrl,
        views = TextUtil.formatLargeNumber(song.stats.pageviews)
    )
}

/**
 * A missing view count gives an empty views string, not "0", so absent and zero counts stay
 * distinct.
 */
fun List<RecentSong>.recentToSongItems(): List<SongItem> = map { song ->
    SongItem(
        id = song.songId,
        title = song.title ?: "",
        artist = song.artist ?: "",
        imageUrl = song.coverImageUrl ?: "",
        views = song.viewCount?.let { TextUtil.formatLargeNumber(it) } ?: ""
    )
}

fun List<FollowedSong>.followedToSongItems(): List<SongItem> = map { song ->
    SongItem(
        id = song.songId,
        title = song.title ?: "",
        artist = song.primaryArtistNames ?: "",
        imageUrl = song.coverImageUrl ?: "",
        views = song.viewCount?.let { TextUtil.formatLargeNumber(it) } ?: ""
    )
}

fun TinyArtist.toArtistItem(): ArtistItem = ArtistItem(
    id = id,
    name = name ?: "",
    imageUrl = imageUrl ?: ""
)

fun List<FollowedArtist>.followedToArtistItems(): List<ArtistItem> = map { artist ->
    ArtistItem(
        id = artist.artistId,
        name = artist.artistName ?: "",
        imageUrl = artist.imageUrl ?: ""
    )
}

/**
 * TinyAlbum supplies no release date here, so releaseDate is always empty for these items.
 */
fun TinyAlbum.toAlbumItem(): AlbumItem = AlbumItem(
    id = id,
    title = name ?: "",
    artist = primaryArtistNames ?: "",
    imageUrl = coverArtUrl ?: "",
    releaseDate = ""
)

fun List<FollowedAlbum>.followedToAlbumItems(): List<AlbumItem> = map { album ->
    AlbumItem(
        id = album.albumId,
        title = album.albumTitle ?: "",
        artist = album.primaryArtistNames ?: "",
        imageUrl = album.imageUrl ?: "",
        releaseDate = album.releaseYear ?: ""
    )
}

fun TinyUser.toUserItem(): UserItem = UserItem(
    id = id,
    name = name ?: "",
    imageUrl = avatar?.medium?.url ?: ""
)

fun TinyVideoResponse.toVideoItem(): VideoItem = VideoItem(
    id = id,
    title = title ?: "",
    posterUrl = posterUrl ?: ""
)

fun TinyArticle.toArticleItem(): ArticleItem = ArticleItem(
    id = id,
    title = title ?: "",
    thumbnailUrl = previewImage ?: ""
)

/**
 * Always returns a non-null string; an unknown key yields "". Null or empty keys are expected and
 * not reported, so only unrecognised non-empty keys reach the error log.
 */
private fun safeReadableRole(roleKey: String?): String {
    val result = RoleUtil.getHumanReadableRoleFromKey(roleKey)

    if (result.isNullOrEmpty()) {
        // Anomalous scenario. Report it.
        if (!roleKey.isNullOrEmpty()) {
            val message = "Unknown role key from backend: '$roleKey'"
            ErrorReporter.log(message)
        }
    }

    return result ?: ""
}

/**
 * lastLeaderboardPosition continues numbering across pages: with 20 already shown, the first
 * author here gets rank 21.
 */
fun List<Author>.toContributorItemList(lastLeaderboardPosition: Int = 0): List<ContributorItem> =
    mapIndexed { i, author ->
        val iqString = "+${author.attributionValue.roundToInt()} IQ"
        ContributorItem(
            id = author.user.id,
            rank = i + lastLeaderboardPosition + 1,
            name = author.user.name ?: "",
            role = safeReadableRole(author.user.roleForDisplay),
            rankIconRes = RoleUtil.getBadgeDrawableFromKey(author.user.roleForDisplay),
            avatarUrl = author.user.avatar?.medium?.url ?: "",
            iqPoints = iqString,
        )
    }

/**
 * Ranks always restart at 1, and iqPoints carries a formatted percentage rather than an IQ total.
 */
fun List<Author>.toTranscriberContributorItemList(): List<ContributorItem> =
    mapIndexed { i, author ->
        ContributorItem(
            id = author.user.id,
            rank = i + 1,
            name = author.user.name ?: "",
            role = safeReadableRole(author.user.roleForDisplay),
            rankIconRes = RoleUtil.getBadgeDrawableFromKey(author.user.roleForDisplay),
            avatarUrl = author.user.avatar?.medium?.url ?: "",
            iqPoints = TextUtil.formatPercentage(author.attribution),
            percentageAttribution = author.percentageAttribution
        )
    }
