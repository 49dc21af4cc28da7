/*
 * Holds the activity stream's loading, no-items, error and loading-footer Compose content as
 * lambdas stored once in a shared object. A further lambda shows the whole screen in its empty
 * state. Because each lambda is created once with the object, callers get the same instance on
 * every use. loadingFooter has LazyItemScope as its receiver, so it can be passed directly as the
 * content of a lazy-list item.
 */
package com.jaldarix.android.flow.stream

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.composables.common.LoadingFooter
import com.jaldarix.android.view.theme.typography

/**
 * Every member is internal, so these lambdas are visible only inside this module. The preview
 * builds the ActivityStreamScreen with the fake view model, fixed at StreamContentState.Empty, so
 * its load, refresh and retry calls only bump counters.
 */
object ComposableSingletons {

    // ─── Loading indicator ────────────────────────────────────────────────────

    internal val loadingIndicator: @Composable () -> Unit = {
        GeniusLoading()
    }

    // ─── No-items content ─────────────────────────────────────────────────────

    internal val noNotifications: @Composable () -> Unit = {
        Text(
            stringResource(R.string.no_notifications),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.large,
        )
    }

    // ─── Error content ────────────────────────────────────────────────────────

    internal val errorState: @Composable () -> Unit = {
        ErrorStateView(stringResource(R.string.label_content_error))
    }

    // ─── Loading footer ───────────────────────────────────────────────────────

    internal val loadingFooter: @Composable LazyItemScope.() -> Unit = {
        LoadingFooter()
    }

    // ─── Empty-state screen backed by the fake view model ─────────────────────

    internal val emptyScreenPreview: @Composable () -> Unit = {
        ActivityStreamScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = ActivityStreamViewModelFake(
                ActivityStreamUiState(streamContentState = StreamContentState.Empty),
            ),
        )
    }
}
