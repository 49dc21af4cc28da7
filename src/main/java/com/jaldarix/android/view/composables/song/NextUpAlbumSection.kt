/*
 * Renders a song screen section with the next-up song, the album and its track list, drawn only
 * when the album section state is Content. NextUpAlbumSection passes parts of that state to
 * private row composables: an optional next-up row, the album row, then a loading row, a retry row
 * or the track list depending on the tracks state, and finally a bottom divider. Each click lambda
 * is wrapped in remember, keyed on the handler and the item, so every row gets its own callback.
 * TrackList and TrackRow share the current-track highlight: the row draws a border, and the list
 * drops the divider just above it and adds a gap below it when it is the last row.
 */
package com.jaldarix.android.view.composables.song

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.AlbumTrackItem
import com.jaldarix.android.core.commonui.NextUpItem
import com.jaldarix.android.flow.song.AlbumSectionState
import com.jaldarix.android.flow.song.TracksState
import com.jaldarix.android.view.composables.common.SimpleNetworkImage
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * The cover is drawn at this fixed size, track rows are at least TRACK_ROW_MIN_HEIGHT tall, and
 * the fixed number slot width keeps titles aligned even when number labels differ in length.
 */
private val ALBUM_IMAGE_SIZE = 90.dp
private val TRACK_ROW_MIN_HEIGHT = 44.dp
private val TRACK_NUMBER_SLOT_WIDTH = 36.dp

@Composable
fun NextUpAlbumSection(
    state: AlbumSectionState,
    onNextUpClick: (id: Long) -> Unit,
    onAlbumClick: () -> Unit,
    onTrackClick: (AlbumTrackItem) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than Content renders nothing; the track list handles its own loading and
    // error states further down.
    if (state !is AlbumSectionState.Content) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SongSectionHeader(stringResource(R.string.next_up))
        state.nextUp?.let { next ->
            val onNextClick = remember(onNextUpClick, next) { { onNextUpClick(next.songId) } }
            NextUpRow(next, onClick = onNextClick)
        }
        AlbumRow(state.album, onClick = onAlbumClick)
        // Binding the tracks to a local val lets the Content branch smart-cast and read
        // tracks.tracks.
        when (val tracks = state.tracks) {
            TracksState.Loading -> SectionLoadingRow()
            TracksState.Error -> SectionRetryRow(onRetry = onRetry)
            is TracksState.Content -> TrackList(tracks.tracks, onTrackClick = onTrackClick)
        }
        SectionBottomDivider()
    }
}

@Composable
private fun NextUpRow(
    item: NextUpItem,
    onClick: () -> Unit,
) {
    // The padding comes after clickable, so the whole padded row is the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the remaining width and keeps the arrow icon pinned to the
        // end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = item.title,
                style = typography.smallHeadline.copy(fontWeight = FontWeight.Normal),
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = item.artistNames,
                modifier = Modifier.padding(top = dimens.half),
                style = typography.normal,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
        }
        // A null contentDescription makes the arrow decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Composable
private fun AlbumRow(
    item: AlbumItem,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.padding(dimens.full),
            shadowElevation = 6.dp,
        ) {
            SimpleNetworkImage(
                imageUrl = item.imageUrl,
                contentDescription = stringResource(R.string.album_cover),
                modifier = Modifier.size(ALBUM_IMAGE_SIZE),
            )
        }
        // Only end padding is set, because the cover's own padding already spaces the start.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.full),
        ) {
            Text(
                text = item.title,
                style = typography.smallHeadline.copy(fontWeight = FontWeight.Normal),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = item.artists,
                modifier = Modifier.padding(top = dimens.half),
                style = typography.normal,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun TrackList(
    tracks: List<AlbumTrackItem>,
    onTrackClick: (AlbumTrackItem) -> Unit,
) {
    // This is -1 when no track is current, so index never equals -2 and every row except the last
    // gets a divider. For an empty list both this and lastIndex are -1, so only the spacer below
    // is drawn.
    val currentTrackIndex = tracks.indexOfFirst { it.isCurrent }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        tracks.forEachIndexed { index, track ->
            val onTrackClickedForItem = remember(onTrackClick, track) { { onTrackClick(track) } }
            TrackRow(track, onClick = onTrackClickedForItem)
            val isLast = index == tracks.lastIndex
            // Example: with the current track at index 3, row 2 gets no divider, so the border of
            // row 3 is not doubled by a line.
            val isRowAboveCurrent = index == currentTrackIndex - 1
            // No divider after the last row or right above the bordered current row
            if (!isLast && !isRowAboveCurrent) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimens.full),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                )
            }
        }
        // When the current row is last, a half-step gap is added below its border.
        if (currentTrackIndex == tracks.lastIndex) {
            Spacer(Modifier.height(dimens.half))
        }
    }
}

@Composable
private fun TrackRow(
    item: AlbumTrackItem,
    onClick: () -> Unit,
) {
    // The border shows only for a current track that is also enabled; disabled rows are drawn at
    // 60% alpha and take no clicks.
    val isActive = item.isCurrent && item.isEnabled
    val contentColor = if (item.isEnabled) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    }
    // The localized missing-lyrics text is appended after a space and is truncated together with
    // the title.
    val titleText = if (item.showMissingLyrics) {
        "${item.title} ${stringResource(R.string.missing_lyrics)}"
    } else {
        item.title
    }
    // Modifier order matters: the first padding insets the border and touch area from the screen
    // edge, the minimum height applies to the bordered box, and the last padding spaces the
    // content inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full)
            .then(if (isActive) Modifier.border(1.dp, MaterialTheme.colorScheme.onSurface) else Modifier)
            .then(if (item.isEnabled) Modifier.clickable(onClick = onClick) else Modifier)
            .defaultMinSize(minHeight = TRACK_ROW_MIN_HEIGHT)
            .padding(horizontal = dimens.full, vertical = dimens.quarter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty label leaves out the fixed-width slot, so the title starts right at the inner
        // padding.
        if (item.numberLabel.isNotEmpty()) {
            Text(
                text = item.numberLabel,
                modifier = Modifier
                    .width(TRACK_NUMBER_SLOT_WIDTH)
                    .padding(end = dimens.half),
                style = typography.xNormal,
                color = contentColor,
                maxLines = 1,
            )
        }
        // The title has no weight, so it takes only its own width and is cut with an ellipsis when
        // it is longer than the space left.
        Text(
            text = titleText,
            style = typography.xNormal,
            color = contentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
