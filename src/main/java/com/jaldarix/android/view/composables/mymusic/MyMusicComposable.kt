/*
 * Hosts the My Music section as its own nested navigation graph. A NavHost maps string routes to
 * screens: onboarding steps, the library, followed and downloaded lists, and the search screens.
 * Each route gets the caller's callbacks and one of the passed-in view models. All routes go
 * through transitionComposable, which gives every screen the same short slide-and-fade on push and
 * pop. A back handler pops inside this graph first and only hands back to the caller once nothing
 * is left to pop.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.flow.mymusic.MyMusicAlbumsViewModel
import com.jaldarix.android.flow.mymusic.MyMusicArtistsViewModel
import com.jaldarix.android.flow.mymusic.MyMusicDownloadedViewModel
import com.jaldarix.android.flow.mymusic.MyMusicLibraryViewModel
import com.jaldarix.android.flow.mymusic.MyMusicSongsViewModel
import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModel
import com.jaldarix.android.flow.settings.SettingsViewModel
import com.jaldarix.android.util.SingleClickHandler

/**
 * Builds the whole My Music flow from screens that share view models passed in by the caller, so
 * state in a view model (for example the library one used by library, search and onboarding
 * routes) carries across those screens while they are inside this host. startRoute, when given,
 * must be one of the route strings registered below. onReadNotificationsRequired may be null and
 * is passed as it is to the read-notifications onboarding step.
 */
@Composable
fun MyMusicComposable(
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    onAuthRequired: () -> Unit,
    startRoute: String? = null,
    onNotificationPermissionRequired: () -> Unit,
    onReadNotificationsRequired: (() -> Unit)?,
    myMusicLibraryViewModel: MyMusicLibraryViewModel,
    settingsViewModel: SettingsViewModel,
    myMusicSongsViewModel: MyMusicSongsViewModel,
    myMusicArtistsViewModel: MyMusicArtistsViewModel,
    myMusicAlbumsViewModel: MyMusicAlbumsViewModel,
    myMusicDownloadedViewModel: MyMusicDownloadedViewModel,
    myMusicOnboardingViewModel: MyMusicOnboardingViewModel
) {
    // One controller survives recomposition, so the back stack built by navigating between routes
    // is kept; every screen below and the back handler act on this same instance.
    val navController = rememberNavController()
    // Runs in the composable body itself, before the navigation graph is built.
    myMusicLibraryViewModel.reportMyMusicViewed()

    // Use "my_music_library" as default start destination
    val startDestination = startRoute ?: "my_music_library"

    // Keyed on every callback and view model that the routes capture, so the graph lambda is
    // rebuilt only when one of them changes identity; a stale key would leave routes calling old
    // callbacks or view models.
    val builder: NavGraphBuilder.() -> Unit = remember(singleClickHandler, navController, onBackPressed, onAuthRequired, onNotificationPermissionRequired, onReadNotificationsRequired, myMusicLibraryViewModel, settingsViewModel, myMusicSongsViewModel, myMusicArtistsViewModel, myMusicAlbumsViewModel, myMusicDownloadedViewModel, myMusicOnboardingViewModel) {
        {
            // The four onboarding routes all render MyMusicOnboardingScreen and differ only in
            // step and in which extra callback, if any, they pass.
            transitionComposable("my_music_onboarding") {
                MyMusicOnboardingScreen(
                    singleClickHandler = singleClickHandler,
                    navController = navController,
                    onBack = onBackPressed,
                    step = OnboardingStep.INITIAL,
                    myMusicViewModel = myMusicLibraryViewModel,
                    myMusicOnboardingViewModel = myMusicOnboardingViewModel,
                    settingsViewModel = settingsViewModel
                )
            }
            // The loading step gets no extra callback and relies on the shared view models and
            // navController to move on.
            transitionComposable("my_music_onboarding_loading") {
                MyMusicOnboardingScreen(
                    singleClickHandler = singleClickHandler,
                    navController = navController,
                    onBack = onBackPressed,
                    step = OnboardingStep.LOADING,
                    myMusicViewModel = myMusicLibraryViewModel,
                    myMusicOnboardingViewModel = myMusicOnboardingViewModel,
                    settingsViewModel = settingsViewModel
                )
            }
            // This is the only route given onLyricsDone, and it is wired to the caller's
            // notification-permission callback.
            transitionComposable("my_music_onboarding_lyrics_notification") {
                MyMusicOnboardingScreen(
                    singleClickHandler = singleClickHandler,
                    navController = navController,
                    onBack = onBackPressed,
                    onLyricsDone = onNotificationPermissionRequired,
                    step = OnboardingStep.LYRICS_NOTIFICATION,
                    myMusicViewModel = myMusicLibraryViewModel,
                    myMusicOnboardingViewModel = myMusicOnboardingViewModel,
                    settingsViewModel = settingsViewModel
                )
            }
            // onReadDenied receives the nullable callback as it is, so when the caller passes null
            // this step has no handler for that case.
            transitionComposable("my_music_onboarding_read_notifications") {
                MyMusicOnboardingScreen(
                    singleClickHandler = singleClickHandler,
                    navController = navController,
                    onBack = onBackPressed,
                    onReadDenied = onReadNotificationsRequired,
                    step = OnboardingStep.READ_NOTIFICATIONS,
                    myMusicViewModel = myMusicLibraryViewModel,
                    myMusicOnboardingViewModel = myMusicOnboardingViewModel,
                    settingsViewModel = settingsViewModel
                )
            }
            // Default start destination; the library screen here uses the shared library view
            // model that search and onboarding also use.
            transitionComposable("my_music_library") {
                LibraryScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onNavigateUp = onBackPressed,
                    onSignUpClick = onAuthRequired,
                    viewModel = myMusicLibraryViewModel
                )
            }
            // Same screen and view model as my_music_library; the only difference is
            // shouldRedirect = true.
            transitionComposable("my_music_recent_songs") {
                LibraryScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onNavigateUp = onBackPressed,
                    onSignUpClick = onAuthRequired,
                    viewModel = myMusicLibraryViewModel,
                    shouldRedirect = true
                )
            }
            // Downloaded songs use their own view model, which the downloaded-songs search route
            // below also uses.
            transitionComposable("my_music_downloaded_songs") {
                DownloadedSongsScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackPressed = onBackPressed,
                    onSignUpClick = onAuthRequired,
                    viewModel = myMusicDownloadedViewModel
                )
            }
            // Each followed list gets the view model that its matching section-search route below
            // also gets, so list and search of one kind share state.
            transitionComposable("my_music_followed_songs") {
                FollowedSongsScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackClick = onBackPressed,
                    onSignUpClick = onAuthRequired,
                    viewModel = myMusicSongsViewModel
                )
            }
            // The sign-up callback is named onSignUp here, unlike onSignUpClick on the sibling
            // screens, but it is given the same onAuthRequired.
            transitionComposable("my_music_followed_artists") {
                FollowedArtistsScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackClick = onBackPressed,
                    onSignUp = onAuthRequired,
                    viewModel = myMusicArtistsViewModel
                )
            }
            // The followed-albums list pairs with the followed-albums search route through
            // myMusicAlbumsViewModel.
            transitionComposable("my_music_followed_albums") {
                FollowedAlbumsScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBackClick = onBackPressed,
                    onSignUpClick = onAuthRequired,
                    viewModel = myMusicAlbumsViewModel
                )
            }
            // Search starts from the library view model, so results pages reached from here read
            // the same state.
            transitionComposable("my_music_search_screen") {
                MyMusicSearchScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicLibraryViewModel
                )
            }
            // My Music Search Results - All sections
            transitionComposable("my_music_search_all_songs") {
                // The three "all" results routes share one screen and the library view model; the
                // enum picks which result list is shown.
                MyMusicSearchResultsScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicLibraryViewModel,
                    searchResultsFor = MyMusicSearchResults.SEARCH_ALL_SONGS
                )
            }
            // Same as the songs route, but with artist results selected.
            transitionComposable("my_music_search_all_artists") {
                MyMusicSearchResultsScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicLibraryViewModel,
                    searchResultsFor = MyMusicSearchResults.SEARCH_ALL_ARTISTS
                )
            }
            // Same as the songs route, but with album results selected.
            transitionComposable("my_music_search_all_albums") {
                MyMusicSearchResultsScreen(
                    singleClickHandler = singleClickHandler,
                    controller = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicLibraryViewModel,
                    searchResultsFor = MyMusicSearchResults.SEARCH_ALL_ALBUMS
                )
            }
            // My Music Search - Section-specific screens
            transitionComposable("my_music_search_downloaded_songs") {
                // The fully qualified name points to a screen in this same package, so it resolves
                // to the same function a plain call would. Each section route pairs a view model
                // with the matching SearchType, for example the downloaded view model with
                // DOWNLOADED_SONGS.
                com.jaldarix.android.view.composables.mymusic.MyMusicSearchSectionScreen(
                    singleClickHandler = singleClickHandler,
                    rootNavController = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicDownloadedViewModel,
                    searchType = MyMusicSyncRepository.SearchType.DOWNLOADED_SONGS
                )
            }
            transitionComposable("my_music_search_followed_songs") {
                // Followed songs: myMusicSongsViewModel with FOLLOWED_SONGS.
                com.jaldarix.android.view.composables.mymusic.MyMusicSearchSectionScreen(
                    singleClickHandler = singleClickHandler,
                    rootNavController = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicSongsViewModel,
                    searchType = MyMusicSyncRepository.SearchType.FOLLOWED_SONGS
                )
            }
            transitionComposable("my_music_search_followed_artists") {
                // Followed artists: myMusicArtistsViewModel with FOLLOWED_ARTISTS.
                com.jaldarix.android.view.composables.mymusic.MyMusicSearchSectionScreen(
                    singleClickHandler = singleClickHandler,
                    rootNavController = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicArtistsViewModel,
                    searchType = MyMusicSyncRepository.SearchType.FOLLOWED_ARTISTS
                )
            }
            transitionComposable("my_music_search_followed_albums") {
                // Followed albums: myMusicAlbumsViewModel with FOLLOWED_ALBUMS.
                com.jaldarix.android.view.composables.mymusic.MyMusicSearchSectionScreen(
                    singleClickHandler = singleClickHandler,
                    rootNavController = navController,
                    onBack = onBackPressed,
                    viewModel = myMusicAlbumsViewModel,
                    searchType = MyMusicSyncRepository.SearchType.FOLLOWED_ALBUMS
                )
            }
        }
    }

    // startDestination is read when the graph is first set up, so a startRoute that changes later
    // does not reset an existing back stack.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = builder
    )

    // Handle back navigation within the My Music flow
    val onBackPressedHandler = remember(navController, onBackPressed) {
        {
            // Nothing is popped when only the start destination is left. Back then leaves
            // My Music through the caller's onBackPressed instead of doing nothing.
            val didPopBackStack = navController.previousBackStackEntry != null && navController.popBackStack()
            // Example: with the stack [my_music_library, my_music_followed_songs], back pops to
            // the library. With only [my_music_library], previousBackStackEntry is null, the &&
            // short-circuits so popBackStack is never called, and onBackPressed runs. A false
            // result from popBackStack also falls through to onBackPressed.
            if (!didPopBackStack) onBackPressed()
        }
    }
    // Always enabled, so while this composable is in composition it takes system back and routes
    // it through the handler above.
    BackHandler(
        enabled = true,
        onBack = onBackPressedHandler
    )
}

/**
 * Registers a route with the transitions shared by every My Music screen. Only the screen being
 * pushed or popped moves; the screen beneath it stays still.
 */
private fun NavGraphBuilder.transitionComposable(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // A slide offset of it / 20 starts the entering screen 5% of its width to the side, for
    // example 54 px on a 1080 px wide screen, and the slide takes 600 ms.
    val animationSpec = tween<IntOffset>(600, easing = FastOutSlowInEasing)
    // The fade takes 400 ms, so it finishes before the 600 ms slide does.
    val fadeSpec = tween<Float>(400, easing = FastOutSlowInEasing)

    // Exit and pop-enter are None, so the page underneath does not animate when a new page is
    // pushed over it or when the top page is popped to reveal it.
    composable(
        route = route,
        enterTransition = {
            slideInHorizontally(animationSpec = animationSpec) { it / 20 } + fadeIn(
                animationSpec = fadeSpec
            )
        },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = {
            slideOutHorizontally(animationSpec = animationSpec) { it / 20 } + fadeOut(
                animationSpec = fadeSpec
            )
        },
        content = content
    )
}
