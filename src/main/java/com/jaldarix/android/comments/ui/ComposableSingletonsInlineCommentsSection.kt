/*
 * Holds one composable label for a RowScope slot that shows the retry-load-more string in
 * geniusTypography.normal and onSurface color, with the string resolved through stringResource
 * each time the label composes.
 */
package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.retry_load_more
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jaldarix.android.comments.theme.geniusTypography
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletonsInlineCommentsSection {

    val retryLoadMoreButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.retry_load_more),
            style = MaterialTheme.geniusTypography.normal,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
