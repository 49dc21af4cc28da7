package com.jaldarix.android.flow.videos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.composables.common.HubSectionHeader
import com.jaldarix.android.view.theme.geniusYellow

/**
 * Composable lambdas used by the video home screen.
 */
internal object ComposableSingletonsVideoHomeScreenKt {

  // ── Loading state ──────────────────────────────────────────────────────────

  val loadingLambda: @Composable () -> Unit = {
    GeniusLoading()
  }

  // ── Error state ────────────────────────────────────────────────────────────

  val errorLambda: @Composable () -> Unit = {
    ErrorStateView(header = stringResource(R.string.generic_error_tap_to_retry))
  }

  // ── Videos section header ──────────────────────────────────────────────────

  val headerLambda: @Composable LazyItemScope.() -> Unit = {
    HubSectionHeader(
      title = stringResource(R.string.home_videos),
      subtitle = stringResource(R.string.home_videos_description),
      subtitleColor = geniusYellow
    )
  }
}
