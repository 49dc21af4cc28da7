/*
 * Renders one tappable artist row: a square network image of imageSize on the left, then the
 * artist name filling the rest of the width. A tap calls onClick directly, while a long press
 * first fires a long-press haptic and then calls onLongClick, with a localized accessibility label
 * for that action. Spacing comes from the theme's dimens and the text style defaults to
 * typography.xNormal.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun ArtistListItem(
    artist: ArtistItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    imageSize: Dp = 48.dp,
    textStyle: TextStyle = typography.xNormal,
) {
    // Read here because composition locals can only be read in composable scope, not inside the
    // long-click lambda.
    val haptic = LocalHapticFeedback.current
    val contextMenuTitle = stringResource(R.string.open_context_menu)
    // combinedClickable sits before padding, so the whole padded row, not just its content,
    // responds to taps and long presses.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClickLabel = contextMenuTitle,
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick()
                },
                onClick = onClick,
            )
            .padding(
                horizontal = dimens.full,
                vertical = dimens.half,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SimpleNetworkImage(
            imageUrl = artist.imageUrl,
            contentDescription = "",
            modifier = Modifier.size(imageSize),
        )

        // Fixed gap between image and text, using the same theme unit as the row's horizontal
        // padding.
        Spacer(modifier = Modifier.width(dimens.full))

        // weight(1f) gives the column all width left after the image and spacer, so long names
        // wrap instead of pushing the row wider.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Names longer than two lines are cut off after the second line.
            Text(
                text = artist.name,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 2,
                style = textStyle,
            )
        }
    }
}

@Preview
@Composable
fun ArtistListItemPreview() {
    ArtistListItem(
        artist = ArtistItem(
            id = 1,
            name = "The Black Keys",
            imageUrl = "https://picsum.com/200/300",
        ),
    )
}
