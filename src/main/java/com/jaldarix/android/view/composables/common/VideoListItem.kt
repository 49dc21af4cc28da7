/*
 * Renders one tappable row of a video list: a 106×60 dp poster loaded from the item's URL, a small
 * gap, then the title filling the remaining width, capped at two lines with an ellipsis. Two
 * previews wrap the row in the app theme. One uses a short title and one uses a repeated title
 * that shows the line cap.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoListItem(
    video: VideoListItemData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick ?: onClick,
            )
            .padding(horizontal = dimens.full, vertical = dimens.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SimpleNetworkImage(
            imageUrl = video.posterUrl,
            contentDescription = "",
            modifier = Modifier
                .width(106.dp)
                .height(60.dp)
        )
        Spacer(modifier = Modifier.width(dimens.small))

        Text(
            text = video.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.xNormal
        )
    }
}

@Preview
@Composable
fun VideoListItemPreview() {
    GeniusAppTheme {
        VideoListItem(
            video = VideoListItemData(
                id = 1L,
                title = "Video title",
                posterUrl = "http://r.ddmcdn.com/w_424/s_f/o_1/cx_212/cy_0/cw_1078/ch_1640/w_720/APL/uploads/2015/06/caturday-shutterstock_149320799.jpg"
            ),
            onClick = {}
        )
    }
}

@Preview
@Composable
fun VideoListItemLongTitlePreview() {
    GeniusAppTheme {
        VideoListItem(
            video = VideoListItemData(
                id = 1L,
                title = "Very Long Video Title ".repeat(4),
                posterUrl = "http://r.ddmcdn.com/w_424/s_f/o_1/cx_212/cy_0/cw_1078/ch_1640/w_720/APL/uploads/2015/06/caturday-shutterstock_149320799.jpg"
            ),
            onClick = {}
        )
    }
}
