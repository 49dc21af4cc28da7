/*
 * Draws one full-width row with an optional leading icon, a label that fills the spare width, and
 * a small RoundedButton at the end that runs onClick. The row is at least 48 dp tall and centres
 * its children vertically. The enabled flag goes only to the button, so the icon and label look
 * the same either way.
 */
package com.jaldarix.android.view.composables.common

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.unit.dp

import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Only the trailing button responds to clicks, because the row itself has no click modifier.
 */
@Composable
fun MenuButtonItem(
    label: String,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconStart: Int = 0,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full)
            .defaultMinSize(minHeight = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Optional leading icon; 0 means no icon
        if (iconStart != 0) {
            Icon(
                painter = painterResource(iconStart),
                contentDescription = "",
                modifier = Modifier.size(dimens.large),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        // weight(1f) gives the label whatever width the icon and button leave. The start gap is
        // added only when an icon is drawn, so with iconStart = 0 the text starts right at the
        // row's horizontal padding.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = if (iconStart == 0) 0.dp else dimens.full,
                    end = dimens.half
                ),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.xNormal
        )
        RoundedButton(
            text = buttonText,
            onClick = onClick,
            size = Size.Small,
            enabled = enabled
        )
    }
}
