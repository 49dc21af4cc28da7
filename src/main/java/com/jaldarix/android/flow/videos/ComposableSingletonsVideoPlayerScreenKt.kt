package com.jaldarix.android.flow.videos

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.theme.white

/**
 * Composable lambdas used by the video player screen.
 */
internal object ComposableSingletonsVideoPlayerScreenKt {

  // ── Share action icon ──────────────────────────────────────────────────────

  val shareIconLambda: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_share),
      contentDescription = stringResource(R.string.share),
      tint = white
    )
  }

  // ── Loading state ──────────────────────────────────────────────────────────

  val loadingLambda: @Composable () -> Unit = {
    GeniusLoading()
  }

  // ── Empty content taking a string ──────────────────────────────────────────

  val stringLambda: @Composable (String) -> Unit = {}
}
