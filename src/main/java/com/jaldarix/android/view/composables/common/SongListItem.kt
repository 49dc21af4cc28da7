/*
 * Draws one tappable song row with artwork on the left, a column of title, artist and an optional
 * likes line, and a view count at the right end. A tap goes straight to onClick. A long press
 * first plays haptic feedback and then calls onLongClick. The two previews pass sample SongItems
 * with the default callbacks.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Only song is required. With the defaults the row still takes clicks but does nothing, and no
 * likes line is drawn.
 */
@Composable
fun SongListItem(
    song: SongItem,
    modifier: Modifier = Modifier,
    pyongLikes: AnnotatedString? = null,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) {
    // This is read here, in composition, because the long-click lambda below runs outside
    // composition, where CompositionLocal values cannot be read.
    val haptic = LocalHapticFeedback.current

    // combinedClickable is applied before padding, so the click area and ripple also cover the
    // padded edges of the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = onClick, onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick()
                },
                onLongClickLabel = stringResource(id = R.string.open_context_menu)
            )
            .padding(dimens.full, dimens.half),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // The image is fixed at 72dp so the artwork lines up across rows whatever the source image
        // size.
        SimpleNetworkImage(
            imageUrl = song.imageUrl,
            modifier = Modifier.size(72.dp),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(dimens.full))
        // weight(1f) gives this column all the width left over by the image, spacer and view
        // count. That keeps the count at the right edge, and long text ellipsizes instead of
        // pushing the count out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.xSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title may wrap to two lines before it ellipsizes, while the artist and likes
            // lines are held to one line each.
            Text(
                text = song.title,
                lineHeight = 20.sp,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.xNormal
            )
            Text(
                text = song.artist,
                modifier = Modifier.padding(top = dimens.quarter),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.normal
            )

            // This line is composed only when a non-null AnnotatedString is passed, and it is
            // drawn at 60% alpha so it reads below the title and artist.
            pyongLikes?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = dimens.quarter),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.small
                )
            }
        }
        // This compares the preformatted string, not a number. Exactly "0" hides both the icon and
        // the count, while any other text, such as "54.4K", shows them.
        if (song.views != "0") {
            val context = LocalContext.current
            // The spoken label is built from the same string shown on screen and replaces it for
            // screen readers through the semantics modifier below.
            val longViews = AccessibilityUtils.getAccessibilityLabelForLargeNumber(song.views, context)

            // A null description makes the eye icon decorative, so screen readers announce only
            // the count.
            Image(
                painter = painterResource(id = R.drawable.ic_eye),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = song.views,
                modifier = Modifier
                    .padding(start = dimens.tiny)
                    .semantics { contentDescription = longViews },
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.small
            )
        }
    }
}

/**
 * This is a typical row, and because pyongLikes is omitted, no likes line appears.
 */
@Preview
@Composable
fun SongListItemPreview() {
    SongListItem(
        SongItem(
            id = 1,
            title = "Junk of the Heart (Happy)",
            artist = "The Kooks",
            views = "54.4K",
            imageUrl = "https://picsum.com/200/300"
        )
    )
}

/**
 * This uses the same data with a longer title to show the two-line limit and ellipsis.
 */
@Preview
@Composable
fun SongListItem2LinesPreview() {
    SongListItem(
        SongItem(
            id = 1,
            title = "Junk of the Heart (Happy) Remix Deluxe Edition",
            artist = "The Kooks",
            views = "54.4K",
            imageUrl = "https://picsum.com/200/300"
        )
    )
}
