/*
 * Renders one album as a full-width row: a fixed-size cover image, a column with the title and
 * artists, and the release year at the end. Tap and long press are passed to caller callbacks. A
 * long press first fires haptic feedback, and the row carries an accessibility label for that
 * action. A preview composable shows the row with sample data.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun AlbumListItem(
    album: AlbumItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) {
    // Read here during composition, because the long-press lambda runs later outside composition
    // and cannot read composition locals itself.
    val haptic = LocalHapticFeedback.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClickLabel = stringResource(R.string.open_context_menu),
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick()
                },
                onClick = onClick
            )
            .padding(vertical = dimens.half, horizontal = dimens.full)
    ) {
        SimpleNetworkImage(album.imageUrl, "", modifier = Modifier.size(72.dp))
        Spacer(modifier = Modifier.width(dimens.full))
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.small)
        ) {
            Text(
                text = album.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.xNormal,
                lineHeight = 20.sp,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = album.artists,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = dimens.quarter),
                style = typography.xNormal,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        // Unweighted, so the year keeps its natural width at the row's end.
        Text(
            text = album.releaseYear,
            maxLines = 1,
            modifier = Modifier.padding(top = dimens.quarter),
            style = typography.normal,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Preview
@Composable
fun AlbumListItemPreview() {
    // Callbacks are left at their no-op defaults.
    AlbumListItem(
        album = AlbumItem(
            id = 1L,
            title = "The Big Boss",
            artists = "Daddy Yankee",
            imageUrl = "https://picsum.com/200/300",
            releaseYear = "2007"
        )
    )
}
