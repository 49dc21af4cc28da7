/*
 * Supplies the fixed item bodies of a debug settings list as composable lambdas with a
 * LazyItemScope receiver. Declared in order, seven section headings (Environment, Network, Feature
 * Flags, Remote Config, Debug Tools, Realm, Reset) alternate with six horizontal dividers, so a
 * divider sits between each adjacent pair of headings. Each is a val on a singleton object, so
 * every read returns the same lambda instance.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.MenuSectionItem
import com.jaldarix.android.view.theme.dimens

object `ComposableSingletons$DebugSettingsScreenKt` {
  /**
   * Only this heading passes an explicit padding, taken from the theme's dimens.large. The other
   * headings use the default padding of MenuSectionItem.
   */
  internal val `lambda$626954131`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Environment", padding = (dimens.large))
  }

  internal val `lambda$-712538610`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }

  /**
   * Heading labels from here on are literals, not string resources.
   */
  internal val `lambda$-274832433`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Network")
  }

  internal val `lambda$-838333043`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }

  internal val `lambda$-400626866`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Feature Flags")
  }

  internal val `lambda$474785488`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }

  internal val `lambda$912491665`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Remote Config")
  }

  internal val `lambda$1787904019`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }

  internal val `lambda$-2069357100`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Debug Tools")
  }

  internal val `lambda$1158775087`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }

  internal val `lambda$1596481264`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Realm")
  }

  internal val `lambda$-947661324`: @Composable LazyItemScope.() -> Unit = {
    MenuHorizontalDivider()
  }

  internal val `lambda$91939978`: @Composable LazyItemScope.() -> Unit = {
    MenuSectionItem("Reset")
  }
}
