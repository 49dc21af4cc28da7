/*
 * Fixed-answer implementation of SettingsViewModelContract. Constructor flags are returned
 * unchanged by the matching query methods, action methods do nothing, and the other queries return
 * constants. uiState is built once from three of the flags, and nothing here updates it
 * afterwards. Because no method changes any state, calls can be made in any order.
 */
package com.jaldarix.android.flow.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jaldarix.android.view.composables.common.SnackbarEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModelFake(
    val isUpdateAvailableFake: Boolean = false,
    val isLoggedInFake: Boolean = false,
    val isFacebookLinkedFake: Boolean = false,
    val facebookUsername: String? = null,
    val isGoogleLinkedFake: Boolean = false,
    val googleUsername: String? = null,
    val isNotificationSettingEnabledFake: Boolean = false,
) : SettingsViewModelContract {
    /**
     * A shared flow with no replay; showSnackbar is empty and nothing here emits, so collectors
     * never receive an event.
     */
    override val snackbarEvent: Flow<SnackbarEvent> = MutableSharedFlow<SnackbarEvent>()
    /**
     * The flags are passed by position, so their order must match SettingsUiState's constructor:
     * logged in, Facebook linked, Google linked.
     */
    override val uiState: StateFlow<SettingsUiState> = MutableStateFlow(
        SettingsUiState(
            isLoggedInFake,
            isFacebookLinkedFake,
            isGoogleLinkedFake,
        ),
    )
    override fun isUpdateAvailable(): Boolean = isUpdateAvailableFake
    /**
     * Returns the same label whatever the context or the stored theme.
     */
    override fun getThemeString(context: Context): String = "Light"
    override fun openNotificationSettings(context: Context) {}

    override fun showSnackbar(message: String) {}

    override fun setReadNotificationPermissionPopup(context: Context) {}

    override fun isReadNotificationPermissionAllowed(context: Context): Boolean = false

    override fun isNotificationSettingEnabled(context: Context): Boolean = isNotificationSettingEnabledFake

    override fun isLoggedIn(): Boolean = isLoggedInFake

    override fun isFacebookLinked(): Boolean = isFacebookLinkedFake

    /**
     * Returns the constructor property of the same name, which is null unless a name was passed.
     */
    override fun facebookUsername(): String? = facebookUsername

    override fun isGoogleLinked(): Boolean = isGoogleLinkedFake

    override fun googleUsername(): String? = googleUsername

    override fun logout() {}

    override fun linkFacebookAccount(context: Context) {}

    override fun unlinkFacebookAccount(context: Context) {}

    override fun linkGoogleAccount(context: Context) {}

    override fun unlinkGoogleAccount(context: Context) {}

    override fun verifyAndEnableLyricSuggestionBanner(
        context: Context,
        onNotificationPermissionRequired: (() -> Unit)?,
    ) {
    }

    override fun disableLyricSuggestionBanner(context: Context) {}

    /**
     * Both states start false; the enable and check methods here leave them untouched, so only
     * callers writing value change them.
     */
    override val lyricsSuggestionsEnabled: MutableState<Boolean> = mutableStateOf(false)
    override val spotifyLyricsSuggestionsEnabled: MutableState<Boolean> = mutableStateOf(false)

    override fun enableSpotifyLyricsSuggestions(enable: Boolean) {}

    override fun checkLyricsSuggestionsEnabled(context: Context) {}

    override fun isLyricsSuggestionsEnabled(context: Context): Boolean = false

    /**
     * Holds whatever a caller last assigned, starting false.
     */
    override var redirectFinished: Boolean = false

    override fun shouldShowDebug(): Boolean = false

    override fun reportSpotifyLinkClick() {}

    override fun reportSpotifyUnlinkClick() {}

    override fun reportSpotifyRelinkClick() {}
}
