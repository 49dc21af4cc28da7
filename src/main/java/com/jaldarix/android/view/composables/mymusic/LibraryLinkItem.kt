/*
 * Draws one tappable link row: a 16 dp leading icon, a label that fills the remaining width and a
 * trailing right arrow, all tinted with the theme's onSurface colour. The caller supplies the
 * label, icon and click action, and the row holds no state of its own. Two previews render it
 * under the light and the dark theme.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.typography

@Composable
fun LibraryLinkItem(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int
) {
    // Modifier order matters here: clickable comes before padding, so the 16 dp side padding is
    // part of the tap area, and defaultMinSize keeps the row at least 48 dp tall even when the
    // icon and text are smaller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The icon is forced to 16 dp whatever the drawable's own size. Its description is empty,
        // so the trailing arrow's description is the one that names the link.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )

        // weight(1f) gives the label all the width left after both icons. That pins the arrow to
        // the far end, and a long label wraps within that space instead of pushing the arrow out.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            text = label,
            style = typography.xNormal,
            color = MaterialTheme.colorScheme.onSurface
        )

        // With no size modifier, the arrow keeps its drawable's intrinsic size. For a label of
        // "Downloads" the description reads "Navigate to Downloads".
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Navigate to $label",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Preview(name = "LIBRARY LINK ITEM LIGHT MODE", showBackground = true)
@Composable
fun LibraryLinkItemPreview() {
    GeniusAppTheme {
        // The empty onClick means the preview shows layout only.
        LibraryLinkItem(
            iconRes = R.drawable.ic_hot_released,
            label = stringResource(id = R.string.view_new_releases),
            onClick = {})
    }

}

@Preview(name = "LIBRARY LINK ITEM DARK MODE", showBackground = true)
@Composable
fun LibraryLinkItemDarkPreview() {
    // The dark preview differs only in darkTheme = true and its icon and label.
    GeniusAppTheme(darkTheme = true) {
        LibraryLinkItem(
            iconRes = R.drawable.ic_notification,
            label = stringResource(id = R.string.view_notifications),
            onClick = {})
    }
}
