/*
 * Provides two fixed lazy-list item lambdas for the search results: a full-width
 * SearchResultsAdBanner and an inset HorizontalDivider.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jaldarix.android.view.theme.dimens

/**
 * Composable lambdas used as list items of the search results content.
 */
internal object `ComposableSingletons$SearchResultsContentKt` {

    /**
     * fillMaxWidth makes the banner span the whole list row, whatever the width of its own
     * content.
     */
    internal val `lambda$_390886408`: @Composable LazyItemScope.() -> Unit = {
        SearchResultsAdBanner(modifier = Modifier.fillMaxWidth())
    }

    /**
     * The divider is inset by dimens.full on each side and dimens.half above and below, so it
     * stays clear of the row edges.
     */
    internal val `lambda$761685249`: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = dimens.full, vertical = dimens.half),
        )
    }
}
