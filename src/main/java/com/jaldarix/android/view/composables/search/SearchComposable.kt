/*
 * Hosts the search flow as a two-screen navigation graph driven by one shared search view model.
 * The home screen shows results. A "show more" tap URI-encodes the type, title and term into the
 * route of a filtered screen, which reads them back from its arguments and asks the view model to
 * start a typed search. Item taps on either screen pass the single-click guard, ask the view model
 * for a URL and hand any non-null one to the caller. Both routes share the same slide-and-fade
 * animations.
 */
package com.jaldarix.android.view.composables.search

import android.net.Uri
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
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jaldarix.android.flow.search.SearchViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.theme.GeniusAppTheme

@Composable
fun SearchComposable(
    searchViewModel: SearchViewModelContract,
    singleClickHandler: SingleClickHandler,
    initialQuery: String? = null,
    onBackPressed: () -> Unit,
    onNavigateTo: (String) -> Unit
) {
    val navController = rememberNavController()
    // Keyed on initialQuery, so the search runs again only when that value changes, not on every
    // recomposition; a null or blank query starts nothing.
    LaunchedEffect(initialQuery) {
        if (!initialQuery.isNullOrBlank()) {
            searchViewModel.search(initialQuery)
        }
    }
    GeniusAppTheme() {
        NavHost(navController, startDestination = "search_home") {
            transitionComposable("search_home") {
                SearchScreen(
                    viewModel = searchViewModel,
                    singleClickHandler = singleClickHandler,
                    onItemClick = { item ->
                        if (singleClickHandler.onSingleClick()) {
                            // The view model decides whether an item leads anywhere; a null URL
                            // means the tap is consumed without navigating.
                            val url = searchViewModel.onItemClicked(item)
                            if (url != null) onNavigateTo(url)
                        }
                    },
                    onShowMore = { type, title, term ->
                        if (singleClickHandler.onSingleClick()) {
                            searchViewModel.onShowMoreClicked()
                            // Encoding stops a slash or space inside a value from splitting the
                            // route into extra segments; a title such as "A/B" would otherwise
                            // fail to match the three-argument pattern.
                            val encType = Uri.encode(type)
                            val encTitle = Uri.encode(title)
                            val encTerm = Uri.encode(term)

                            navController.navigate("search_by_type/$encType/$encTitle/$encTerm")
                        }
                    },
                    onSearchTermClick = { query ->
                        searchViewModel.search(query)
                    }
                )
            }

            transitionComposable(
                route = "search_by_type/{type}/{title}/{term}",
                navArguments = listOf(
                    navArgument("type") { type = NavType.StringType },
                    navArgument("title") { type = NavType.StringType },
                    navArgument("term") { type = NavType.StringType }
                )
            ) { backStackEntry ->
                val filterType = backStackEntry.arguments?.getString("type") ?: ""
                // Each argument falls back to an empty string when absent, so startSearchByType
                // receives only non-null values.
                val filterTitle = backStackEntry.arguments?.getString("title") ?: ""
                val initialTerm = backStackEntry.arguments?.getString("term") ?: ""

                // Keyed on the three arguments, so the typed search starts when this entry first
                // composes and again only if they change, not on every recomposition.
                LaunchedEffect(filterType, filterTitle, initialTerm) {
                    searchViewModel.startSearchByType(filterType, filterTitle, initialTerm)
                }

                // The screen's own back action pops straight to home and skips the query check
                // that the system back handler applies.
                SearchByTypeScreen(
                    viewModel = searchViewModel,
                    singleClickHandler = singleClickHandler,
                    onBackPressed = { navController.popBackStack() },
                    onItemClick = { item ->
                        if (singleClickHandler.onSingleClick()) {
                            val url = searchViewModel.onItemClicked(item)
                            if (url != null) onNavigateTo(url)
                        }
                    }
                )
            }
        }
    }
    // Back pops the nav stack first, then clears a non-blank query, and only then leaves the screen
    BackHandler(enabled = true) {
        // The stack is popped only while an entry lies beneath the current one, so the query and
        // exit branches run only on the home screen.
        if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
            // The query is read at the moment back is pressed; clearing it keeps the user on the
            // home screen, so a second press with an empty query calls onBackPressed.
            if (searchViewModel.searchQuery.value.isNotBlank()) {
                searchViewModel.clearSearch()
            } else {
                onBackPressed()
            }
        }
    }
}

/**
 * Entering a route slides it in from a twentieth of its width while fading in; for example, on a
 * 1080-pixel-wide screen it starts 54 pixels to the right. The screen left behind on a push, and
 * the one revealed on a pop, get no animation. Popping slides and fades the leaving screen out the
 * same way.
 */
private fun NavGraphBuilder.transitionComposable(
    route: String,
    navArguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The slides use this length in milliseconds, and the fades use a shorter, fixed 400.
    val duration = 600
    composable(
        route = route,
        arguments = navArguments,
        enterTransition = {
            slideInHorizontally(
                initialOffsetX = { it / 20 },
                animationSpec = tween(
                    durationMillis = duration,
                    easing = FastOutSlowInEasing
                )
            ) + fadeIn(animationSpec = tween(400, easing = FastOutSlowInEasing))
        },
        exitTransition = {
            ExitTransition.None
        },
        popEnterTransition = {
            EnterTransition.None
        },
        popExitTransition = {
            slideOutHorizontally(
                targetOffsetX = { it / 20 },
                animationSpec = tween(
                    durationMillis = duration,
                    easing = FastOutSlowInEasing
                )
            ) + fadeOut(animationSpec = tween(400, easing = FastOutSlowInEasing))
        },
        content = content
    )
}
