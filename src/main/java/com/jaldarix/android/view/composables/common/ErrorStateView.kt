/*
 * Shows a full-area error message as a centered column: a header, a dimmer subtitle below it, and
 * an optional icon under both. The subtitle default is read from string resources when the caller
 * omits it. Whether the icon is drawn depends only on its resource id, and whether it reacts to
 * taps depends only on the callback.
 */
package com.jaldarix.android.view.composables.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Compose error state view. Vertically + horizontally centered.
 *
 * By default the subtitle is the generic retry text and the icon is a refresh
 * icon. Callers can override the subtitle or icon (or pass `iconRes = 0` to hide
 * the icon entirely).
 *
 * Tap behavior: pass an [onIconClick] callback to make the icon tappable.
 */
@Composable
fun ErrorStateView(
    header: String,
    modifier: Modifier = Modifier,
    subtitle: String = stringResource(R.string.generic_retry),
    @DrawableRes iconRes: Int = R.drawable.ic_refresh,
    onIconClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first, then the column fills the width and height it is given
    // and pads 60dp top and bottom, so centering happens within what remains.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = dimens.xLarge, vertical = 60.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = header,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = typography.headline,
        )
        // The header keeps full onSurface color while the subtitle is drawn at 0.7 alpha, which
        // makes the header read as the main message.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = dimens.xSmall),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = typography.normal,
        )
        // A resource id of 0 never names a drawable on Android, so it serves as the "no icon"
        // value and painterResource is not called.
        if (iconRes != 0) {
            // Without a callback the icon gets a plain Modifier, so it has no click handling at
            // all rather than an empty handler.
            val tappable = if (onIconClick != null) Modifier.clickable { onIconClick() } else Modifier
            // The tappable modifier follows padding and size, so the tap area is the icon's box
            // and excludes the top padding.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = dimens.small)
                    .size(dimens.xxLarge)
                    .then(tappable),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ErrorStateViewPreview() {
    // Supplies header, subtitle and icon explicitly; the subtitle and icon match the defaults, so
    // the preview shows the default layout.
    ErrorStateView(
        header = stringResource(R.string.error_generic),
        subtitle = stringResource(R.string.generic_retry),
        iconRes = R.drawable.ic_refresh,
    )
}
