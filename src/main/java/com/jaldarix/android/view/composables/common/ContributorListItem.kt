/*
 * Draws one clickable row of a ranked contributor list, showing rank, avatar, name, an optional
 * role line and an earned-amount label. When the item carries an attribution percentage, a grey
 * bar of that fractional width is painted behind the row. ContributorListItem builds the outer
 * container and the bar, then calls ContributorRowContent to lay the visible content over it. A
 * sample contributor is rendered for light and dark previews.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.grey2
import com.jaldarix.android.view.theme.grey6
import com.jaldarix.android.view.theme.typography

@Composable
fun ContributorListItem(
    contributor: ContributorItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Intrinsic minimum height is added only when the bar is drawn. It lets the bar's
    // fillMaxHeight take the content row's measured height instead of depending on the parent's
    // height constraints.
    val outerMod =
        modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .defaultMinSize(minHeight = 48.dp)
            .then(
                if (contributor.attributionPercent != null) Modifier.height(IntrinsicSize.Min) else Modifier,
            )

    // The bar colour follows the system dark setting: grey6 in dark mode, grey2 in light mode.
    val bgBarColor = if (isSystemInDarkTheme()) grey6 else grey2

    Box(modifier = outerMod) {
        // Attribution bar drawn behind the row, sized by the contributor's share
        val attributionPercent = contributor.attributionPercent
        // The fraction is clamped before use as a width fraction. For example, 0.25 fills a
        // quarter of the row, 1.3 becomes 1 (full width) and -0.2 becomes 0 (no bar).
        if (attributionPercent != null) {
            Box(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(attributionPercent.coerceIn(0f, 1f))
                        .background(bgBarColor),
            )
        }
        // This is declared after the bar, so the Box draws it on top and the bar acts as a
        // background.
        ContributorRowContent(item = contributor)
    }
}

@Composable
private fun ContributorRowContent(item: ContributorItem) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.full, vertical = dimens.half)
                .defaultMinSize(minHeight = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 32dp minimum width with centred text keeps avatars lined up across rows whether the
        // rank has one digit or several.
        Text(
            text = item.rank.toString(),
            modifier = Modifier.defaultMinSize(minWidth = 32.dp).align(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style =
                typography.xNormal.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
        )
        Spacer(Modifier.width(dimens.half))
        GifNetworkImage(
            item.imageUrl,
            "${item.name} profile picture",
            Modifier.size(44.dp),
            44.dp,
        )
        Spacer(Modifier.width(dimens.half))
        // weight(1f) gives the name column all leftover width. Long names therefore ellipsize
        // while the trailing label keeps its full width.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = dimens.small),
        ) {
            Text(
                text = item.name,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.xNormal,
            )
            // The role line is shown when there is role text or a non-zero drawable id. Zero is
            // treated as "no icon", so painterResource is never called with it.
            if (item.role.isNotEmpty() || item.roleIcon != 0) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.role,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = typography.small,
                    )

                    if (item.roleIcon != 0) {
                        Image(
                            painter = painterResource(item.roleIcon),
                            contentDescription = null,
                            modifier = Modifier.padding(start = dimens.tiny).size(10.dp),
                        )
                    }
                }
            }
        }
        // iqEarned is displayed exactly as given, so any sign or unit must already be in the
        // string.
        Text(
            text = item.iqEarned,
            modifier = Modifier.padding(end = dimens.half),
            color = MaterialTheme.colorScheme.onSurface,
            softWrap = false,
            maxLines = 1,
            style = typography.small,
        )
    }
}

/**
 * The preview passes no attributionPercent, so it relies on ContributorItem's default for that
 * field.
 */
@LightDarkPreview
@Composable
fun ContributorListItemPreview() {
    ContributorListItem(
        contributor =
            ContributorItem(
                id = 1L,
                rank = 1,
                name = "SampleContributor",
                role = "Staff",
                roleIcon = R.drawable.badge_staff,
                imageUrl = "https://picsum.com/200/300",
                iqEarned = "+5.600 IQ",
            ),
    )
}
