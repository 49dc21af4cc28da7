/*
 * Renders a debug screen for remote config flags: a master override switch, then one switch per
 * flag, all in a scrollable list under a toolbar with a back button. The screen holds no state of
 * its own. Checked values arrive as parameters and every change leaves through onOverrideToggle or
 * onConfigToggle, so a switch only moves once the caller updates its inputs. Each flag switch gets
 * overrideEnabled as its enabled value, which ties the per-flag controls to the master switch. A
 * preview feeds it three sample items with the override on.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuSwitchItem
import com.jaldarix.android.view.theme.GeniusAppTheme

/**
 * Recomposes with whatever overrideEnabled and configs the caller supplies, and on each flag
 * toggle it emits that flag's key together with the new Boolean.
 */
@Composable
fun DebugRemoteConfigScreen(
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    overrideEnabled: Boolean,
    onOverrideToggle: (Boolean) -> Unit,
    configs: List<RemoteConfigItem>,
    onConfigToggle: (String, Boolean) -> Unit
) {
    GeniusAppTheme {
        // The same scroll behavior goes to the toolbar and to the Scaffold's nestedScroll
        // modifier, so scrolling the list is reported to the pinned top bar.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    scrollBehavior = scrollBehavior,
                    leftOption = LeftOption.Back,
                    title = "Firebase Remote Config"
                )
            }
        ) { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                item {
                    MenuSwitchItem(
                        label = "Override Remote Config",
                        sublabel = "Use local values instead of Firebase",
                        checked = overrideEnabled,
                        onCheckedChange = onOverrideToggle
                    )
                }

                item {
                    Spacer(modifier = Modifier.height(4.dp))
                }

                item {
                    Text(
                        text = "Flags:",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                // Emits one row per item in list order, and the key serves as both the label and
                // the identifier sent back, so two items with the same key would report the same
                // key.
                items(configs) { config ->
                    MenuSwitchItem(
                        label = config.key,
                        checked = config.value,
                        enabled = overrideEnabled,
                        onCheckedChange = { onConfigToggle(config.key, it) }
                    )
                }

                // The trailing space keeps the last flag row clear of the bottom edge of the list.
                item {
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    }
}

@Preview(name = "DebugSettingsScreen")
@Composable
private fun DebugRemoteConfigScreenPreview() {
    val singleClickHandler = SingleClickHandler()
    val configs = listOf(
        RemoteConfigItem("show_upgrade_notification", false, false),
        RemoteConfigItem("enable_realm_cleanup", true, false),
        RemoteConfigItem("show_edit_lyrics", true, false)
    )
    // With overrideEnabled true the flag rows are passed enabled, but the callbacks do nothing, so
    // the switches in the preview stay at their given values.
    DebugRemoteConfigScreen(
        singleClickHandler = singleClickHandler,
        onBackPressed = {},
        overrideEnabled = true,
        onOverrideToggle = {},
        configs = configs,
        onConfigToggle = { _, _ -> },
    )
}
