/*
 * Builds the search landing screen as up to three stacked sections: recent, suggested and
 * trending. Each list is first cut to its cap, and a section is drawn only when it has something
 * to show. A divider follows a section only when a later section will be drawn, so the last
 * section never has a trailing divider. Term rows pass their string to onSearchTermClick, and
 * recent result rows pass their item to onItemClick.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jaldarix.android.R
import com.jaldarix.android.flow.search.LandingContent
import com.jaldarix.android.flow.search.SearchResultItem
import com.jaldarix.android.view.composables.common.SavedSearchListItem
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Caps are applied with take, so a shorter list is shown whole; for example, 10 recent items show
 * as 6 and 2 suggested terms show as 2.
 */
private const val MAX_SUGGESTED = 4
private const val MAX_TRENDING = 4
private const val MAX_RECENT = 6

@Composable
fun SearchLandingColumn(
    landing: LandingContent,
    onSearchTermClick: (String) -> Unit,
    onItemClick: (SearchResultItem) -> Unit = {},
) {
    val recent = landing.recentItems.take(MAX_RECENT)
    val suggested = landing.suggestedTerms.take(MAX_SUGGESTED)
    val trending = landing.trendingTerms.take(MAX_TRENDING)
    // The recent section also appears when only recentQuery is set, even if recentItems is empty.
    val hasRecentSection = landing.recentQuery != null || recent.isNotEmpty()
    val hasSuggested = suggested.isNotEmpty()
    val hasTrending = trending.isNotEmpty()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (hasRecentSection) {
            SectionHeader(stringResource(R.string.recent))
            // The saved query row is always placed above the recent result rows.
            landing.recentQuery?.let { term ->
                SavedSearchListItem(term, { onSearchTermClick(term) })
            }
            recent.forEach { item ->
                SearchResultItemRow(item) { onItemClick(item) }
            }

            // The divider is drawn only if a suggested or trending section comes after this one.
            if (hasSuggested || hasTrending) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimens.full),
                )
            }
        }
        if (hasSuggested) {
            SectionHeader(stringResource(R.string.search_suggested))

            suggested.forEach { term ->
                SavedSearchListItem(term, { onSearchTermClick(term) })
            }

            // Trending is the only section that can follow suggested, so only hasTrending is
            // checked here.
            if (hasTrending) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimens.full),
                )
            }
        }

        if (hasTrending) {
            SectionHeader(stringResource(R.string.search_trending))
            trending.forEach { term ->
                SavedSearchListItem(term, { onSearchTermClick(term) })
            }
        }
    }
}

@Composable
private fun SectionHeader(title: String) {
    // Headers use onSurface at 60% alpha, with full padding on the sides and top and half padding
    // below.
    Text(
        text = title,
        modifier =
            Modifier
                .padding(horizontal = dimens.full)
                .padding(top = dimens.full, bottom = dimens.half),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = typography.normal,
    )
}
