/*
 * Draws a full-width row holding one label, styled as a section heading, and two previews that
 * stack such rows in a themed column. The row sets the horizontal inset, and the text's own
 * padding sets all vertical spacing. Callers change the gap above each heading only through
 * topPadding.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * topPadding sets only the space above the label. The space below is always dimens.tiny, so a
 * smaller value pulls the heading closer to whatever comes before it.
 */
@Composable
fun MenuSectionItem(
    label: String,
    modifier: Modifier = Modifier,
    topPadding: Dp = dimens.xxLarge
) {
    // Vertical padding is zero here, so the text padding alone adds height to the row beyond the
    // label.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the label take the row's full width after the horizontal inset, and the
        // padding is applied inside that slot.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(top = topPadding, bottom = dimens.tiny),
            color = MaterialTheme.colorScheme.secondary,
            style = typography.normal
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun MenuSectionItemPreview() {
    GeniusAppTheme {
        // Between two default items the gap adds up to dimens.tiny below the first, dimens.tiny
        // from spacedBy, and then dimens.xxLarge above the second.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.spacedBy(dimens.tiny)
        ) {
            MenuSectionItem("Google Play Store")
            MenuSectionItem("Blog")
            MenuSectionItem("Terms of Service")
            MenuSectionItem("Content Policy")
            MenuSectionItem("Privacy Policy")
            MenuSectionItem("Licenses and Notices")
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun MenuSectionItemSmallPaddingPreview() {
    GeniusAppTheme {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.spacedBy(dimens.tiny)
        ) {
            // Only the first item uses dimens.full, so its smaller gap shows against the default
            // items below it.
            MenuSectionItem("Google Play Store", topPadding = dimens.full)
            MenuSectionItem("Blog")
            MenuSectionItem("Terms of Service")
            MenuSectionItem("Content Policy")
            MenuSectionItem("Privacy Policy")
            MenuSectionItem("Licenses and Notices")
        }
    }
}
