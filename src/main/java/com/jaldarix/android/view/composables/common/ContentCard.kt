/*
 * Draws one tappable feed card for a ContentCardItem, with the layout switched by
 * ContentCardVariant. VideoSeries cards open with a divider and series logo, video items outside
 * that variant open with nothing, and all other items open with an uppercase type label and a
 * rule. LargeFeature puts the headline and sponsor above a full-bleed image, while every other
 * variant puts them below an inset image. TypeRow, SeriesLogoHeader and SponsoredRow each draw one
 * band from the same item, and every card ends with the author and date row.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContentCardItem
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Matched against item.seriesTitle by exact, case-sensitive equality to pick a bundled logo
 * instead of loading one over the network.
 */
private const val SERIES_OPEN_MIC = "Open Mic"
private const val SERIES_VERIFIED = "Verified"

/**
 * Content feed card showing an item's image, title, optional sponsor, author and date.
 */
@Composable
fun ContentCard(
    item: ContentCardItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ContentCardVariant = ContentCardVariant.Article,
    secondaryTextColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
) {
    // Only these two variants change the layout, so the default Article and any other variant take
    // the inset, title-below-image path.
    val isVideoSeries = variant == ContentCardVariant.VideoSeries
    val isLargeFeature = variant == ContentCardVariant.LargeFeature
    // Padding before clickable keeps the side padding outside the touch area, while the vertical
    // padding added after it is inside the tappable region. VideoSeries drops the top padding
    // because its header starts the card.
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = homeContentSidePadding())
            .clickable { onClick() }
            .padding(
                top = if (isVideoSeries) 0.dp else dimens.full,
                bottom = if (isVideoSeries) dimens.large else 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The variant is checked before item.isVideo, so a VideoSeries card shows the logo header
        // even for a non-video item. A video item in any other variant gets no header at all.
        if (isVideoSeries) {
            SeriesLogoHeader(item)
        } else if (item.isVideo) {
            // Video cards show no type row.
        } else {
            TypeRow(item.typeLabel)
        }

        // The feature headline is 33sp, against 26sp in the other variants, and it sits above the
        // image together with the sponsor.
        if (isLargeFeature) {
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimens.xxLarge, top = 14.dp, end = dimens.xxLarge, bottom = 20.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 33.sp,
                style = typography.smallHeadline.copy(fontWeight = FontWeight.Normal),
            )

            // Only a null phrase hides the sponsor band, so an empty phrase still renders the row
            // with a blank label.
            if (item.sponsorPhrase != null) {
                SponsoredRow(
                    phrase = item.sponsorPhrase ?: "",
                    imageUrl = item.sponsorImageUrl,
                    modifier = Modifier.padding(horizontal = dimens.xxLarge),
                )
            }
        }

        // The Box stacks the play icon over the image. The insets are start/end xxLarge and top
        // 6dp for Article, top 0 for VideoSeries, and start/end 0 for LargeFeature, so the feature
        // image spans the whole width left by the outer padding.
        Box(
            Modifier
                .padding(
                    start = if (isLargeFeature) 0.dp else dimens.xxLarge,
                    top = if (isVideoSeries) 0.dp else 6.dp,
                    end = if (isLargeFeature) 0.dp else dimens.xxLarge,
                )
                .fillMaxWidth(),
        ) {
            // fillMaxWidth plus a 16:9 ratio fixes the height before any image loads. For example,
            // a 320dp width gives a 180dp-tall slot.
            SimpleNetworkImage(
                imageUrl = item.imageUrl,
                contentDescription = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                placeholderColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            )
            // The icon sits in the bottom-end corner at 48dp, inset by dimens.full on series cards
            // and by 20dp otherwise. A null description keeps it out of accessibility output
            // because the title already describes the image.
            if (item.isVideo) {
                Image(
                    painter = painterResource(R.drawable.ic_video_play),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(if (isVideoSeries) dimens.full else 20.dp)
                        .size(48.dp),
                )
            }
        }

        // Non-feature variants place the title and sponsor under the image. The sponsor band here
        // gets a fixed 20dp top gap.
        if (!isLargeFeature) {
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimens.xxLarge, top = if (isVideoSeries) dimens.full else dimens.half, end = dimens.xxLarge),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 26.sp,
                style = typography.large,
            )

            if (item.sponsorPhrase != null) {
                SponsoredRow(
                    phrase = item.sponsorPhrase ?: "",
                    imageUrl = item.sponsorImageUrl,
                    modifier = Modifier.padding(start = dimens.xxLarge, top = 20.dp, end = dimens.xxLarge, bottom = 0.dp),
                )
            }
        }

        // The byline row closes every variant, with a dimens.half top gap on series cards and 7dp
        // on the others.
        Row(
            modifier = Modifier.padding(
                start = dimens.xxLarge,
                top = if (isVideoSeries) dimens.half else 7.dp,
                end = dimens.xxLarge,
                bottom = 0.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // An empty author drops both the "by" text and its spacer, but the date is always
            // drawn in secondaryTextColor.
            if (item.author.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.by_author, item.author),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.tiny,
                )
                Spacer(Modifier.width(dimens.quarter))
            }
            Text(
                text = item.date,
                color = secondaryTextColor,
                style = typography.tiny,
            )
        }
    }
}

/**
 * Draws an uppercase bold label followed by a 1dp horizontal rule.
 */
@Composable
private fun TypeRow(typeLabel: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.xxLarge),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = typeLabel.uppercase(),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.tiny.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.width(dimens.xSmall))
        // weight(1f) gives the rule whatever width remains after the label and spacer, so a longer
        // label gives a shorter line.
        Box(
            Modifier
                .weight(1f)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.onSurface),
        )
    }
}

/**
 * Draws a 1dp white divider above an 18dp-tall, start-aligned series logo.
 */
@Composable
private fun SeriesLogoHeader(item: ContentCardItem) {
    Column(
        modifier = Modifier.padding(horizontal = dimens.xxLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.White),
        )
        // The accessibility text is built from the episode title in item.title, not from
        // seriesTitle.
        val logoContentDescription = stringResource(R.string.video_series_title, item.title)
        val logoModifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens.full)
            .height(18.dp)

        // The bundled logos are chosen first, and any other title falls back to the network logo.
        // For example, the preview's "Ones To Watch" takes the else branch.
        when {
            item.seriesTitle == SERIES_OPEN_MIC -> {
                Image(
                    painter = painterResource(id = R.drawable.open_mic_logo),
                    contentDescription = logoContentDescription,
                    modifier = logoModifier,
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.CenterStart,
                )
            }

            item.seriesTitle == SERIES_VERIFIED -> {
                Image(
                    painter = painterResource(id = R.drawable.verified_logo),
                    contentDescription = logoContentDescription,
                    modifier = logoModifier,
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.CenterStart,
                )
            }

            else -> {
                // The URL is formed by appending "_3x.png" to seriesLogoUrl, so a base of logo
                // becomes logo_3x.png. The transparent placeholder leaves the slot blank while the
                // image loads.
                SimpleNetworkImage(
                    imageUrl = (item.seriesLogoUrl ?: "") + "_3x.png",
                    contentDescription = logoContentDescription,
                    modifier = logoModifier,
                    contentScale = ContentScale.Fit,
                    placeholderColor = Color.Transparent,
                )
            }
        }
    }
}

/**
 * Draws the sponsor phrase in uppercase with extra letter spacing, optionally followed by a
 * sponsor image.
 */
@Composable
private fun SponsoredRow(
    phrase: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = phrase.uppercase(),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.tiny.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp,
            ),
        )
        // Both null and empty URLs skip the image, leaving only the phrase. When shown, the image
        // is 36dp tall on a white background with a white placeholder.
        if (!imageUrl.isNullOrEmpty()) {
            SimpleNetworkImage(
                imageUrl = imageUrl,
                contentDescription = phrase,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .height(36.dp)
                    .background(Color.White),
                contentScale = ContentScale.Fit,
                placeholderColor = Color.White,
            )
        }
    }
}

/**
 * Fixture items for the previews, grouped as objects under one sealed parent. Neither fixture sets
 * a sponsor, so the sponsor band does not appear in the previews.
 */
private sealed class ContentCardPreviewData {
    object Article : ContentCardPreviewData() {
        val item = ContentCardItem(
            id = 1,
            isVideo = false,
            title = "An Article Title That Spans Two Lines In The Feed",
            imageUrl = "",
            author = "Author Name",
            date = "Jan 01, 2024",
            typeLabel = "Explainer",
        )
    }
    object VideoSeries : ContentCardPreviewData() {
        val item = ContentCardItem(
            id = 2,
            isVideo = true,
            title = "Episode Title From A Video Series",
            imageUrl = "",
            author = "Host Name",
            date = "Jan 02, 2024",
            typeLabel = "Genius",
            seriesTitle = "Ones To Watch",
        )
    }
}

/**
 * Renders the default Article variant in the default theme.
 */
@Preview(showBackground = true)
@Composable
private fun ContentCardArticlePreview() {
    GeniusAppTheme {
        ContentCard(item = ContentCardPreviewData.Article.item, onClick = {})
    }
}

/**
 * Renders the VideoSeries variant with the dark theme. Its fixture's series title matches neither
 * constant, so this preview goes through the network-logo branch.
 */
@Preview(showBackground = true)
@Composable
private fun ContentCardVideoSeriesPreview() {
    GeniusAppTheme(darkTheme = true) {
        ContentCard(
            item = ContentCardPreviewData.VideoSeries.item,
            variant = ContentCardVariant.VideoSeries,
            onClick = {},
        )
    }
}
