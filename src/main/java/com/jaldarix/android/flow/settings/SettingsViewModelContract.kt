package com.jaldarix.android.flow.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jaldarix.android.view.composables.common.SnackbarEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract interface for SettingsViewModel.
 */
interface SettingsViewModelContract {
    // StateFlow-based UI state for Compose
    val uiState: StateFlow<SettingsUiState>

    // Compose snackbar event flow
    val snackbarEvent: Flow<SnackbarEvent>

    // State
    var redirectFinished: Boolean
    /**
     * These plain calls return snapshots and are not observable. isLoggedIn, isFacebookLinked and
     * isGoogleLinked are also carried by uiState.
     */
    fun isUpdateAvailable(): Boolean
    fun shouldShowDebug(): Boolean
    fun isLoggedIn(): Boolean
    fun isFacebookLinked(): Boolean
    fun isGoogleLinked(): Boolean
    /**
     * These are Compose MutableState, so composables that read them recompose when the values
     * change.
     */
    val lyricsSuggestionsEnabled: MutableState<Boolean>
    val spotifyLyricsSuggestionsEnabled: MutableState<Boolean>

    // Logout
    fun logout()

    // Username retrieval
    fun facebookUsername(): String?
    fun googleUsername(): String?

    // Facebook linking
    fun linkFacebookAccount(context: Context)
    fun unlinkFacebookAccount(context: Context)

    // Google linking
    fun linkGoogleAccount(context: Context)
    fun unlinkGoogleAccount(context: Context)

    // Notification permission
    fun verifyAndEnableLyricSuggestionBanner(
        context: Context, onNotificationPermissionRequired: (() -> Unit)?
    )
    /**
     * This takes a Context, unlike the Spotify toggle below, which takes only a flag.
     */
    fun disableLyricSuggestionBanner(context: Context)

    // Permission checks
    fun isReadNotificationPermissionAllowed(context: Context): Boolean
    fun setReadNotificationPermissionPopup(context: Context)
    fun openNotificationSettings(context: Context)
    fun isLyricsSuggestionsEnabled(context: Context): Boolean
    fun checkLyricsSuggestionsEnabled(context: Context)

    // Theme
    fun getThemeString(context: Context): String

    // Spotify linkage interaction methods
    fun enableSpotifyLyricsSuggestions(enable: Boolean)
    fun showSnackbar(message: String)

    // Spotify analytics
    fun reportSpotifyLinkClick()
    fun reportSpotifyRelinkClick()
    fun reportSpotifyUnlinkClick()

    fun isNotificationSettingEnabled(context: Context): Boolean
}
