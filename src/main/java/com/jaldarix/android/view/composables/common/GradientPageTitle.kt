/*
 * Draws a full-width page heading over a vertical gradient background whose palette switches with
 * the system dark theme. The caller's modifier is applied first, then full width, the gradient,
 * and horizontal padding, so the gradient also extends behind the 16.dp side padding.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.typography

@Composable
fun GradientPageTitle(title: String, modifier: Modifier = Modifier, bottomPadding: Dp = 12.dp) {
    // In dark mode the gradient runs from black at the top to grey7 at the bottom, because
    // Brush.verticalGradient spaces the given colors evenly.
    val colors = if (isSystemInDarkTheme()) {
        listOf(
            black,
            grey7
        )
    } else {
        // Light mode fades the yellow over three evenly spaced stops: full at the top, half alpha
        // in the middle and fully transparent at the bottom, so whatever lies beneath shows
        // through there.
        listOf(
            geniusYellow,
            geniusYellow.copy(alpha = 0.50f),
            geniusYellow.copy(alpha = 0f)
        )
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = colors
                )
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The top inset is fixed at 4.dp while bottomPadding defaults to 12.dp.
        Row(modifier = Modifier.padding(top = 4.dp, bottom = bottomPadding), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.largeHeadline,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Wrapping in GeniusAppTheme lets the title's colorScheme and typography resolve.
 */
@Preview(name = "Light Mode")
@Composable
fun GradientPageTitlePreviewLight() {
    GeniusAppTheme {
        val title = "My Library"
        GradientPageTitle(title)
    }
}
