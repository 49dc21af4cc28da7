/*
 * Provides the library screen's fixed lazy-list pieces: a loading spinner, an empty-state message
 * and a Recent header, plus a snackbar renderer. The list pieces take a LazyItemScope receiver, so
 * they can be passed straight in as item content and can use modifiers that only exist in that
 * scope. All text is resolved from resources when composed, and colors come from the current
 * MaterialTheme.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

object ComposableSingletonsLibraryScreenKt {
    val snackbar: @Composable (data: SnackbarData) -> Unit = { data ->
        GeniusSnackbarCompose(snackbarData = data)
    }

    /** Loading and Empty State Indicators */
    val loadingIndicator: @Composable (LazyItemScope.() -> Unit) = {
        Box(
            modifier = Modifier.fillMaxWidth().height(250.dp),
            contentAlignment = Alignment.Center
        ) {
            // The Box is 250dp tall and full width, so the spinner sits centred in a fixed block
            // instead of taking only its own size.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }

    /**
     * fillParentMaxHeight(0.5f) is why this lambda needs LazyItemScope: it sizes the view to half
     * the list's viewport, so an 800dp-tall list gives a 400dp block.
     */
    val emptyState: @Composable (LazyItemScope.() -> Unit) = {
        EmptyStateView(
            title = stringResource(R.string.no_recent_songs),
            subtitle = stringResource(R.string.view_songs_to_add_them_to_your_recent_list),
            modifier = Modifier.fillParentMaxHeight(0.5f)
        )
    }

    /** Page Header */
    val recentTitle: @Composable (LazyItemScope.() -> Unit) = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.full),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text fills the row width and uses theme spacing: a full step of padding
            // horizontally and on top, and a half step below, in the headline style.
            Text(
                text = stringResource(R.string.recent),
                style = typography.headline,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().padding(top = dimens.full, bottom = dimens.half)
            )
        }
    }
}
