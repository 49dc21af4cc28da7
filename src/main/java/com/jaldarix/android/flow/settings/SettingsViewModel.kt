/*
 * Backs the settings screen. Account-link flags live in a StateFlow that is filled once at
 * construction. One-shot snackbar messages travel through a Channel that is read as a Flow, and
 * the lyric-suggestion toggles are plain Compose states. Linking and unlinking Facebook or Google
 * goes through the social-accounts coordinator with a shared listener, which refreshes the
 * matching flag and, on failure, queues a snackbar. Enabling lyric suggestions checks two
 * permissions in turn: posting notifications first, then notification access, which prompts a
 * bottom sheet. Methods that take a Context do nothing when it does not resolve to an Activity.
 */
package com.jaldarix.android.flow.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.coordinator.SocialAccountsCoordinator
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.lyricnotification.LyricsSuggestionStatusManager
import com.jaldarix.android.lyricnotification.NotificationPermissionsHandler
import com.jaldarix.android.view.composables.common.SnackbarEvent
import com.jaldarix.android.view.composables.utils.getActivity
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SettingsViewModel(val errorReporter: ErrorReporter, val analytics: AnalyticsHandler): ViewModel(), SettingsViewModelContract {
    /**
     * The fixed web addresses are compile-time constants on the companion, so callers can read
     * them without a view-model instance.
     */
    companion object {
        const val CROWDIN_GENIUS_PROJECT_URL = "https://crowdin.com/project/genius-apps"
        const val PRIVACY_POLICY_URL = "https://jaldarix.com/static/privacy_policy"
        const val TERMS_OF_SERVICE_URL = "https://jaldarix.com/static/terms"
        const val JOIN_ANDROID_BETA_URL = "https://jaldarix.com/androidbeta"
    }

    /**
     * This getter has no backing field, so every access reads the coordinator's current singleton
     * instance.
     */
    private val accountCoordinator : SocialAccountsCoordinator
        get() = SocialAccountsCoordinator.instance

    /**
     * The three flags are read once, during construction. After that, only the link and unlink
     * listeners update the linked flags, and nothing here refreshes isLoggedIn.
     */
    private val _uiState: MutableStateFlow<SettingsUiState> = MutableStateFlow(
        SettingsUiState(
            isLoggedIn = isLoggedIn(),
            isFacebookLinked = isFacebookLinked(),
            isGoogleLinked = isGoogleLinked(),
        )
    )

    override val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /**
     * The channel is a rendezvous channel, so each send suspends until a collector takes the
     * event. That is why every send is launched in viewModelScope, and each event reaches only one
     * collector.
     */
    private val _snackbarEvent = Channel<SnackbarEvent>()
    override val snackbarEvent = _snackbarEvent.receiveAsFlow()

    /**
     * Both toggles start false until checkLyricsSuggestionsEnabled or
     * verifyAndEnableLyricSuggestionBanner assigns them.
     */
    override val lyricsSuggestionsEnabled = mutableStateOf(false)
    override val spotifyLyricsSuggestionsEnabled = mutableStateOf(false)
    override var redirectFinished = false

    override fun isUpdateAvailable() = Prefs.getAvailableUpdate()

    /**
     * The when is exhaustive over the three themes, so adding a theme forces a new branch here.
     */
    override fun getThemeString(context: Context): String {
        return when (ThemeUtil.theme) {
            ThemeUtil.Theme.Light -> context.resources.getString(R.string.theme_light)
            ThemeUtil.Theme.Dark -> context.resources.getString(R.string.theme_dark)
            ThemeUtil.Theme.Default -> context.resources.getString(R.string.theme_default)
        }
    }

    /**
     * With no current user, the safe call yields null and the elvis operator turns it into false.
     */
    override fun shouldShowDebug(): Boolean {
        val currentUser = DataProvider().currentUser()
        return currentUser?.isStaff() ?: false
    }

    override fun isLoggedIn(): Boolean {
        val currentUser = DataProvider().currentUser()
        return currentUser != null
    }

    override fun isFacebookLinked(): Boolean {
        return accountCoordinator.isLoggedIntoFacebook
    }

    override fun facebookUsername(): String? {
        return SocialAccountsCoordinator.instance.facebookUsername()
    }

    /**
     * The tap is reported before the activity lookup, so it is counted even when no Activity is
     * found and nothing else happens.
     */
    override fun linkFacebookAccount(context: Context) {
        analytics.reportSocialAccountLinkTap("facebook")
        context.getActivity()?.apply {
            // The listener re-reads the Facebook flag from the coordinator on success and on
            // failure alike.
            accountCoordinator.linkFacebookAccount(
                this,
                buildAccountLinkListener("facebook") { _uiState.value = _uiState.value.copy(isFacebookLinked = isFacebookLinked()) }
            )
        }
    }

    override fun unlinkFacebookAccount(context: Context) {
        analytics.reportSocialAccountUnlinkTap("facebook")
        context.getActivity()?.apply {
            accountCoordinator.unlinkFacebookAccount(
                this,
                buildAccountLinkListener("facebook") { _uiState.value = _uiState.value.copy(isFacebookLinked = isFacebookLinked()) }
            )
        }
    }

    override fun isGoogleLinked(): Boolean {
        return accountCoordinator.isLoggedIntoGoogle
    }

    override fun googleUsername(): String? {
        return SocialAccountsCoordinator.instance.googleUsername()
    }

    override fun linkGoogleAccount(context: Context) {
        analytics.reportSocialAccountLinkTap("google")
        context.getActivity()?.apply {
            // The listener both refreshes the flag and removes the fragment by the same
            // "auth_google" tag used to push it below. If the tags differ, the auth screen stays
            // on the stack.
            val googleFragment = SocialAccountsCoordinator.instance.linkGoogleAccountFragment(context, buildAccountLinkListener("google") {
                _uiState.value = _uiState.value.copy(isGoogleLinked = isGoogleLinked())
                removeGoogleFragment(context)
            })

            (this as? BaseActivity)?.navigationCoordinator?.forward(googleFragment, "auth_google", true)
        }
    }

    override fun unlinkGoogleAccount(context: Context) {
        analytics.reportSocialAccountUnlinkTap("google")
        context.getActivity()?.apply {
            SocialAccountsCoordinator.instance.unlinkGoogleAccount(
                context,
                buildAccountLinkListener("google") {
                    // The flag is updated only inside the revoke callback, so the UI changes after
                    // access has been revoked rather than immediately after unlinking.
                    SessionCoordinator.instance.revokeGoogleAccess {
                        _uiState.value = _uiState.value.copy(isGoogleLinked = isGoogleLinked())
                    }
                }
            )
        }
    }

    /**
     * onBefore runs first in both outcomes. On failure, Google access is also revoked, without
     * waiting for a callback, and the message is queued. For example, a failed Google link
     * refreshes the flag, removes the auth fragment, revokes access, then shows the snackbar.
     */
    private fun buildAccountLinkListener(identityProvider: String, onBefore: () -> Unit): SocialAccountsCoordinator.OnSocialAccountChangedListener =
        object : SocialAccountsCoordinator.OnSocialAccountChangedListener {

            override fun onAccountChangeSuccess(user: User) {
                onBefore()
            }

            override fun onSocialAccountChangeFailure(visibleMessage: String) {
                onBefore()
                if(identityProvider == "google") {
                    SessionCoordinator.instance.revokeGoogleAccess()
                }
                // The send goes through a coroutine because the rendezvous send suspends until the
                // message is received.
                viewModelScope.launch {
                    _snackbarEvent.send(SnackbarEvent(visibleMessage))
                }
            }
        }

    private fun removeGoogleFragment(context: Context) {
        (context.getActivity() as? BaseActivity)?.navigationCoordinator?.removeByTag("auth_google")
    }

    /**
     * Only the session is ended here, and uiState is left as it was.
     */
    override fun logout() {
        analytics.reportSettingsLogOutTap()
        SessionCoordinator.instance.logout()
    }

    override fun isNotificationSettingEnabled(context: Context): Boolean {
        return NotificationPermissionsHandler.isPostNotificationsPermissionGranted(context)
    }

    override fun openNotificationSettings(context: Context) {
        context.getActivity()?.apply {
            // The extra names this app's package, so the system opens the notification settings of
            // this app specifically.
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.packageName)
            startActivity(intent)
        }
    }

    override fun isReadNotificationPermissionAllowed(context: Context): Boolean {
        return NotificationPermissionsHandler.getLyricSuggestionPermissionsAllowed(context)
    }

    /**
     * Both conditions must hold. For example, with the banner enabled but notification access not
     * granted, the result is false.
     */
    override fun isLyricsSuggestionsEnabled(context: Context): Boolean {
        return LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled()
                && NotificationPermissionsHandler.getLyricSuggestionPermissionsAllowed(context)
    }

    /**
     * This re-reads both toggles from stored state, so the UI catches up after the user returns
     * from the system settings.
     */
    override fun checkLyricsSuggestionsEnabled(context: Context) {
        lyricsSuggestionsEnabled.value = isLyricsSuggestionsEnabled(context)
        spotifyLyricsSuggestionsEnabled.value = Prefs.getSpotifyLyricSuggestionsEnabled()
    }

    /**
     * The banner preference is saved as true before any check. Without post-notification
     * permission, the optional callback is invoked; if it is null, nothing is asked. With that
     * permission but without notification access, the popup is shown. The toggle is recomputed at
     * the end, so it stays false until access is granted.
     */
    override fun verifyAndEnableLyricSuggestionBanner(context: Context, onNotificationPermissionRequired: (() -> Unit)?) {
        LyricsSuggestionStatusManager.enableLyricSuggestionBanner(true)
        if (!NotificationPermissionsHandler.isPostNotificationsPermissionGranted(context)) {
            onNotificationPermissionRequired?.invoke()
        } else {
            if (!NotificationPermissionsHandler.getLyricSuggestionPermissionsAllowed(context)) {
                setReadNotificationPermissionPopup(context)
            } else if (!NotificationPermissionsHandler.getLyricSuggestionPermissionsAllowed(context)) {
                LyricsSuggestionStatusManager.enableLyricSuggestionBanner(false)
            }
        }
        lyricsSuggestionsEnabled.value = isLyricsSuggestionsEnabled(context)
    }

    /**
     * This stores false and clears the toggle at once, without consulting any permission.
     */
    override fun disableLyricSuggestionBanner(context: Context) {
        LyricsSuggestionStatusManager.enableLyricSuggestionBanner(false)
        lyricsSuggestionsEnabled.value = false
    }

    /**
     * The primary button opens the notification-access screen if some activity can handle that
     * intent. Otherwise it queues a snackbar whose action opens the general system settings. The
     * secondary button turns the banner off.
     */
    override fun setReadNotificationPermissionPopup(context: Context) {
        context.getActivity()?.apply {
            val bottomSheetFragment = BottomSheetDialogV7()
            bottomSheetFragment.configure(
                title = context.getString(R.string.pref_enable_music_permission_title),
                message = context.getString(R.string.pref_enable_music_permission_summary),
                primaryButton = context.getString(R.string.ok),
                secondaryButton = context.getString(R.string.not_now),
                primaryButtonListener = {
                    bottomSheetFragment.dismiss()
                    val intent = NotificationPermissionsHandler.getIntentForNotificationAccess(context)
                    if (NotificationPermissionsHandler.isCallable(context, intent)) {
                        startActivity(intent)
                    } else {
                        viewModelScope.launch {
                            _snackbarEvent.send(
                                SnackbarEvent(
                                    context.getString(R.string.notification_settings_missing),
                                    context.getString(R.string.go)
                                ) {
                                    context.startActivity(Intent(Settings.ACTION_SETTINGS))
                                }
                            )
                        }
                    }
                },
                secondaryButtonListener = {
                    disableLyricSuggestionBanner(context)
                    bottomSheetFragment.dismiss()
                }
            )

            // Because the sheet cannot be cancelled, the user must pick a button, and declining
            // always goes through disableLyricSuggestionBanner.
            bottomSheetFragment.isCancelable = false
            // The fragment tag is the localized title string, so it changes with the device
            // language.
            bottomSheetFragment.show(supportFragmentManager, context.getString(R.string.pref_enable_music_permission_title))
        }
    }

    /**
     * This sets the in-memory Spotify toggle and reports the new value to analytics.
     */
    override fun enableSpotifyLyricsSuggestions(enable: Boolean) {
        spotifyLyricsSuggestionsEnabled.value = enable
        analytics.reportSettingsEnableSpotifyLyricSuggestions(enable)
    }

    /**
     * Messages sent here share the channel with account-change failures, so they are delivered in
     * send order.
     */
    override fun showSnackbar(message: String) {
        viewModelScope.launch {
            _snackbarEvent.send(SnackbarEvent(message))
        }
    }

    /**
     * These three Spotify methods only report analytics events.
     */
    override fun reportSpotifyLinkClick() {
        analytics.reportSettingsSpotifyLink()
    }

    override fun reportSpotifyUnlinkClick() {
        analytics.reportSettingsSpotifyUnlink()
    }

    override fun reportSpotifyRelinkClick() {
        analytics.reportSettingsSpotifyRelink()
    }
}
