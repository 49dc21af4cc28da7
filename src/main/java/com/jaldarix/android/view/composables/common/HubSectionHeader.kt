/*
 * Draws a full-width header with a centered, uppercase title above an uppercase subtitle. The
 * title starts at 56sp and, while its single line overflows, shrinks by 2sp on each layout pass
 * until it fits or reaches 24sp. The remembered size is keyed on the title, so a new title
 * restarts at 56sp. Two previews show the header with sample text.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

@Composable
fun HubSectionHeader(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Title font size shrinks step by step until the title fits on one line
    var titleFontSizeSp by remember(title) { mutableIntStateOf(56) }

    // The two padding calls stack: side padding first, then vertical padding, and each Text adds
    // its own xxLarge horizontal inset inside this.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = homeContentSidePadding())
            .padding(vertical = dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.xxLarge),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = titleFontSizeSp.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { result ->
                if (result.hasVisualOverflow && titleFontSizeSp > 24) {
                    // Changing this state forces another composition and layout, so the shrinking
                    // repeats until it stops. Example: 56, 54, and so on down to 24 takes at most
                    // 16 passes. At 24sp the ellipsis truncates any remaining overflow. Width
                    // changes do not reset the size, so it never grows back.
                    titleFontSizeSp -= 2
                }
            },
            style = typography.xLargeHeadline.copy(
                fontWeight = FontWeight.Normal,
                letterSpacing = 1.7.sp
            )
        )

        // The subtitle has no maxLines, so it wraps freely with a fixed 16sp line height, and its
        // colour comes from the caller.
        Text(
            text = subtitle.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.xxLarge),
            color = subtitleColor,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            style = typography.small.copy(
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.6.sp
            )
        )
    }
}

@Preview
@Composable
private fun HubSectionHeaderPreview() {
    GeniusAppTheme {
        HubSectionHeader(
            title = "Charts",
            subtitle = "Top songs this week"
        )
    }
}

@Preview
@Composable
private fun HubSectionHeaderDarkPreview() {
    // Renders the same sample header as the preview above, with true passed to GeniusAppTheme.
    GeniusAppTheme(true) {
        HubSectionHeader(
            title = "Charts",
            subtitle = "Top songs this week"
        )
    }
}
