/*
 * Converts domain and network models into flat display items for the app's lists, cards, charts,
 * conversations, track lists and Q&A rows. Nearly every nullable text field becomes an empty
 * string, though a few card and conversation fields stay nullable. The contributor mappers send
 * the user's role key through safeReadableRole, which logs unknown keys to ErrorReporter. The
 * card, track and question mappers return null when a required part is missing. The rest always
 * return an item. The functions keep no state and can be called in any order.
 */
package com.jaldarix.android.core.commonui

import com.jaldarix.android.core.Tiny
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.model.Interactions
import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.RecentSong
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyArticle
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.model.Track
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.core.model.interfaces.AnyHomepageContentItem
import com.jaldarix.android.core.model.interfaces.AnyTinySong
import com.jaldarix.android.core.network.response.QuestionResponse
import com.jaldarix.android.core.network.model.TinyVideoResponse
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.core.util.TextUtil
import kotlin.math.roundToInt

/**
 * The view count is widened to Long before TextUtil.formatLargeNumber formats it.
 */
fun TinySong.toSongItem(): SongItem = SongItem(
    id = id,
    title = title ?: "",
    artist = primaryArtistNames ?: "",
    imageUrl = songArtImageUrl ?: "",
    views = TextUtil.formatLargeNumber(stats.pageviews.toLong())
)

/**
 * Each element is cast to TinySong, so any other Tiny in the list throws ClassCastException and no
 * list is returned.
 */
fun List<Tiny>.toSongItems(): List<SongItem> = map { tiny ->
    val song = tiny as TinySong
    SongItem(
        id = song.id,
        title = song.title ?: "",
        artist = song.primaryArtistNames ?: "",
        imageUrl = song.songArtImageUrl ?: "",
        views = TextUtil.formatLargeNumber(song.stats.pageviews.toLong())
    )
}

/**
 * A missing view count gives an empty views string, not a formatted zero.
 */
fun List<RecentSong>.recentToSongItems(): List<SongItem> = map { song ->
    SongItem(
        id = song.songId,
        title = song.title ?: "",
        artist = song.artist ?: "",
        imageUrl = song.coverImageUrl ?: "",
        views = song.viewCount?.let { TextUtil.formatLargeNumber(it.toLong()) } ?: ""
    )
}

/**
 * Same as recentToSongItems: views is empty when viewCount is null.
 */
fun List<FollowedSong>.followedToSongItems(): List<SongItem> = map { song ->
    SongItem(
        id = song.songId,
        title = song.title ?: "",
        artist = song.primaryArtistNames ?: "",
        imageUrl = song.coverImageUrl ?: "",
        views = song.viewCount?.let { TextUtil.formatLargeNumber(it.toLong()) } ?: ""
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
 * TinyAlbum supplies no release year here, so releaseYear is always empty for these items.
 */
fun TinyAlbum.toAlbumItem(): AlbumItem = AlbumItem(
    id = id,
    title = name ?: "",
    artists = primaryArtistNames ?: "",
    imageUrl = coverArtUrl ?: "",
    releaseYear = ""
)

fun List<FollowedAlbum>.followedToAlbumItems(): List<AlbumItem> = map { album ->
    AlbumItem(
        id = album.albumId,
        title = album.albumTitle ?: "",
        artists = album.primaryArtistNames ?: "",
        imageUrl = album.imageUrl ?: "",
        releaseYear = album.releaseYear ?: ""
    )
}

/**
 * The image URL is empty if either avatar or its medium size is missing.
 */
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
    previewImageUrl = previewImage ?: ""
)

/**
 * Returns the readable role name or an empty string. It logs only when a non-empty key resolves to
 * nothing, so a null or empty key returns "" without a report.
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

    // Covers a null result. An empty result is already empty and passes through unchanged.
    return result ?: ""
}

/**
 * Ranks continue after lastLeaderboardPosition: with 20, the first author gets rank 21. With the
 * default 0, ranking starts at 1.
 */
fun List<Author>.toContributorItemList(lastLeaderboardPosition: Int = 0): List<ContributorItem> =
    mapIndexed { i, author ->
        val iqString = "+${author.attributionValue.roundToInt()} IQ"
        ContributorItem(
            id = author.user.id,
            rank = i + lastLeaderboardPosition + 1,
            name = author.user.name ?: "",
            role = safeReadableRole(author.user.roleForDisplay),
            roleIcon = RoleUtil.getBadgeDrawableFromKey(author.user.roleForDisplay),
            imageUrl = author.user.avatar?.medium?.url ?: "",
            iqEarned = iqString,
        )
    }

/**
 * Ranks always start at 1. iqEarned holds TextUtil's percentage text of attribution, and the raw
 * percentageAttribution is passed separately.
 */
fun List<Author>.toTranscriberContributorItemList(): List<ContributorItem> =
    mapIndexed { i, author ->
        ContributorItem(
            id = author.user.id,
            rank = i + 1,
            name = author.user.name ?: "",
            role = safeReadableRole(author.user.roleForDisplay),
            roleIcon = RoleUtil.getBadgeDrawableFromKey(author.user.roleForDisplay),
            imageUrl = author.user.avatar?.medium?.url ?: "",
            iqEarned = TextUtil.formatPercentage(author.attribution),
            attributionPercent = author.percentageAttribution
        )
    }

/**
 * Articles and videos only; any other content gives null. index is the position among the
 * mapped cards.
 */
fun AnyHomepageContentItem.toContentCardItem(index: Int): ContentCardItem? {
    // Both the conversion and isArticle() must succeed, otherwise control falls through to the
    // video check. Sponsorship is kept only when its sponsored flag is true, so unsponsored cards
    // have null sponsor fields.
    asArticle()?.takeIf { isArticle() }?.let { article ->
        val sponsorship = article.anySponsorship().takeIf { it.sponsored }
        return ContentCardItem(
            id = article.id,
            title = article.title ?: "",
            typeLabel = article.articleType ?: "",
            imageUrl = article.previewImage ?: "",
            author = article.authorName ?: "",
            date = TextUtil.formatAsShortDate(article.publishedAt),
            isVideo = false,
            sponsorPhrase = sponsorship?.sponsorPhrase,
            sponsorImageUrl = sponsorship?.sponsorImage,
            index = index,
        )
    }
    // Videos use provider as the type label and posterUrl as the image.
    asVideo()?.takeIf { isVideo() }?.let { video ->
        val sponsorship = video.anySponsorship().takeIf { it.sponsored }
        return ContentCardItem(
            id = video.id,
            title = video.title ?: "",
            typeLabel = video.provider ?: "",
            imageUrl = video.posterUrl ?: "",
            author = video.authorName ?: "",
            date = TextUtil.formatAsShortDate(video.publishedAt),
            isVideo = true,
            sponsorPhrase = sponsorship?.sponsorPhrase,
            sponsorImageUrl = sponsorship?.sponsorImage,
            index = index,
        )
    }
    // Reached only when the item is neither a confirmed article nor a confirmed video.
    return null
}

/**
 * A video series as the card of its latest episode; a series without an episode gives null.
 */
fun VideoSeries.toSeriesCardItem(index: Int): ContentCardItem? {
    // Every card field except the series title and logo comes from the episode, so the card's id
    // is the episode's id.
    val episode = anyLatestEpisode() ?: return null
    return ContentCardItem(
        id = episode.id,
        title = episode.title ?: "",
        typeLabel = episode.provider ?: "",
        imageUrl = episode.posterUrl ?: "",
        author = episode.authorName ?: "",
        date = TextUtil.formatAsShortDate(episode.publishedAt),
        isVideo = true,
        seriesTitle = title,
        seriesLogoUrl = logoUrl,
        index = index,
    )
}

fun AnyTinySong.toChartSongEntry(index: Int): ChartSongEntry {
    // Stats are read once and used for pageviews, concurrents and hot.
    val stats = anySongStats()
    return ChartSongEntry(
        id = id,
        title = title ?: "",
        artist = primaryArtistNames ?: "",
        imageUrl = songArtImageUrl ?: "",
        index = index,
        pageviews = TextUtil.formatLargeNumber(stats.pageviews.toLong()),
        // No one listening shows no count.
        concurrents = if (stats.concurrents > 0) TextUtil.formatLargeNumber(stats.concurrents.toLong()) else "",
        hot = stats.hot,
    )
}

/**
 * The partner is the first contact; the conversation's own list leaves out the signed-in user.
 */
fun Conversation.toConversationPreviewItem(): ConversationPreviewItem {
    // With no contacts, the partner is null: partnerId becomes 0, the name becomes empty and the
    // image stays null.
    val partner = contacts.firstOrNull()
    return ConversationPreviewItem(
        id = id,
        partnerId = partner?.id ?: 0L,
        displayName = partner?.name ?: partner?.login ?: "",
        messagePreview = latestMessagePreview ?: latestMessage?.bodyPreview ?: "",
        imageUrl = partner?.avatar?.thumb?.url,
        sentAt = latestMessage?.sentAt ?: 0L,
        unread = unread,
    )
}

/**
 * A track without a song gives null. Missing lyrics are marked for signed-in users, who can add
 * them.
 */
fun Track.toAlbumTrackItem(currentSongId: Long, isLoggedIn: Boolean): AlbumTrackItem? {
    // Shadows the track's nullable song with a non-null local for the rest of the function.
    val song = song ?: return null
    // Only these two states count as missing lyrics. Any other state, including null, does not.
    val lyricsMissing = song.lyricsState == "incomplete" || song.lyricsState == "unreleased"
    // The current song's row is shown as current and built with isEnabled false.
    val isCurrent = song.id == currentSongId
    return AlbumTrackItem(
        songId = song.id,
        numberLabel = number?.toString() ?: "",
        title = song.title ?: "",
        isCurrent = isCurrent,
        showMissingLyrics = lyricsMissing && isLoggedIn,
        isEnabled = !isCurrent,
    )
}

fun TinySong.toNextUpItem(): NextUpItem = NextUpItem(
    songId = id,
    title = title ?: "",
    artistNames = primaryArtistNames ?: "",
)

/**
 * A question without an id, a body or an answer gives null. Generated (default) questions are
 * never pinned.
 */
fun QuestionResponse.toQandAItem(): QandAItem? {
    // Each early return drops the question entirely rather than showing a partial row.
    val questionId = id ?: return null
    val questionBody = body ?: return null
    val answer = answer ?: return null
    // Markdown is preferred over plain text. If the answer has no body, or neither form is
    // present, the question is dropped.
    val answerBody = answer.body?.let { it.markdown ?: it.plain } ?: return null
    // Only the presence of defaultQuestion is checked, not its content.
    val isMetadataGenerated = defaultQuestion != null
    // With pinOrder 2 and no defaultQuestion the item is pinned. With defaultQuestion set it is
    // not pinned, whatever pinOrder is.
    return QandAItem(
        id = questionId,
        question = questionBody,
        answer = answerBody,
        isMetadataGenerated = isMetadataGenerated,
        isPinned = !isMetadataGenerated && pinOrder != null,
        contributorsCount = contributorsCount ?: 0,
        votesTotal = answer.votesTotal,
        answerId = answer.id,
        myVote = when (answer.currentUserMetadata?.interactions?.vote) {
            // Missing metadata, a missing vote, or any other vote value maps to QandAVote.NONE.
            Interactions.UPVOTE -> QandAVote.UP
            Interactions.DOWNVOTE -> QandAVote.DOWN
            else -> QandAVote.NONE
        },
    )
}
