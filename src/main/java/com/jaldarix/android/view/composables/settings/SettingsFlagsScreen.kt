/*
 * Shows a developer screen of feature flags and Spotify account switches, all stored in `Prefs`.
 * Each switch seeds a local Compose state from `Prefs` once and then writes both the preference
 * and the state when toggled. Link rows overwrite stored values and report what they did through a
 * snackbar. They do this by sending an event into a channel, which a `LaunchedEffect` drains into
 * the `Scaffold`'s snackbar host. "Unlink Spotify" also opens the Spotify account page in an
 * external activity after clearing the stored credentials.
 */
package com.jaldarix.android.view.composables.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.MenuLinkItem
import com.jaldarix.android.view.composables.common.MenuSectionItem
import com.jaldarix.android.view.composables.common.MenuSwitchItem
import com.jaldarix.android.view.composables.common.SnackbarEvent
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// ———————————————————————— Screen ————————————————————————

@Preview(showBackground = true)
@Composable
fun SettingsFlagsScreenPreview() {
    // Relies on the default nulls for `navController` and `onNavigateBack`, so the toolbar is
    // given no navigation target in the preview.
    SettingsFlagsScreen(SingleClickHandler())
}

@Composable
fun SettingsFlagsScreen(
    singleClickHandler: SingleClickHandler,
    navController: NavController? = null,
    onNavigateBack: (() -> Unit)? = null
) {
    // Captured here because the click lambdas later call `startActivity` from a coroutine, where
    // `LocalContext` cannot be read.
    val context = LocalContext.current
    val scrollState = rememberLazyListState()
    val snackBarHostState = remember { SnackbarHostState() }
    // Remembered so that every recomposition sends to and collects from the same channel. With the
    // default capacity it is a rendezvous channel: each `send` suspends until the collector takes
    // the event.
    val eventChannel = remember { Channel<SnackbarEvent>() }
    // A new flow wrapper is built on each recomposition. It still reads the same remembered
    // channel, so the collector started below keeps receiving every event.
    val snackbarFlow = eventChannel.receiveAsFlow()
    val coroutineScope = rememberCoroutineScope()

    // `Prefs` is read only on the first composition. A change made to these preferences elsewhere
    // while this screen stays composed is not reflected until the screen is composed again.
    var followingEnabled by remember { mutableStateOf(Prefs.followingFeatureEnabled) }
    var bulkFollowEnabled by remember { mutableStateOf(Prefs.bulkFollowFeatureEnabled) }
    var bulkFollowTest2000IdsEnabled by remember { mutableStateOf(Prefs.bulkFollowTest2000IdsEnabled) }

    var spotifyEnabled by remember { mutableStateOf(Prefs.spotifyFeatureEnabled) }
    var forceSpotifyAuthError by remember { mutableStateOf(Prefs.spotifyAuthErrorForced) }
    var forceSpotifyError by remember { mutableStateOf(Prefs.spotifyErrorForced) }

    // Keyed on `Unit`, so one collector runs for as long as the screen is composed. `showSnackbar`
    // suspends until the snackbar is dismissed or its action is tapped, which means queued events
    // are shown one at a time, in the order they were sent.
    LaunchedEffect(Unit) {
        snackbarFlow.collect { event ->
            snackBarHostState.showSnackbar(
                message = event.message,
                duration = SnackbarDuration.Short,
                actionLabel = event.actionLabel
            ).let { result ->
                when (result) {
                    // The event's action is optional and runs only when the user taps the action
                    // label. A null action or a plain dismissal does nothing.
                    SnackbarResult.ActionPerformed -> {
                        event.action?.invoke()
                    }
                    SnackbarResult.Dismissed -> { /* No-op */ }
                }
            }
        }
    }

    // Suspends until the collector receives the event, which is why every caller wraps it in
    // `coroutineScope.launch` instead of calling it from a click handler directly.
    suspend fun showSnackbar(message: String) {
        eventChannel.send(SnackbarEvent(message = message))
    }

    GeniusAppTheme {
        val topAppBarState = rememberTopAppBarState()
        // A pinned behaviour keeps the toolbar in place. The `nestedScroll` modifier below feeds
        // the list's scrolling into `topAppBarState`, so the bar can react to the content
        // scrolling under it.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackClick = onNavigateBack,
                    scrollBehavior = scrollBehavior,
                    leftOption = LeftOption.Back
                )
            },
            snackbarHost = { SnackbarHost(snackBarHostState) }
        ) { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding), state = scrollState) {
                // Each section, header and rows, is a single lazy item. The whole section is
                // therefore composed together rather than row by row.
                item {
                    MenuSectionItem(
                        label = stringResource(id = R.string.my_music),
                        topPadding = dimens.large
                    )
                    // Every switch writes the preference first and then the local state. The state
                    // write is what recomposes the switch; writing only `Prefs` would leave the
                    // switch showing its old position.
                    MenuSwitchItem(
                        label = "Follow system enabled",
                        checked = followingEnabled,
                        onCheckedChange = {
                            Prefs.followingFeatureEnabled = it
                            followingEnabled = it
                        },
                    )
                    MenuSwitchItem(
                        label = "Bulk follow enabled",
                        checked = bulkFollowEnabled,
                        onCheckedChange = {
                            Prefs.bulkFollowFeatureEnabled = it
                            bulkFollowEnabled = it
                        },
                    )
                    // Only clears the stored completion flag. The bulk follow switch states above
                    // are left unchanged.
                    MenuLinkItem(
                        label = "Reset Bulk follow",
                        onClick = {
                            Prefs.setBulkFollowCompleted(false)
                            coroutineScope.launch { showSnackbar("Bulk follow reset") }
                        }
                    )
                    // Persisted immediately like the other switches, so the value survives leaving
                    // the screen.
                    MenuSwitchItem(
                        label = "Bulk follow test 2000 ids enabled",
                        checked = bulkFollowTest2000IdsEnabled,
                        onCheckedChange = {
                            Prefs.bulkFollowTest2000IdsEnabled = it
                            bulkFollowTest2000IdsEnabled = it
                        },
                    )

                    MenuHorizontalDivider()
                }

                item {
                    // Unlike the first section, this header passes no `topPadding`, so it uses
                    // whatever default `MenuSectionItem` has.
                    MenuSectionItem(label = stringResource(id = R.string.spotify))
                    MenuSwitchItem(
                        label = "Spotify integration enabled",
                        checked = spotifyEnabled,
                        onCheckedChange = {
                            Prefs.spotifyFeatureEnabled = it
                            spotifyEnabled = it
                        },
                    )

                    // Both forced-error switches only store a flag. They change nothing else on
                    // this screen.
                    MenuSwitchItem(
                        label = "Force Spotify auth error",
                        checked = forceSpotifyAuthError,
                        onCheckedChange = {
                            Prefs.spotifyAuthErrorForced = it
                            forceSpotifyAuthError = it
                        },
                    )

                    MenuSwitchItem(
                        label = "Force Spotify fetch error",
                        checked = forceSpotifyError,
                        onCheckedChange = {
                            Prefs.spotifyErrorForced = it
                            forceSpotifyError = it
                        },
                    )

                    // Resets the opt-in by storing the literal string "undefined". The unlink row
                    // below writes the same value.
                    MenuLinkItem(
                        label = "Reset Spotify opt in",
                        onClick = {
                            Prefs.setSpotifyOptIn("undefined")
                            coroutineScope.launch { showSnackbar("Spotify opt in reset") }
                        }
                    )
                    // Marks the stored token as expired but keeps it, unlike "Delete Token", which
                    // empties the token and leaves the expiry flag untouched.
                    MenuLinkItem(
                        label = "Expire Token",
                        onClick = {
                            Prefs.setSpotifyAccessTokenExpired(true)
                            coroutineScope.launch { showSnackbar("Spotify access token expired") }
                        }
                    )
                    MenuLinkItem(
                        label = "Delete Token",
                        onClick = {
                            Prefs.setSpotifyAccessToken("")
                            coroutineScope.launch { showSnackbar("Spotify access token deleted") }
                        }
                    )
                    // Clears every Spotify value this screen touches in one click. The expiry flag
                    // goes back to false, the opt-in to "undefined" and lyric suggestions to off,
                    // while the access code, access token and refresh token are all set to empty
                    // strings.
                    MenuLinkItem(
                        label = "Unlink Spotify",
                        onClick = {
                            Prefs.setSpotifyAccessTokenExpired(false)
                            Prefs.setSpotifyOptIn("undefined")
                            Prefs.setSpotifyLyricSuggestionsEnabled(false)
                            Prefs.setSpotifyAccessCode("")
                            Prefs.setSpotifyAccessToken("")
                            Prefs.setSpotifyRefreshToken("")

                            coroutineScope.launch {
                                // Because the channel is a rendezvous, this suspends until the
                                // collector has picked up the message. Only after that does the
                                // external page open.
                                showSnackbar("Spotify unlinked")

                                // An `ACTION_VIEW` intent on an https URI hands off to whichever
                                // installed app handles web links. That is typically a browser, so
                                // the user leaves the app here.
                                val intent = Intent(Intent.ACTION_VIEW, SPOTIFY_ACCOUNT_URI)
                                context.startActivity(intent)
                            }
                        }
                    )

                    MenuHorizontalDivider()
                }
            }
        }
    }
}

// ———————————————————————— Constants ————————————————————————

private val SPOTIFY_ACCOUNT_URI = Uri.parse("https://www.spotify.com/account/apps/")
