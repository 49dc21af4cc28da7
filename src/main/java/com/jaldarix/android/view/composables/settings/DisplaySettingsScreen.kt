/*
 * Shows a display settings screen with a back toolbar above a list holding a Theme header and one
 * switch per entry in themeOptions. The theme read from ThemeUtil decides which switch is checked.
 * Tapping an option that is not current goes through singleClickHandler, saves that theme and
 * recreates the hosting activity.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.MenuSectionItem
import com.jaldarix.android.view.composables.common.MenuSwitchItem
import com.jaldarix.android.view.composables.utils.getActivity
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens

@Composable
fun DisplaySettingsScreen(
    singleClickHandler: SingleClickHandler,
    navController: NavController? = null,
    onBackPressed: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // This is read directly rather than kept in remembered state, so the checked marks show this
    // value as it was at the latest composition.
    val currentTheme = ThemeUtil.theme

    GeniusAppTheme() {
        // With the pinned behavior the toolbar stays in place, and the nestedScroll modifier
        // passes the list's scrolling to it.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackClick = onBackPressed,
                    scrollBehavior = scrollBehavior,
                    leftOption = LeftOption.Back,
                    title = stringResource(R.string.display),
                )
            },
        ) { padding ->
            LazyColumn(modifier = Modifier.padding(padding)) {
                // All the rows sit in one lazy item, so they are laid out together as a single
                // block.
                item {
                    MenuSectionItem(label = stringResource(R.string.theme))

                    // For the Dark pair, the switch reads theme_dark and is checked only when
                    // currentTheme is Dark.
                    themeOptions.forEach { (theme, labelRes) ->
                        MenuSwitchItem(
                            label = stringResource(labelRes),
                            checked = currentTheme == theme,
                            onCheckedChange = { _ ->
                                if (currentTheme != theme) {
                                    // The new checked value is ignored, so tapping the current
                                    // theme does nothing and it can't be switched off.
                                    singleClickHandler.onSingleClick {
                                        ThemeUtil.setTheme(theme)
                                        // If no activity is found, the theme is still saved but
                                        // nothing is recreated.
                                        context.getActivity()?.recreate()
                                    }
                                }
                            },
                        )
                        // A divider follows every option, including the last one.
                        MenuHorizontalDivider()
                    }
                }
            }
        }
    }
}

/**
 * The order of this list sets the order of the rows.
 */
private val themeOptions = listOf(
    ThemeUtil.Theme.Default to R.string.theme_default,
    ThemeUtil.Theme.Light to R.string.theme_light,
    ThemeUtil.Theme.Dark to R.string.theme_dark,
)
