/*
 * Draws a full-width, pill-shaped search trigger with a search icon and a hint string, and reports
 * taps through onClick; it holds no query state and takes no text input. Colors are chosen on each
 * composition from the system dark-theme setting. Two previews show it alone and laid over a
 * header-style gradient.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.white

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val tint = if (isSystemInDarkTheme()) Color.White else Color.Black
    // Compose Color(Long) reads ARGB, so the leading 0x1A byte is alpha: 26 of 255, about 10%
    // white or black over whatever lies behind the bar.
    val backgroundColor = if (isSystemInDarkTheme()) {
        Color(0x1AFFFFFF)
    } else {
        Color(0x1A000000)
    }
    val textColor = if (isSystemInDarkTheme()) {
        Color(0x99FFFFFF)
    } else {
        Color(0x57000000)
    }

    // The caller's modifier is applied first, so any padding it carries lands outside the pill.
    // Clip comes before background and clickable, so both the fill and the ripple follow the 28.dp
    // corners. Padding comes last, so the touch area also covers the padded space.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.full, vertical = dimens.full),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.full),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before size, so the icon draws in a dimens.full square that is
            // pushed in by an extra dimens.half beyond the Box's own padding.
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = stringResource(R.string.search),
                modifier = Modifier
                    .padding(start = dimens.half)
                    .size(dimens.full),
                tint = tint
            )
            Text(
                text = stringResource(R.string.my_music_library_hint),
                color = textColor,
                style = typography.xNormal
            )
        }
    }
}

@Preview
@Composable
private fun SearchBarPreview() {
    SearchBar(
        modifier = Modifier.padding(16.dp),
        onClick = {},
    )
}

@Preview
@Composable
private fun SearchBarPreview2() {
    // Modifiers run in order, so the opaque color is painted first and the gradient on top of it.
    // In the light theme the gradient fades to alpha 0, so white shows through at the bottom.
    // statusBarsPadding follows both backgrounds, so they still reach behind the status bar.
    val backgroundColor = if (isSystemInDarkTheme()) black else white
    val brushColors = if (isSystemInDarkTheme()) {
        listOf(black, grey7)
    } else {
        listOf(
            geniusYellow,
            geniusYellow.copy(alpha = .5f),
            geniusYellow.copy(alpha = 0f)
        )
    }
    SearchBar(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .background(
                brush = Brush.verticalGradient(brushColors)
            )
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        onClick = {},
    )
}
