package com.jaldarix.android.view.composables.settings

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModel
import com.jaldarix.android.flow.settings.SettingsViewModel
import com.jaldarix.android.util.SingleClickHandler

/**
 * Settings navigation host. A null startDestination opens "settings_home"; route strings here must
 * match the ones callers navigate to.
 */
@Composable
fun SettingsComposable(
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    startDestination: String? = null,
    onNotificationPermissionRequired: () -> Unit,
    settingsViewModel: SettingsViewModel,
    myMusicOnboardingViewModel: MyMusicOnboardingViewModel
) {
    // Remembered so the back stack survives recomposition.
    val navController = rememberNavController()
    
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
        
        // Same screen as "settings_home", but it opens already scrolled to the lyrics suggestions
        // section.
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
        
        // Back press goes to the outer onBackPressed callback, not a navController pop.
        composable("settings_debug_flags") {
            SettingsFlagsScreen(
                singleClickHandler = singleClickHandler,
                navController = navController,
                onBackPressed = onBackPressed
            )
        }
    }
}
