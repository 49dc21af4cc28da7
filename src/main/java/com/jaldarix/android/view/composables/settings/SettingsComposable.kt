/*
 * Builds the settings area as its own navigation graph. SettingsComposable owns a NavController
 * and maps route strings to the home screen and to the account, display, advanced and debug flags
 * pages, passing the shared view models and click handler down. SettingsScreen draws the home list
 * from SettingsViewModel state, loads the lyric suggestion state once, shows the view model's
 * snackbar events, and opens sub-pages by navigating with the route constants at the end. The
 * "settings_lyrics_suggestions" route reuses the home screen but scrolls it to the suggestions
 * section on first composition.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModel
import com.jaldarix.android.flow.settings.AccountCredentialsViewModel
import com.jaldarix.android.flow.settings.SettingsViewModel
import com.jaldarix.android.util.SingleClickHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.composables.common.GeniusSnackbarCompose
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.GradientPageTitle
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.MenuLinkItem
import com.jaldarix.android.view.composables.common.MenuSectionItem
import com.jaldarix.android.view.composables.common.MenuSwitchItem
import com.jaldarix.android.view.theme.GeniusAppTheme

@Composable
fun SettingsComposable(
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    startDestination: String? = null,
    onNotificationPermissionRequired: () -> Unit,
    settingsViewModel: SettingsViewModel,
    myMusicOnboardingViewModel: MyMusicOnboardingViewModel
) {
    // Remembered, so the back stack survives recomposition; this controller only knows the routes
    // registered in the NavHost below.
    val navController = rememberNavController()
    
    // A null startDestination falls back to the home route; a caller can pass any route registered
    // here, such as ROUTE_ACCOUNT, to open that page first.
    NavHost(
        navController = navController,
        startDestination = startDestination ?: "settings_home"
    ) {
        composable("settings_home") {
            SettingsScreen(
                singleClickHandler = singleClickHandler,
                navController = navController,
                onBackPressed = onBackPressed,
                onNotificationPermissionRequired = onNotificationPermissionRequired,
                settingsViewModel = settingsViewModel,
                myMusicOnboardingViewModel = myMusicOnboardingViewModel
            )
        }
        
        // Same screen and arguments as the home route except scrollToLyricsSuggestions, so
        // entering here lands on the suggestions section.
        composable("settings_lyrics_suggestions") {
            SettingsScreen(
                singleClickHandler = singleClickHandler,
                navController = navController,
                onBackPressed = onBackPressed,
                onNotificationPermissionRequired = onNotificationPermissionRequired,
                settingsViewModel = settingsViewModel,
                myMusicOnboardingViewModel = myMusicOnboardingViewModel,
                scrollToLyricsSuggestions = true
            )
        }
        
        composable(ROUTE_ACCOUNT) { entry ->
            // Kept in the back stack entry's store, so the sheet state survives recomposition.
            val accountViewModel = remember(entry) {
                // The factory runs only when this entry's store has no AccountCredentialsViewModel
                // yet; later calls return the stored instance, and it is cleared when the entry is
                // popped off the back stack.
                ViewModelProvider(entry, viewModelFactory { initializer { AccountCredentialsViewModel(ErrorReporter) } })[AccountCredentialsViewModel::class.java]
            }
            AccountSettingsScreen(
                singleClickHandler = singleClickHandler,
                navController = navController,
                settingsViewModel = settingsViewModel,
                accountViewModel = accountViewModel,
            )
        }
        composable(ROUTE_DISPLAY) {
            DisplaySettingsScreen(singleClickHandler = singleClickHandler, navController = navController)
        }
        composable(ROUTE_ADVANCED) {
            AdvancedSettingsScreen(
                singleClickHandler = singleClickHandler,
                navController = navController,
                settingsViewModel = settingsViewModel,
            )
        }

        // Registered with a literal string that equals ROUTE_DEBUG_FLAGS, the route the home
        // screen navigates with, so the two must stay equal. Leaving this page calls the outer
        // onBackPressed, the same callback the home toolbar uses.
        composable("settings_debug_flags") {
            SettingsFlagsScreen(
                singleClickHandler = singleClickHandler,
                navController = navController,
                onNavigateBack = onBackPressed
            )
        }
    }
}

/**
 * The settings home: one row per settings page, the lyrics suggestions switches, and the about
 * links. Sub-pages are opened on navController with the routes of SettingsComposable.
 */
@Composable
fun SettingsScreen(
    singleClickHandler: SingleClickHandler,
    navController: NavController,
    onBackPressed: () -> Unit,
    onNotificationPermissionRequired: () -> Unit,
    settingsViewModel: SettingsViewModel,
    myMusicOnboardingViewModel: MyMusicOnboardingViewModel,
    scrollToLyricsSuggestions: Boolean = false,
) {
    // Context passed to the view model calls that check or change lyric suggestions and build the
    // theme label.
    val context = LocalContext.current
    // Recomposes the list when uiState changes; isLoggedIn decides whether the account row or the
    // sign in row is shown.
    val uiState by settingsViewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    // Read through property delegates, so each switch shows whatever value the view model holds
    // rather than keeping its own checked state.
    val lyricsSuggestionsEnabled by settingsViewModel.lyricsSuggestionsEnabled
    val spotifyLyricsSuggestionsEnabled by settingsViewModel.spotifyLyricsSuggestionsEnabled

    // Keyed on Unit, so it runs once each time the screen enters composition. It refreshes the
    // enabled state first, because collect suspends for as long as the screen stays composed and
    // nothing placed after it would run.
    LaunchedEffect(Unit) {
        settingsViewModel.checkLyricsSuggestionsEnabled(context)
        // Events are shown one at a time, since the collector suspends until each snackbar is
        // dismissed or its action is tapped.
        settingsViewModel.snackbarEvent.collect(SnackbarEventCollector(snackbarHostState))
    }
    // Keyed on the flag: on the lyrics suggestions route it scrolls once to item 2; on the home
    // route the body does nothing.
    LaunchedEffect(scrollToLyricsSuggestions) {
        // Launched in the effect's scope, so the scroll is cancelled if the screen leaves
        // composition before it runs.
        if (scrollToLyricsSuggestions) scrollToTargetItem(listState, LYRICS_SUGGESTIONS_ITEM)
    }

    GeniusAppTheme {
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    leftOption = LeftOption.Back,
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) { GeniusSnackbarCompose(it) } },
        ) { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding), state = listState) {
                // Item 0; the index of every later item counts from here.
                item { GradientPageTitle(stringResource(R.string.settings)) }
                // Item 1 holds every settings page link; adding or removing an item before the
                // suggestions block shifts the index that LYRICS_SUGGESTIONS_ITEM must match.
                item {
                    MenuSectionItem(label = stringResource(R.string.account))
                    // Logged in users open the account page inside this graph; others start the
                    // sign up flow through NavigatorManager, outside it.
                    if (uiState.isLoggedIn) {
                        MenuLinkItem(
                            label = stringResource(R.string.account_settings),
                            onClick = { singleClickHandler.onSingleClick { navController.navigate(ROUTE_ACCOUNT) } },
                        )
                    } else {
                        MenuLinkItem(
                            label = stringResource(R.string.sign_in),
                            onClick = { singleClickHandler.onSingleClick { NavigatorManager.showSignup(false, false) } },
                        )
                    }
                    MenuHorizontalDivider()
                    MenuLinkItem(
                        label = stringResource(R.string.display),
                        sublabel = settingsViewModel.getThemeString(context),
                        onClick = { singleClickHandler.onSingleClick { navController.navigate(ROUTE_DISPLAY) } },
                    )
                    MenuHorizontalDivider()
                    MenuLinkItem(
                        label = stringResource(R.string.advanced_settings),
                        onClick = { singleClickHandler.onSingleClick { navController.navigate(ROUTE_ADVANCED) } },
                    )
                    // The debug row appears only when the view model allows it.
                    if (settingsViewModel.shouldShowDebug()) {
                        MenuHorizontalDivider()
                        MenuLinkItem(
                            label = "Debug flags",
                            onClick = { singleClickHandler.onSingleClick { navController.navigate(ROUTE_DEBUG_FLAGS) } },
                        )
                    }
                }
                // Item 2, the target of the scroll on the lyrics suggestions route.
                item {
                    MenuSectionItem(label = stringResource(R.string.genius_lyric_suggestions))
                    MenuSwitchItem(
                        label = stringResource(R.string.enable_lyric_suggestions),
                        checked = lyricsSuggestionsEnabled,
                        onCheckedChange = { enable ->
                            if (enable) {
                                // Enabling goes through a check that is handed
                                // onNotificationPermissionRequired, so permission handling can be
                                // sent back to the caller; disabling has no such step.
                                settingsViewModel.verifyAndEnableLyricSuggestionBanner(context, onNotificationPermissionRequired)
                            } else {
                                settingsViewModel.disableLyricSuggestionBanner(context)
                            }
                        },
                    )
                    MenuHorizontalDivider()
                    MenuSwitchItem(
                        label = stringResource(R.string.spotify),
                        checked = spotifyLyricsSuggestionsEnabled,
                        onCheckedChange = { enable ->
                            settingsViewModel.enableSpotifyLyricsSuggestions(enable)
                            myMusicOnboardingViewModel.enableSpotifyLyricsSuggestions(context, enable)
                        },
                    )
                }
                // Item 3: links that leave the app through NavigatorManager, with the URLs held as
                // constants on SettingsViewModel.
                item {
                    MenuSectionItem(label = stringResource(R.string.about_settings))
                    MenuLinkItem(
                        label = stringResource(R.string.privacy_policy),
                        onClick = { singleClickHandler.onSingleClick { NavigatorManager.onExternalUrlClicked(SettingsViewModel.PRIVACY_POLICY_URL) } },
                    )
                    MenuHorizontalDivider()
                    MenuLinkItem(
                        label = stringResource(R.string.terms_of_service),
                        onClick = { singleClickHandler.onSingleClick { NavigatorManager.onExternalUrlClicked(SettingsViewModel.TERMS_OF_SERVICE_URL) } },
                    )
                    MenuHorizontalDivider()
                    MenuLinkItem(
                        label = stringResource(R.string.help_translate),
                        onClick = { singleClickHandler.onSingleClick { NavigatorManager.onExternalUrlClicked(SettingsViewModel.CROWDIN_GENIUS_PROJECT_URL) } },
                    )
                }
            }
        }
    }
}

/** Index of the lazy item holding the lyrics suggestions section (title, account, suggestions). */
private const val LYRICS_SUGGESTIONS_ITEM = 2

/**
 * Shared by the graph above and the home screen's links; a route missing from the NavHost cannot
 * be navigated to.
 */
internal const val ROUTE_ACCOUNT = "settings_account"
internal const val ROUTE_DISPLAY = "settings_display"
internal const val ROUTE_ADVANCED = "settings_advanced"
internal const val ROUTE_DEBUG_FLAGS = "settings_debug_flags"
