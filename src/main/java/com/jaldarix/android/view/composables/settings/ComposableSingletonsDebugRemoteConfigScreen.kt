/*
 * Holds three fixed lazy-list item bodies: a divider, a "Remote Config" section heading, then
 * another divider. Each is a val on a singleton object, so every read returns the same lambda
 * instance.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.MenuSectionItem

object `ComposableSingletons$DebugRemoteConfigScreenKt` {
  internal val `lambda$-396110374`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }

  /**
   * The heading text is a literal, not a string resource like the settings page title.
   */
  internal val `lambda$1024679929`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Remote Config")
  }

  internal val `lambda$-1849497064`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }
}
