/*
 * Provides small building blocks for song screen sections: a muted header label, a faint bottom
 * divider, and two full-width centered rows, one with a spinner for loading and one with an
 * underlined retry label that calls the supplied callback. Spacing comes from the shared dimens
 * values and colors from onSurface at varying alpha.
 */
package com.jaldarix.android.view.composables.song

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
internal fun SongSectionHeader(
    text: String, modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with padding, so any padding it already carries is added
    // to this inset rather than replaced by it.
    Text(
        text = text, modifier = modifier.padding(
            start = dimens.full,
            top = dimens.large,
            end = dimens.full,
            bottom = dimens.half
        ), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = typography.small
    )
}

@Composable
internal fun SectionBottomDivider(
    modifier: Modifier = Modifier
) {
    // At 12% alpha the divider stays much fainter than the 60% header text.
    HorizontalDivider(
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
    )
}

@Composable
internal fun SectionLoadingRow(
    modifier: Modifier = Modifier
) {
    val color = MaterialTheme.colorScheme.onSurface

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimens.small),
        contentAlignment = Alignment.Center
    ) {
        // Size follows dimens.xLarge, while the stroke stays a fixed 2.dp at any theme size.
        CircularProgressIndicator(
            modifier = Modifier.size(dimens.xLarge), color = color, strokeWidth = 2.dp
        )
    }
}

@Composable
internal fun SectionRetryRow(
    onRetry: () -> Unit, modifier: Modifier = Modifier
) {
    // Same full-width, vertically padded, centered box as the loading row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimens.small),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.generic_retry),
            modifier = Modifier
                .clickable(onClick = onRetry)
                .padding(dimens.half),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.normal.copy(textDecoration = TextDecoration.Underline),
        )
    }
}
