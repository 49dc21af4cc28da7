/*
 * Holds fixed composable lambdas for the charts hub screen: a loading indicator, an error view, a
 * bottom spacer, a loading footer and an error-state preview built on a fake view model. Because
 * they are object vals, each lambda is created once and reused rather than rebuilt on
 * recomposition.
 */
package com.jaldarix.android.flow.charts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusLoading
import com.jaldarix.android.view.composables.common.LoadingFooter

object `ComposableSingletons$ChartsHubScreenKt` {
  internal val `lambda$55311659`: @Composable () -> Unit = {
    GeniusLoading()
  }

  /**
   * The message text is looked up from resources each time this composes.
   */
  internal val `lambda$-1090798252`: @Composable () -> Unit = {
    ErrorStateView(stringResource(R.string.label_content_error))
  }

  /**
   * Adds 60dp of empty space (56 + 4) as a list item.
   */
  internal val `lambda$1865540414`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(56.dp + 4.dp))
  }

  internal val `lambda$267856793`: @Composable LazyItemScope.() -> Unit = {
    LoadingFooter()
  }

  // Preview content showing the error state
  internal val `lambda$-1881764871`: @Composable () -> Unit = {
    ChartsHubScreen(
      SingleClickHandler(),
      ChartsHubViewModelFake(ChartsHubUiState(ChartsContentState.Error)),
      {},
    )
  }
}
