/*
 * Draws one tappable row of a song chart: an optional 1-based rank, a cover image, the title and
 * artist, and a trailing column of view counts. The same entry fields drive both the visible
 * layout and one spoken label, which is built once per entry and set on the whole row. A divider
 * closes each row so stacked rows read as a list.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ChartSongEntry
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.typography

/**
 * Chart list row with optional rank, cover image, title and artist.
 *
 * When the entry is hot or has pageviews, a trailing column shows
 * concurrent viewers and/or total views.
 */
@Composable
fun ChartSongRow(
    entry: ChartSongEntry,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The stored index is zero-based, so index 0 becomes rank "1" here and in the visible rank
    // text below.
    val prefixRank = stringResource(R.string.prefix_rank, (entry.index + 1).toString())
    val songByArtist = stringResource(R.string.song_by_artist, entry.title, entry.artist)
    // Passing the literal "%s" as the format argument leaves a placeholder in the resolved text.
    // String.format fills it later with the spoken form of the number, which needs the context.
    val usersViewing = stringResource(R.string.users_viewing, "%s")
    val totalViews = stringResource(R.string.total_views, "%s")
    // Keyed on entry alone, so the label is rebuilt only when a different entry arrives. The
    // resolved strings and context captured above are not keys.
    val accessibilityLabel = remember(entry) {
        // The sentences are joined with ". " so a screen reader pauses between them. For example,
        // index 2, hot with concurrents "1,204", and pageviews "24,389" give the rank-3 text, then
        // song-by-artist, then users-viewing, then total-views.
        buildString {
            append(prefixRank)
            append(". ")
            append(songByArtist)
            append(". ")
            // The viewer sentence needs both the hot flag and a non-empty count. A hot entry with
            // an empty count still shows the fire row but speaks no viewer sentence.
            if (entry.hot && entry.concurrents.isNotEmpty()) {
                append(
                    String.format(
                        usersViewing,
                        AccessibilityUtils.getAccessibilityLabelForLargeNumber(entry.concurrents, context)
                    )
                )
                append(". ")
            }
            append(
                String.format(
                    totalViews,
                    AccessibilityUtils.getAccessibilityLabelForLargeNumber(entry.pageviews, context)
                )
            )
        }
    }

    // The padding comes before clickable, so the touch area and ripple sit inside the side
    // padding. semantics then gives the whole row the combined label.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = homeContentSidePadding(), vertical = 0.dp)
            .clickable(onClick = onClick)
            .semantics { contentDescription = accessibilityLabel },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rank box has a fixed 36dp width so titles line up across rows whether the rank
            // has one digit or three.
            if (entry.showIndex) {
                Box(
                    modifier = Modifier
                        .padding(start = dimens.full)
                        .width(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = (entry.index + 1).toString(),
                        style = typography.large.copy(
                            fontWeight = FontWeight.Normal
                        ),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            }

            // The start padding shrinks to half when the rank box already supplies the full start
            // inset. Without it, ranked rows would get a double gap.
            SimpleNetworkImage(
                imageUrl = entry.imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = if (entry.showIndex) dimens.half else dimens.full,
                        top = dimens.half,
                        bottom = dimens.half
                    )
                    .size(60.dp),
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerHigh
            )

            // weight(1f) gives title and artist whatever width is left after the fixed-width image
            // and stats columns. Long text therefore ellipsizes instead of pushing the stats
            // column off screen.
            Column(
                modifier = Modifier
                    .padding(start = dimens.small, end = dimens.half)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = entry.title,
                    modifier = Modifier.padding(bottom = 1.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.xNormal
                )
                Text(
                    text = entry.artist,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.normal
                )
            }

            // The stats column appears if either stat applies. For example, hot=false with
            // pageviews "24,389" shows only the eye row, and hot=true with empty pageviews shows
            // only the fire row.
            if (entry.hot || entry.pageviews.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .padding(end = dimens.full)
                        .width(68.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (entry.hot) {
                        // The 10dp bottom padding separates the fire row from the eye row when
                        // both are shown.
                        Row(
                            modifier = Modifier.padding(bottom = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon has no description of its own because the row-level label
                            // already speaks the counts.
                            Image(
                                painter = painterResource(id = R.drawable.ic_fire),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                contentScale = ContentScale.Inside
                            )
                            // The count string is shown as given, without reformatting, and is
                            // tinted with the warning color to mark hot entries.
                            Text(
                                text = entry.concurrents,
                                modifier = Modifier.padding(start = 6.dp),
                                color = colorResource(id = R.color.warning_rubine_red),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.small.copy(fontWeight = FontWeight.Normal)
                            )
                        }
                    }

                    // Unlike the fire row, this row depends only on whether the pageviews text is
                    // non-empty.
                    if (entry.pageviews.isNotEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_eye),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                contentScale = ContentScale.Inside
                            )
                            Text(
                                text = entry.pageviews,
                                modifier = Modifier.padding(start = 6.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.small.copy(fontWeight = FontWeight.Normal)
                            )
                        }
                    }
                }
            }
        }

        // The divider is inside the padded column, so it is inset by the same side padding instead
        // of running edge to edge. At 20% alpha of onSurface it stays faint in both light and dark
        // schemes.
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
        )
    }
}

/**
 * The preview sets hot, non-empty pageviews and showIndex all at once, so it shows every optional
 * part: rank "1", the fire row and the eye row.
 */
@Preview(showBackground = true)
@Composable
private fun ChartSongRowPreview() {
    GeniusAppTheme {
        ChartSongRow(
            entry = ChartSongEntry(
                id = 1L,
                index = 0,
                imageUrl = "https://images.example/cover.jpg",
                title = "Song Title",
                artist = "Artist Name",
                concurrents = "1,204",
                pageviews = "24,389",
                hot = true,
                showIndex = true
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
