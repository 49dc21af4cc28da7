/*
 * Draws one tappable menu row inside the app theme: an optional leading icon, a primary label with
 * an optional secondary label beneath it, and a trailing icon that is always shown. Taps and long
 * presses go to caller-supplied callbacks. The preview functions at the end render the same row
 * with different combinations of icons, sublabel and error state.
 */
package com.jaldarix.android.view.composables.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * A generic row-entry for a Menu. Supports customizable:
 * - Leading icon
 * - Trailing icon
 * - Primary Label
 * - Secondary Label
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MenuLinkItem(
    label: String,
    modifier: Modifier = Modifier,
    sublabel: String = "",
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    isError: Boolean = false,
    @DrawableRes leadingIcon: Int = 0,
    @DrawableRes trailingIcon: Int = R.drawable.ic_arrow_right,
) {
    // The click modifier comes before the padding, so the whole padded width of the row responds
    // to touches, not just the inner content. The row is also kept at least 48dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick ?: onClick,
            )
            .padding(horizontal = dimens.full)
            .defaultMinSize(minHeight = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A leadingIcon of 0, the default, means no leading icon, and nothing is drawn in that
        // slot.
        if (leadingIcon != 0) {
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = "",
                modifier = Modifier.size(dimens.large),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

        // Weight 1f makes the text column take all the width left over, which pushes the trailing
        // icon to the row's end. The horizontal padding applies to both sides and only exists when
        // a leading icon is present. Without one, the text sits flush with the row padding and has
        // no extra gap before the trailing icon.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(horizontal = if (leadingIcon == 0) 0.dp else dimens.full),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.xNormal,
            )

            // The sublabel line is drawn only for a non-empty string. Because isError affects only
            // this line's colour, setting isError without a sublabel changes nothing visible.
            if (sublabel.isNotEmpty()) {
                val color = if (isError) Color.Red else MaterialTheme.colorScheme.onSurfaceVariant
                Text(
                    text = sublabel,
                    modifier = Modifier.padding(top = dimens.tiny),
                    color = color,
                    style = typography.small,
                )
            }
        }

        // The trailing icon is drawn unconditionally, showing the right-arrow drawable unless the
        // caller passes another one. Its description is built from the label, for example
        // "Navigate to Primary Label".
        Icon(
            painter = painterResource(trailingIcon),
            contentDescription = "Navigate to $label",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Previews the plain row with only a label and the default arrow.
 */
@Preview(showSystemUi = true)
@Composable
fun MenuLinkItemPreview() {
    val label = "Primary Label"
    GeniusAppTheme {
        MenuLinkItem(
            label = label,
            onClick = {},
            trailingIcon = R.drawable.ic_arrow_right,
        )
    }
}

/**
 * Previews the row with a leading clock icon and no sublabel.
 */
@Preview(showSystemUi = true)
@Composable
fun IconLinkItemPreview() {
    val label = "Primary Label"
    GeniusAppTheme {
        MenuLinkItem(
            label = label,
            onClick = {},
            leadingIcon = R.drawable.ic_access_time,
        )
    }
}

/**
 * Previews the leading icon together with a normally coloured sublabel.
 */
@Preview(showSystemUi = true)
@Composable
fun IconLinkItemSublabelPreview() {
    val label = "Primary Label"
    val sublabel = "Secondary Label"
    GeniusAppTheme {
        MenuLinkItem(
            label = label,
            onClick = {},
            leadingIcon = R.drawable.ic_access_time,
            sublabel = sublabel,
        )
    }
}

/**
 * Previews the error state, in which the sublabel turns red.
 */
@Preview(showSystemUi = true)
@Composable
fun IconLinkItemErrorSublabelPreview() {
    val label = "Primary Label"
    val sublabel = "Secondary Label"
    GeniusAppTheme {
        MenuLinkItem(
            label = label,
            onClick = {},
            leadingIcon = R.drawable.ic_access_time,
            sublabel = sublabel,
            isError = true,
        )
    }
}

/**
 * Previews the row with a link icon in place of the default trailing arrow.
 */
@Preview(showSystemUi = true)
@Composable
fun IconLinkItemLinkedPreview() {
    val label = "Primary Label"
    val sublabel = "Secondary Label"
    GeniusAppTheme {
        MenuLinkItem(
            label = label,
            onClick = {},
            leadingIcon = R.drawable.ic_access_time,
            sublabel = sublabel,
            trailingIcon = R.drawable.ic_account_link,
        )
    }
}
