/*
 * Adds search result sections to a lazy list as keyed items, placing a divider between sections
 * and one ad banner after the first section. Keys are built from each section's type, so every
 * type in the list must be unique or the lazy list's keys collide. The banner wraps a platform ad
 * view inside AndroidView and is skipped entirely in inspection mode.
 */
package com.jaldarix.android.view.composables.search

import ai.brireno.medialabads2.banners.BrireNoAdView

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.AdsUtils
import com.jaldarix.android.flow.search.SearchResultItem
import com.jaldarix.android.flow.search.SearchSectionUi
import com.jaldarix.android.view.theme.dimens

internal fun LazyListScope.searchResultsContent(
    sections: List<SearchSectionUi>,
    onItemClick: (SearchResultItem) -> Unit,
    onShowMore: (type: String, title: String) -> Unit,
) {
    sections.forEachIndexed { index, ui ->
        item(key = "section_${ui.type}") {
            // The title is resolved inside the composable item, so onShowMore receives the
            // localized string rather than the resource id.
            val sectionTitle = stringResource(ui.titleResId)
            SearchResultSection(
                section = ui,
                onItemClick = onItemClick,
                onShowMore = { onShowMore(ui.type, sectionTitle) },
            )
        }
        // With three sections the order is: section 0, divider 0, ad, section 1, divider 1,
        // section 2. With a single section it is just section 0, then the ad.
        if (index < sections.lastIndex) {
            item(key = "divider_${ui.type}") {
                HorizontalDivider(modifier = Modifier.padding(horizontal = dimens.full))
            }
        }
        if (index == 0) {
            // The ad is added only while index is 0, so the constant key appears at most once.
            item(key = "search_ad") {
                SearchResultsAdBanner(modifier = Modifier.padding(bottom = dimens.full))
            }
        }
    }
}

@Composable
private fun SearchResultsAdBanner(modifier: Modifier = Modifier) {
    val isPreview = LocalInspectionMode.current
    // Previews return before any ad view is created.
    if (isPreview) return
    // The factory runs when the view is first created, so ad setup and targeting are not repeated
    // on recomposition.
    AndroidView(
        factory = { context ->
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                val section = AdSection.SEARCH_RESULTS
                val adView =
                    BrireNoAdView(context).apply {
                        initialize(
                            section.adType.adUnit.adUnitName,
                            section.adType.adSize,
                            true,
                        )
                    }
                // with(AdsUtils) brings addTargetingValues into scope, and the "screen" value is
                // taken from the section.
                with(AdsUtils) { adView.addTargetingValues(hashMapOf("screen" to section.screenValue)) }
                // The ad view is attached only if a preloaded ad is shown. Otherwise the
                // wrap_content layout stays empty, and only the modifier's bottom padding remains.
                if (adView.showPreloadedAd()) {
                    // Width and height are converted to pixels for this context, so the ad view
                    // gets the ad size's exact dimensions.
                    val width = section.adType.adSize.getWidthPx(context)
                    val height = section.adType.adSize.getHeightPx(context)
                    adView.layoutParams = ViewGroup.LayoutParams(width, height)
                    addView(adView)
                }
            }
        },
        modifier = modifier,
    )
}
