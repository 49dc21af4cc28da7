/*
 * Renders one block of search results: a dimmed title, one row per result, and an optional "show
 * more" row, all emitted straight into the caller's layout with no wrapping container. Each result
 * is sent by its type to a shared list-item composable, and click callbacks carry the tapped item
 * back to the caller. Song results that carry a lyric highlight get an AnnotatedString from
 * buildLyricsSnippet, which trims the lyric to begin near the first match and paints each match
 * range. The previews show each row type and the snippet in light and dark themes.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.jaldarix.android.R
import com.jaldarix.android.flow.search.LyricHighlightData
import com.jaldarix.android.flow.search.SearchResultItem
import com.jaldarix.android.flow.search.SearchSectionUi
import com.jaldarix.android.view.composables.common.AlbumListItem
import com.jaldarix.android.view.composables.common.ArtistListItem
import com.jaldarix.android.view.composables.common.SongListItem
import com.jaldarix.android.view.composables.common.UserListItem
import com.jaldarix.android.view.composables.common.UserListItemData
import com.jaldarix.android.view.composables.common.VideoListItem
import com.jaldarix.android.view.composables.common.VideoListItemData
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * The modifier parameter is applied only to the show-more row, not to the title or the item rows.
 */
@Composable
fun SearchResultSection(
    section: SearchSectionUi,
    onItemClick: (SearchResultItem) -> Unit,
    onShowMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty section draws nothing at all, not even its title, so callers can pass every section
    // without filtering first.
    if (section.items.isEmpty()) return

    val title = stringResource(section.titleResId)
    // The title is drawn in onSurface at 60% alpha, so it reads dimmer than the rows under it.
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = dimens.full)
            .padding(top = dimens.full, bottom = dimens.half),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = typography.normal,
    )

    // Each row gets its own lambda that captures its item, so onItemClick receives the exact
    // result that was tapped.
    section.items.forEach { item ->
        SearchResultItemRow(
            item = item,
            onClick = { onItemClick(item) },
        )
    }

    // The row's label comes from showMoreResId, and onShowMore is passed through unchanged.
    if (section.canViewMore) {
        ShowMoreButton(
            text = stringResource(section.showMoreResId),
            onClick = onShowMore,
            modifier = modifier,
        )
    }
}

@Composable
fun SearchResultItemRow(
    item: SearchResultItem,
    onClick: () -> Unit,
) {
    // Users and videos are converted into the small data classes the shared rows expect. Articles
    // reuse the video row, with previewImageUrl standing in as the poster. For songs, the lyric
    // highlight is turned into the pyongLikes snippet. When lyricHighlight is null, no snippet is
    // passed, and the current system dark setting chooses the highlight colours.
    when (item) {
        is SearchResultItem.Song -> SongListItem(
            song = item.item,
            pyongLikes = item.lyricHighlight?.let { buildLyricsSnippet(it, isSystemInDarkTheme()) },
            onClick = onClick,
        )
        is SearchResultItem.Artist -> ArtistListItem(
            artist = item.item,
            onClick = onClick,
        )
        is SearchResultItem.Album -> AlbumListItem(
            album = item.item,
            onClick = onClick,
        )
        is SearchResultItem.User -> UserListItem(
            user = UserListItemData(item.item.id, item.item.name, item.item.imageUrl),
            onClick = onClick,
        )
        is SearchResultItem.Video -> VideoListItem(
            video = VideoListItemData(item.item.id, item.item.title, item.item.posterUrl),
            onClick = onClick,
        )
        is SearchResultItem.Article -> VideoListItem(
            video = VideoListItemData(item.item.id, item.item.title, item.item.previewImageUrl),
            onClick = onClick,
        )
    }
}

@Composable
fun ShowMoreButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding in the chain, so the tap area includes the padding.
    // SpaceBetween pushes the label to the start and the arrow to the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.xNormal,
        )
        // The icon has a null contentDescription, so accessibility services rely on the label text
        // beside it.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}


/**
 * The item previews call the shared list items directly with sample data inside GeniusAppTheme,
 * without going through SearchResultItemRow.
 */
@Composable
@Preview(name = "Song item")
private fun PreviewSongItem() = GeniusAppTheme {
    com.jaldarix.android.view.composables.common.SongListItem(
        song = com.jaldarix.android.core.commonui.SongItem(1, "Harmony of Hearts", "Aurora Blue", "", "0"),
        onClick = {},
    )
}

@Composable
@Preview(name = "Artist item")
private fun PreviewArtistItem() = GeniusAppTheme {
    com.jaldarix.android.view.composables.common.ArtistListItem(
        artist = com.jaldarix.android.core.commonui.ArtistItem(1, "Aurora", ""),
        onClick = {},
    )
}

@Composable
@Preview(name = "Album item")
private fun PreviewAlbumItem() = GeniusAppTheme {
    com.jaldarix.android.view.composables.common.AlbumListItem(
        album = com.jaldarix.android.core.commonui.AlbumItem(1, "Chasing Lights", "Aurora", "", ""),
        onClick = {},
    )
}

@Composable
@Preview(name = "Video item")
private fun PreviewVideoItem() = GeniusAppTheme {
    com.jaldarix.android.view.composables.common.VideoListItem(
        video = com.jaldarix.android.view.composables.common.VideoListItemData(
            id = 1,
            title = "Behind the Lyrics",
            posterUrl = "",
        ),
        onClick = {},
    )
}

@Composable
@Preview(name = "User item")
private fun PreviewUserItem() = GeniusAppTheme {
    com.jaldarix.android.view.composables.common.UserListItem(
        user = com.jaldarix.android.view.composables.common.UserListItemData(
            id = 1,
            name = "Sofia Rivera",
            imageUrl = "",
        ),
        onClick = {},
    )
}

/**
 * Worked case: the first match starts at 0, so start stays 0 and the whole line is the snippet.
 * The range 0..7 becomes the styled span 0 until 8, "Moonligh".
 */
@Composable
@Preview(name = "Lyric matches – light")
private fun PreviewLyricMatch() = GeniusAppTheme {
    val highlight = LyricHighlightData(
        text = "Moonlight dancing on the shore",
        ranges = listOf(IntRange(0, 7))
    )
    com.jaldarix.android.view.composables.common.SongListItem(
        song = com.jaldarix.android.core.commonui.SongItem(1, "Harmony of Hearts", "Aurora Blue", "", "0"),
        pyongLikes = buildLyricsSnippet(highlight, isDarkTheme = false),
        onClick = {},
    )
}

@Composable
@Preview(name = "Lyric matches – dark")
private fun PreviewLyricMatchDark() = GeniusAppTheme {
    val highlight = LyricHighlightData(
        text = "Moonlight dancing on the shore",
        ranges = listOf(IntRange(0, 7))
    )
    com.jaldarix.android.view.composables.common.SongListItem(
        song = com.jaldarix.android.core.commonui.SongItem(1, "Harmony of Hearts", "Aurora Blue", "", "0"),
        pyongLikes = buildLyricsSnippet(highlight, isDarkTheme = true),
        onClick = {},
    )
}

@Preview
@Composable
private fun PreviewShowMoreButton() = GeniusAppTheme {
    ShowMoreButton(text = "View More", onClick = {})
}

/**
 * Turns a lyric line and its match ranges into the text shown under a song row. Ranges are given
 * as inclusive IntRanges against the full lyric.
 */
private fun buildLyricsSnippet(
    data: LyricHighlightData,
    isDarkTheme: Boolean,
): AnnotatedString {
    val lyric = data.text
    val highlights = data.ranges
    // The match is drawn in the colour opposite the theme's background: black on white in dark
    // theme, white on black in light theme.
    val highlightStyle = if (isDarkTheme) {
        SpanStyle(
            color = Color.Black,
            background = Color.White,
        )
    } else {
        SpanStyle(
            color = Color.White,
            background = Color.Black,
        )
    }

    // Begin a little before the first match, snapping forward to a nearby word boundary.
    val first = highlights.firstOrNull()?.first ?: 0
    // Only the first range in the list sets the starting point. With no ranges, start is 0 and the
    // full lyric is shown with no styling.
    var start = (first - 17).coerceAtLeast(0)
    if (start > 0) {
        // Example with "Moonlight dancing on the shore" and a match at 25..29: start = 8, the next
        // space is at 9, which lies within 8..18, so start becomes 10 and the snippet is "dancing
        // on the shore". If no space is found, indexOf returns -1, which falls outside the window,
        // so start stays where it was.
        val nextSpace = lyric.indexOf(' ', start)
        if (nextSpace in start..(start + 10)) {
            start = nextSpace + 1
        }
    }
    // The snippet always runs to the end of the lyric; only the front is trimmed.
    val snippet = lyric.substring(start)

    return buildAnnotatedString {
        append(snippet)
        // Each range is shifted into snippet positions, and last + 1 turns the inclusive end into
        // addStyle's exclusive end. In the example above, 25..29 becomes 15 until 20. A match that
        // straddles start is clipped to begin at 0, and one that runs past the end is clipped at
        // snippet.length.
        highlights.forEach { range ->
            val relativeStart = (range.first - start).coerceAtLeast(0)
            val relativeEnd = (range.last + 1 - start).coerceAtMost(snippet.length)
            // This skips ranges that lie wholly before start, since their relativeEnd is 0 or
            // less, and ranges that start at or beyond the end of the snippet.
            if (relativeStart < relativeEnd && relativeStart < snippet.length) {
                addStyle(highlightStyle, relativeStart, relativeEnd)
            }
        }
    }
}
