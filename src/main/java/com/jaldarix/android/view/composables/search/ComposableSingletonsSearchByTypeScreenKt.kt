/*
 * Holds two fixed composable lambdas that a lazy list uses as item content: a full-width row with
 * a centered progress indicator, and a vertical gap of dimens.half. Both take their sizes from
 * dimens, so spacing follows the theme's dimension values.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldarix.android.view.theme.dimens

/**
 * Composable lambdas used by the search-by-type screen.
 */
internal object `ComposableSingletons$SearchByTypeScreenKt` {

    // Centered loading indicator shown as a list item
    internal val `lambda$2034564226`: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.full),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            // The indicator's color is read from the current MaterialTheme colorScheme, so it
            // follows whatever theme wraps the list.
            androidx.compose.material3.CircularProgressIndicator(
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
            )
        }
    }

    /**
     * An empty item of height dimens.half that separates neighbouring list rows.
     */
    internal val `lambda$1479126119`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimens.half))
    }
}
