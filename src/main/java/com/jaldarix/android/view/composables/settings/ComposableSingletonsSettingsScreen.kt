/*
 * Holds two stored composable lambdas for the settings screen. One draws a snackbar by handing its
 * SnackbarData to GeniusSnackbarCompose. The other is a lazy-list item that shows the gradient
 * page title.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.composables.common.GradientPageTitle

object `ComposableSingletons$SettingsScreenKt` {
  internal val `lambda$-1807116651`: @Composable (SnackbarData) -> Unit = { snackbarData ->
      GeniusSnackbarCompose(snackbarData)
  }

  /**
   * The title is read from the settings string resource, so it follows the current locale. Its 24
   * dp top padding is fixed rather than taken from a theme dimension.
   */
  internal val `lambda$-2069634532`: @Composable LazyItemScope.() -> Unit = {
    GradientPageTitle(stringResource(id = R.string.settings), topPadding = (24).dp)
  }
}
