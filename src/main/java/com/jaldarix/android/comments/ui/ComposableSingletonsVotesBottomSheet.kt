/*
 * Holds one composable label for a RowScope slot that shows the try-again string in
 * geniusTypography.normal and onSurface color, the same text, style and color as
 * tryAgainButtonText in the comments screen object.
 */
package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.try_again
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jaldarix.android.comments.theme.geniusTypography
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletonsVotesBottomSheet {

    val tryAgainButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.try_again),
            style = MaterialTheme.geniusTypography.normal,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
