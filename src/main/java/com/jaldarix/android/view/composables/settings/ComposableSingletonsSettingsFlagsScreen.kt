/*
 * Keeps one stored composable that draws a snackbar by passing the SnackbarData it receives
 * unchanged to GeniusSnackbarCompose.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose

object `ComposableSingletons$SettingsFlagsScreenKt` {
  internal val `lambda$1675128038`: @Composable (SnackbarData) -> Unit = { snackbarData ->
      GeniusSnackbarCompose(snackbarData)
  }
}
