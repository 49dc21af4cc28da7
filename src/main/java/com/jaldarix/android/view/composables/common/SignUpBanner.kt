/*
 * Renders a full-width strip that asks the user to sign up: its background follows the system
 * dark-mode setting, a faint line runs along its top edge, a message fills the spare width, and a
 * small rounded button passes clicks to onSignUpClick. The order of the modifier chain decides
 * which layer each effect covers.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.overlayedBackground
import com.jaldarix.android.view.theme.overlayedBackgroundDark
import com.jaldarix.android.view.theme.typography

@Composable
fun SignUpBanner(modifier: Modifier = Modifier, onSignUpClick: () -> Unit) {
    val backgroundColor =
        if (isSystemInDarkTheme()) overlayedBackgroundDark else overlayedBackground

    // background comes before wrapContentSize, so the colour covers the full width even if the
    // content is narrower. drawBehind and padding follow it, so the line spans the padded content
    // area and the padding insets only the children.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .wrapContentSize(Alignment.Center)
                // Thin divider line along the top edge
                .drawBehind {
                    val strokeWidth = 1.dp.toPx()
                    // Centring the stroke on half its width keeps it inside the top edge. For
                    // example, 1.dp at density 2 gives a 2px stroke drawn at y = 1px, which covers
                    // rows 0 to 2px.
                    val y = strokeWidth / 2
                    drawLine(
                        color = Color.Black.copy(alpha = 0.2f),
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = strokeWidth
                    )
                }
                .padding(horizontal = dimens.full, vertical = dimens.full),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the text whatever width the button leaves, so long text wraps to at
        // most two lines instead of pushing the button out.
        Text(
            text = stringResource(id = R.string.sign_up_banner_text),
            modifier = Modifier.weight(1F).padding(end = dimens.large),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            style = typography.normal
        )
        // Lowering the minimum interactive size from Material's default 48.dp to 30.dp stops the
        // small button from being padded up, which keeps the banner short.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 30.dp) {
            RoundedButton(text = stringResource(id = R.string.sign_up), onClick = onSignUpClick, size = Size.Small)
        }
    }
}

@Composable
@Preview
fun SignUpBannerPreview() {
    SignUpBanner(onSignUpClick = {})
}
