/*
 * Draws a debug settings screen from values and callbacks that the caller passes in, and keeps no
 * state of its own. A scaffold with a pinned top toolbar holds a lazy list of rows grouped into
 * sections: data values, request headers, identify and experiment values, navigation links, a
 * switch, developer tools and reset actions. Taps on rows go straight to the matching callback.
 * The caller applies any change and recomposes the screen with new values. A private row helper
 * draws the action rows, and a preview feeds the screen sample values.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuKeyValueItem
import com.jaldarix.android.view.composables.common.MenuLinkItem
import com.jaldarix.android.view.composables.common.MenuSwitchItem
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Full-width row with a title and an optional right-aligned subtitle. When disabled, the row gets
 * no click handler, so taps do nothing, and its text is drawn at 38% alpha. An empty subtitle,
 * which is the default, draws only the title.
 */
@Composable
private fun MenuActionItem(
    title: String,
    subtitle: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val textColor = if (enabled) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    }

    // Clickable comes before padding, so the touch and ripple area includes the horizontal
    // padding. The minimum height of 48dp keeps short rows tall enough to tap.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = dimens.full)
                .defaultMinSize(minHeight = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row measures the subtitle first because it has no weight. The weighted title then
        // gets whatever width remains, so a long subtitle squeezes the title.
        Text(
            text = title,
            style = typography.xNormal,
            color = textColor,
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.half),
        )
        // A blank subtitle adds no second Text. For example, Clear Song Cache passes "" when idle
        // and shows only its title.
        if (subtitle.isNotEmpty()) {
            // Enabled rows use the variant colour for the subtitle. Disabled rows reuse the dimmed
            // title colour so both texts fade together.
            Text(
                text = subtitle,
                style = typography.normal,
                color = if (enabled) MaterialTheme.colorScheme.onSurfaceVariant else textColor,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Every value shown comes from these parameters, and every tap is reported through a callback.
 * onForceGdprRequiredClick is the only callback with a default, which is a no-op. A null lastCrash
 * disables the copy-crash row.
 */
@Composable
fun DebugSettingsScreen(
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    // HTTP
    environment: String,
    campaignId: String,
    token: String,
    headers: Map<String, String>,
    // Identify
    identifyProvider: String,
    identifyEnabled: String,
    // Experiments
    siziesTemplate: String,
    adsEnabled: String,
    // Debug flags
    debugWebviewEnabled: Boolean,
    // Song cache state
    isClearingSongCache: Boolean,
    // Callbacks — Data
    onEnvironmentClick: () -> Unit,
    onCampaignIdClick: () -> Unit,
    onShareTokenClick: () -> Unit,
    onCopyFcmTokenClick: () -> Unit,
    // Callbacks — Navigation
    onDebugFlagsClick: () -> Unit,
    onRemoteConfigClick: () -> Unit,
    // Callbacks — Debug flags
    onDebugWebviewToggle: (Boolean) -> Unit,
    // Callbacks — Developer
    onLyricCardMakerClick: () -> Unit,
    onDesignSystemClick: () -> Unit,
    onBrireNoDebugClick: () -> Unit,
    // Last crash, null when none is available
    lastCrash: String?,
    // Callbacks — Actions
    onCopyLastCrashClick: () -> Unit,
    onCleanupRealmClick: () -> Unit,
    onResetRealmClick: () -> Unit,
    onEmailRealmClick: () -> Unit,
    onResetOnboardingClick: () -> Unit,
    onResetSongsClick: () -> Unit,
    onResetBannerPromptClick: () -> Unit,
    onResetGdprClick: () -> Unit,
    onForceGdprRequiredClick: () -> Unit = {},
) {
    GeniusAppTheme {
        // The pinned behaviour keeps the toolbar in place. Passing its nestedScrollConnection to
        // the Scaffold lets list scrolling update the toolbar's scrolled-state look.
        val topBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

        // The Scaffold's paddingValues are applied to the list so the first rows are not drawn
        // under the toolbar.
        Scaffold(
            modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    scrollBehavior = topBarScrollBehavior,
                    leftOption = LeftOption.Back,
                    title = "Debug",
                )
            },
        ) { paddingValues ->
            LazyColumn(modifier = Modifier.padding(paddingValues)) {

                // items() needs a List, so the map entries are copied. Row order follows the map's
                // iteration order.
                val headersList = headers.entries.toList()

                // ── Data ──
                item { Spacer(modifier = Modifier.height(dimens.half)) }
                // The subtitle shows the current value, and a tap only notifies the caller, which
                // decides how to change it.
                item { MenuActionItem(title = "Environment", subtitle = environment, onClick = onEnvironmentClick) }
                item { MenuActionItem(title = "Campaign ID", subtitle = campaignId, onClick = onCampaignIdClick) }
                // The token is shown as the sublabel, and a tap goes to the share callback rather
                // than copying.
                item {
                    MenuLinkItem(
                        label = "Token",
                        sublabel = token,
                        onClick = onShareTokenClick,
                    )
                }
                // This row has no subtitle, so the FCM token value is never displayed here, only
                // handed off on tap.
                item { MenuActionItem(title = "Copy FCM Token", onClick = onCopyFcmTokenClick) }
                // A spacer followed by a divider separates groups throughout the list.
                item { Spacer(modifier = Modifier.height(dimens.full)) }
                item { HorizontalDivider() }
                // One key/value row is drawn per header, with no explicit keys, so rows are
                // identified by position. An empty map draws nothing, and the identify rows follow
                // the divider directly.
                items(headersList) { entry ->
                    MenuKeyValueItem(key = entry.key, value = entry.value)
                }

                // ── Identify ──
                item { MenuKeyValueItem(key = "Identify Provider", value = identifyProvider) }
                // These read-only rows show strings already formatted by the caller, such as
                // "true", rather than typed values.
                item { MenuKeyValueItem(key = "Identify Enabled", value = identifyEnabled) }

                // ── Experiments ──
                item { MenuKeyValueItem(key = "Sizies Template", value = siziesTemplate) }
                item { MenuKeyValueItem(key = "Ads Enabled", value = adsEnabled) }

                // ── Debug flags ──
                item { Spacer(modifier = Modifier.height(dimens.full)) }
                item { HorizontalDivider() }
                // Navigation rows carry no value and only invoke their callback.
                item { MenuLinkItem(label = "Debug Flags", onClick = onDebugFlagsClick) }
                item { Spacer(modifier = Modifier.height(dimens.full)) }
                item { HorizontalDivider() }
                item { MenuLinkItem(label = "Firebase Remote Config", onClick = onRemoteConfigClick) }
                item { Spacer(modifier = Modifier.height(dimens.full)) }
                item { HorizontalDivider() }
                item {
                    // The switch's state comes from debugWebviewEnabled on each recomposition.
                    // This screen stores no copy of the flag, and toggles are forwarded with the
                    // requested value.
                    MenuSwitchItem(
                        label = "Debug WebView",
                        sublabel = "Enable debugging for all webviews",
                        checked = debugWebviewEnabled,
                        onCheckedChange = onDebugWebviewToggle,
                    )
                }

                // ── Developer tools ──
                item { MenuLinkItem(label = "Lyric Card Maker", onClick = onLyricCardMakerClick) }
                // Developer-tool links, like the navigation rows, pass taps straight through.
                item { MenuLinkItem(label = "Design System", onClick = onDesignSystemClick) }
                item { MenuLinkItem(label = "BrireNo Debug", onClick = onBrireNoDebugClick) }

                // ── Actions ──
                item {
                    // Only the presence of a crash is shown, never its text. When lastCrash is
                    // null, the subtitle reads "Unavailable" and the row is disabled, so
                    // onCopyLastCrashClick cannot be triggered.
                    MenuActionItem(
                        title = "Copy Last Crash",
                        subtitle = if (lastCrash != null) "Available" else "Unavailable",
                        enabled = lastCrash != null,
                        onClick = onCopyLastCrashClick,
                    )
                }
                item { Spacer(modifier = Modifier.height(dimens.full)) }
                item { HorizontalDivider() }
                // These reset actions run on a single tap, and this screen shows no confirmation
                // step before calling back.
                item { MenuActionItem(title = "Cleanup Realm", onClick = onCleanupRealmClick) }
                item { MenuActionItem(title = "Reset Realm", onClick = onResetRealmClick) }
                item { MenuActionItem(title = "Email Realm File", onClick = onEmailRealmClick) }
                item { Spacer(modifier = Modifier.height(dimens.full)) }
                item { HorizontalDivider() }
                item { MenuActionItem(title = "Onboarding", onClick = onResetOnboardingClick) }
                // While isClearingSongCache is true, the subtitle reads "Clearing...". The row
                // stays enabled, so further taps still reach onResetSongsClick.
                item {
                    MenuActionItem(
                        title = "Clear Song Cache",
                        subtitle = if (isClearingSongCache) "Clearing..." else "",
                        onClick = onResetSongsClick,
                    )
                }
                // Row titles differ from callback names. This row calls onResetBannerPromptClick,
                // and the Onboarding row calls onResetOnboardingClick.
                item { MenuActionItem(title = "Suggest Lyrics Prompt", onClick = onResetBannerPromptClick) }
                item { MenuActionItem(title = "Reset GDPR consent", onClick = onResetGdprClick) }
                // With the default callback, this row is still tappable but has no effect unless
                // the caller supplies a handler.
                item { MenuActionItem(title = "Force GDPR Required", onClick = onForceGdprRequiredClick) }
            }
        }
    }
}

/**
 * Preview with sample values. lastCrash is non-null, so the copy row appears enabled.
 * onForceGdprRequiredClick is omitted and uses its no-op default.
 */
@Preview
@Composable
private fun DebugSettingsScreenPreview() {
    DebugSettingsScreen(
        singleClickHandler = SingleClickHandler(),
        onBackPressed = {},
        environment = "Production",
        campaignId = "none",
        token = "Bearer abc123...",
        headers = mapOf("Authorization" to "Bearer abc123", "X-Genius-Android-Version" to "8.1.0", "User-Agent" to "Genius/8.1.0 (Android)"),
        identifyProvider = "ACR",
        identifyEnabled = "true",
        siziesTemplate = "default",
        adsEnabled = "true",
        debugWebviewEnabled = false,
        isClearingSongCache = false,
        onEnvironmentClick = {},
        onCampaignIdClick = {},
        onShareTokenClick = {},
        onCopyFcmTokenClick = {},
        onDebugFlagsClick = {},
        onRemoteConfigClick = {},
        onDebugWebviewToggle = {},
        onLyricCardMakerClick = {},
        onDesignSystemClick = {},
        onBrireNoDebugClick = {},
        lastCrash = "java.lang.NullPointerException: ...",
        onCopyLastCrashClick = {},
        onCleanupRealmClick = {},
        onResetRealmClick = {},
        onEmailRealmClick = {},
        onResetOnboardingClick = {},
        onResetSongsClick = {},
        onResetBannerPromptClick = {},
        onResetGdprClick = {},
    )
}
