/*
 * Builds the app's settings screen as a sectioned list of rows and carries out what each row's tap
 * or toggle asks for. buildSettingsItems assembles the rows from the current session, prefs and
 * fields that mirror two activity-scoped view models, and it keeps references to the toggle rows
 * so LiveData observers can flip them in place without a rebuild. Taps are dispatched first by
 * item type in onItemClick and then by the row's integer tag in handleSettingsTap. Linking and
 * unlinking social accounts goes through the social accounts coordinator with a shared listener
 * that cleans up and refreshes the list. A sticky session event, onViewCreated and onResume each
 * re-read the stored usernames before the list is refreshed; the view models must be obtained in
 * onCreate before onViewCreated registers observers on them.
 */
package com.jaldarix.android.flow.settings

import ai.brireno.medialabads2.BrireNoAds
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.coordinator.SocialAccountsCoordinator
import com.jaldarix.android.event.SessionChangedEvent
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.update.UpdateAvailableFragment
import com.jaldarix.android.flow.webview.WebViewActivity
import com.jaldarix.android.lyricnotification.LyricSuggestionBannerViewModel
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.messaging.NotificationsViewModel
import com.jaldarix.android.core.model.Settings
import com.jaldarix.android.core.model.User
import com.jaldarix.android.network.Feedback
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.SearchHistoryDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsAccountItem
import com.jaldarix.android.view.list.item.SettingsDisclosureItem
import com.jaldarix.android.view.list.item.SettingsSubtitleItem
import com.jaldarix.android.view.list.item.SettingsTitleItem
import com.jaldarix.android.view.list.item.SettingsToggleItem
import com.jaldarix.android.view.list.item.SettingsValueItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.Item
import org.greenrobot.eventbus.Subscribe

/**
 * @brief allows user to edit settings
 */
class SettingsFragment : BaseSettingsFragment() {

    /**
     * Obtained in onCreate, so any use before then throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var lyricSuggestionBannerViewModel: LyricSuggestionBannerViewModel
    /**
     * Mirrors the last value seen from the banner LiveData and seeds the suggest-lyrics toggle and
     * the recently-played row whenever the list is rebuilt.
     */
    var lyricSuggestionBannerEnabled = false
    /**
     * Mirrors the notifications LiveData. It starts false, so a list built before the first
     * emission shows the toggle off.
     */
    private var notificationsEnabled = false
    var recentlyPlayedEnabled = false

    /**
     * Row identifiers compared in the when blocks below; each must differ from every other tag
     * dispatched in the same when, or the first matching branch wins.
     */
    private val tagRecentlyPlayed = 1
    private val tagUpdateApp = 2
    private val tagLogout = 13
    private val tagLogin = 14
    private val tagChangePassword = 15
    private val tagAboutGenius = 20
    private val tagPrivacy = 21
    private val tagTerms = 22
    private val tagGuidelines = 23
    private val tagManageLinks = 25
    private val tagRating = 30
    private val tagFeedback = 31
    private val tagClearSearch = 40
    private val tagDebug = 41
    private val tagPrivacyPreferences = 42
    private val tagTheme = 50
    private val tagNotifications = 77
    private val tagNotificationsPreferences = 78
    /**
     * Holds 0 and is compared like the other tags in the toggle listener.
     */
    private var tagSuggestLyrics = 0
    private val tagForumLink = 90

    /**
     * Rows kept from the latest build so observers can change them directly; null until
     * buildSettingsItems has run once, hence the safe calls.
     */
    private var notificationsItem: SettingsToggleItem? = null
    private var notificationsPreferencesItem: SettingsValueItem? = null

    private var recentlyPlayedItem: SettingsToggleItem? = null
    private var suggestLyricsItem: SettingsToggleItem? = null

    /**
     * Display names for linked social accounts. They are set from the coordinator in
     * resetCurrentUser and may stay null, which is passed straight to the account rows.
     */
    private var googleUsername: String? = null
    private var facebookUsername: String? = null
    private var twitterUsername: String? = null

    private var shouldShowAvailableUpdate = false

    /**
     * Computed in updateDebugPrefs and read when building the Advanced section to decide whether
     * the Debug row appears.
     */
    private var shouldShowDebugPrefs = false

    /**
     * Read once when the fragment instance is constructed; a missing flag becomes an empty string,
     * which sends the help-translate row to the fallback constant below.
     */
    private val forumPostUrl = DataProvider().findConfiguration().flags.mobileTranslationAnnouncementPost ?: ""

    companion object {
        /**
         * Fallback opened externally by the help-translate row when no forum post URL is
         * configured.
         */
        const val CROWDIN_GENIUS_PROJECT_URL = "https://crowdin.com/project/genius-apps"
    }

    /**
     * Routes the disconnect action on an account row through the same handler as tapping the row
     * itself.
     */
    private val accountListener: SettingsAccountItem.OnAccountDisconnectListener =
        object : SettingsAccountItem.OnAccountDisconnectListener {
            override fun onAccountDisconnected(item: SettingsAccountItem) {
                handleAccountTap(item)
            }
        }
    /**
     * Shared by every toggle row; it tells rows apart by the tag each row was built with.
     */
    private val switchListener: SettingsToggleItem.OnSettingsToggledListener =
        object : SettingsToggleItem.OnSettingsToggledListener {
            // Only the recently-played row changes state here; the other two tags react in
            // onSettingFocused instead.
            override fun onSettingsToggled(tag: Int, isChecked: Boolean) {
                when(tag) {
                    tagSuggestLyrics -> { }
                    tagNotifications -> { }
                    tagRecentlyPlayed -> {
                        if (isChecked) {
                            lyricSuggestionBannerViewModel.enableRecentlyPlayed()
                        } else {
                            lyricSuggestionBannerViewModel.disableRecentlyPlayed()
                        }
                    }
                }
            }
            // A checked state turns the feature off and an unchecked one turns it on. The toggles
            // are not set here; the observers in onViewCreated set them once the view models emit.
            override fun onSettingFocused(tag: Int, isChecked: Boolean) {
                when(tag) {
                    // Turning the banner off also turns recently played off, and both choices are
                    // reported before the change. Turning it on goes through
                    // verifyAndEnableLyricSuggestionBanner, so the banner LiveData decides the
                    // final toggle state.
                    tagSuggestLyrics -> {
                        if (isChecked) {
                            lyricSuggestionBannerViewModel.reportLyricSuggestionBannerEnabled(false)
                            lyricSuggestionBannerViewModel.disableLyricSuggestionBanner()
                            lyricSuggestionBannerViewModel.disableRecentlyPlayed()
                        } else {
                            lyricSuggestionBannerViewModel.reportLyricSuggestionBannerEnabled(true)
                            lyricSuggestionBannerViewModel.verifyAndEnableLyricSuggestionBanner(requireContext())
                        }
                    }
                    // Disabling is left to the system notification screen. Enabling is asked of
                    // the view model, and the new-notification dialog is marked as shown.
                    tagNotifications -> {
                        if (isChecked) {
                            openNotificationSettings()
                        } else {
                            notificationsViewModel.enableNotifications(requireContext())
                            Prefs.setNewNotificationDialogShown(true)
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity share these instances
        // and their LiveData.
        notificationsViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[NotificationsViewModel::class.java]

        lyricSuggestionBannerViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[LyricSuggestionBannerViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Usernames and the debug flag are loaded before the observers can push state into rows.
        resetCurrentUser()

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed. Each
        // one stores the value for the next rebuild and also updates the live row.
        lyricSuggestionBannerViewModel.bannerEnabled.observe(viewLifecycleOwner,
            Observer { bannerEnabled ->
                if (!bannerEnabled) {
                    (activity as MainActivity).cancelLyricsSuggestionNotification()
                }
                lyricSuggestionBannerEnabled = bannerEnabled
                // The recently-played row is greyed out whenever the banner is off, but its own
                // on/off value is kept.
                recentlyPlayedItem?.setEnabled(bannerEnabled)
                suggestLyricsItem?.setOn(bannerEnabled)
            })

        lyricSuggestionBannerViewModel.recentlyPlayedEnabled.observe(viewLifecycleOwner,
            Observer { recentlyPlayedEnabled ->
                this.recentlyPlayedEnabled = recentlyPlayedEnabled
                recentlyPlayedItem?.setOn(recentlyPlayedEnabled)
            })

        notificationsViewModel.notificationsEnabled.observe(viewLifecycleOwner,
            Observer { notificationsEnabled ->
                this.notificationsEnabled = notificationsEnabled
                notificationsItem?.setOn(notificationsEnabled)
            })

        // Asks for the banner status so the observers above receive the current state.
        lyricSuggestionBannerViewModel.checkStatus(requireContext())
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHandler.reportSettings()

        toolbarManager?.showUpButton()
        toolbarManager?.title = getString(R.string.settings)

        // Runs on every resume, including the return from the system settings screens opened
        // below, so accounts and notification status are read again.
        resetCurrentUser()
        softRefresh()

        notificationsViewModel.checkStatus(requireContext())
    }

    /**
     * Builds the full row list fresh on each call, in section order: update, sign-in, theme,
     * notifications, suggestions, accounts, help, web, about, advanced, then the title and a
     * spacer.
     */
    override fun buildSettingsItems(): List<Any> {
        val items = mutableListOf<Any>()

        /**
         * Update
         */

        shouldShowAvailableUpdate = Prefs.getAvailableUpdate()
        // Shown only when prefs record an available update; the row has no subtitle and opens the
        // update screen.
        if (shouldShowAvailableUpdate) {
            items.add(HeaderItem(getString(R.string.update_app)))
            items.add(SettingsValueItem(getString(R.string.new_version_available), null, tagUpdateApp))
            items.add(FooterItem())
        }

        /**
         * Login
         */

        if (!SessionCoordinator.instance.loggedIn) {
            /**
             * Account
             */

            items.add(HeaderItem(getString(R.string.account)))
            // Only logged-out users get this section; logged-in users instead get the accounts
            // section further down.
            items.add(SettingsValueItem(getString(R.string.sign_in), null, tagLogin))
            items.add(FooterItem())
        }

        /**
         * Theme
         */

        items.add(HeaderItem(getString(R.string.theme)))
        items.add(SettingsValueItem(getThemeString(), null, tagTheme))
        items.add(FooterItem())

        /**
         * Notifications
         */

        items.add(HeaderItem(getString(R.string.notifications)))
        // The description depends on session state at build time and does not change until the
        // next rebuild.
        val description =
            if (SessionCoordinator.instance.loggedIn)
                getString(R.string.enable_notifications_description_logged_in)
            else
                getString(R.string.enable_notifications_description_logged_out)
        val notificationsItem = SettingsToggleItem(getString(R.string.enable_notifications),
            description,
            notificationsEnabled,
            tagNotifications,
            switchListener)
        items.add(notificationsItem)
        // Replaces the kept reference so the notifications observer updates the row that is now on
        // screen.
        this.notificationsItem = notificationsItem
        val notificationsPreferencesItem = SettingsValueItem(
            getString(R.string.manage_notifications_preferences),
            null,
            tagNotificationsPreferences)
        this.notificationsPreferencesItem = notificationsPreferencesItem
        items.add(notificationsPreferencesItem)
        items.add(FooterItem())

        /**
         * Suggestions
         */

        items.add(HeaderItem(getString(R.string.suggestions)))
        val suggestLyricsItem = SettingsToggleItem(
            getString(R.string.currently_playing_notif_preference_title),
            getString(R.string.currently_playing_notif_preference_summary),
            lyricSuggestionBannerEnabled,
                tagSuggestLyrics,
                switchListener)
        items.add(suggestLyricsItem)
        this.suggestLyricsItem = suggestLyricsItem
        // Starts on only if both flags are true. For example, banner false and recently played
        // true gives a row that is off and disabled.
        val recentlyPlayedItem = SettingsToggleItem(
            getString(R.string.recently_played_homepage_title),
            getString(R.string.recently_played_homepage_description),
            recentlyPlayedEnabled && lyricSuggestionBannerEnabled,
            tagRecentlyPlayed,
            switchListener)
        items.add(recentlyPlayedItem)
        this.recentlyPlayedItem = recentlyPlayedItem
        this.recentlyPlayedItem?.setEnabled(lyricSuggestionBannerEnabled)

        items.add(FooterItem())

        /**
         * External Accounts
         */

        if (getAccountCoordinator().isLoggedIntoGoogle()) {
            // When the user is not linked, the value left by resetCurrentUser is kept instead of
            // being cleared here.
            googleUsername = getAccountCoordinator().googleUsername()
        }
        if (getAccountCoordinator().isLoggedIntoFacebook()) {
            facebookUsername = getAccountCoordinator().facebookUsername()
        }
        // Account rows and sign-out/change-password exist only for a logged-in session. Each
        // account row shows the username, or null when none is set.
        if (SessionCoordinator.instance.loggedIn) {
            items.add(HeaderItem(getString(R.string.accounts)))
            items.add(
                SettingsAccountItem(
                    getString(R.string.google),
                    R.drawable.ic_google,
                    googleUsername,
                    accountListener
                )
            )
            items.add(
                SettingsAccountItem(
                    getString(R.string.facebook),
                    R.drawable.ic_facebook,
                    facebookUsername,
                    accountListener
                )
            )
            items.add(SettingsValueItem(getString(R.string.sign_out), null, tagLogout))
            items.add(SettingsValueItem(getString(R.string.change_password), null, tagChangePassword))
            items.add(FooterItem())
        }

        /**
         * Help
         */

        items.add(HeaderItem(getString(R.string.help)))
        items.add(SettingsValueItem(getString(R.string.about_genius), null, tagAboutGenius))
        items.add(SettingsValueItem(getString(R.string.privacy_policy), null, tagPrivacy))
        // This row is listed only when BrireNoAds allows a user-initiated consent update, and
        // tapping it opens that form.
        if (BrireNoAds.getInstance().shouldAllowUserInitiatedConsentUpdate()) {
            items.add(
                SettingsValueItem(
                    getString(R.string.privacy_preferences),
                    null,
                    tagPrivacyPreferences
                )
            )
        }
        items.add(SettingsValueItem(getString(R.string.terms_of_service), null, tagTerms))
        items.add(
            SettingsValueItem(
                getString(R.string.contributor_guidelines),
                null,
                tagGuidelines
            )
        )
        items.add(FooterItem())

        /**
         * Web
         */

        items.add(HeaderItem(getString(R.string.web)))
        items.add(SettingsValueItem(getString(R.string.manage_links), null, tagManageLinks))
        items.add(FooterItem())

        /**
         * About
         */

        items.add(HeaderItem(getString(R.string.about_settings)))
        items.add(
            SettingsSubtitleItem(
                getString(R.string.rate_us),
                getString(R.string.rate_us_prompt),
                tagRating
            )
        )
        items.add(SettingsValueItem(getString(R.string.feedback), null, tagFeedback))
        items.add(FooterItem())

        /**
         * Advanced
         */

        items.add(HeaderItem(getString(R.string.advanced)))
        items.add(SettingsValueItem(getString(R.string.clear_search_history), null, tagClearSearch))
        items.add(SettingsValueItem(getString(R.string.help_translate), null, tagForumLink))

        // Flag set by updateDebugPrefs, which resetCurrentUser calls from onViewCreated, onResume
        // and session events.
        if (shouldShowDebugPrefs) {
            items.add(SettingsDisclosureItem("Debug", tagDebug))
        }

        items.add(FooterItem())

        /**
         * Title
         */

        items.add(SettingsTitleItem(getString(R.string.genius_for_android) + " 7.10.5.4851 (build 71051)"))

        /**
         * Spacer
         */
        items.add(SpacerItem(DisplayUtil.dpToPx(context, 8)))

        return items
    }

    /**
     * The base handling runs first, then the action is chosen by the item's concrete type; any
     * other item type is ignored.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)

        when (item) {
            is SettingsValueItem -> {
                handleSettingsTap(item)
            }
            is SettingsSubtitleItem -> {
                rateThisApp()
            }
            is SettingsDisclosureItem -> {
                NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().debugSettings(), RouteContext.topLevel())
            }
            is SettingsAccountItem -> {
                handleAccountTap(item)
            }
        }
    }

    private fun handleSettingsTap(item: SettingsValueItem) {
        when (item.getTag()) {
            // Each tag maps to one action; a tag with no branch here, such as the toggles, does
            // nothing on tap.
            tagUpdateApp -> NavigatorManager.navigateTo(UpdateAvailableFragment())
            tagLogin -> login()
            tagLogout -> logout()
            tagChangePassword -> changePassword()
            tagAboutGenius -> {
                // Uses the id from a string resource; if that string does not parse as a Long, a
                // fixed fallback id is used. Navigation is posted 50 ms later on the view, and
                // nothing is posted when the view is already gone.
                var aboutGeniusSongId = resources.getString(R.string.about_genius_id).toLongOrNull()
                if (aboutGeniusSongId == null) {
                    aboutGeniusSongId = 474187
                }
                view?.postDelayed({ NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(aboutGeniusSongId)) }, 50)
            }
            tagPrivacy -> {
                openUrl(getString(R.string.privacy_policy), "https://jaldarix.com/static/privacy_policy")
            }
            tagTerms -> {
                openUrl(getString(R.string.terms_of_service), "https://jaldarix.com/static/terms")
            }
            tagGuidelines -> {
                // Same pattern as the about row: parse the resource id, fall back to a fixed id,
                // and navigate after a 50 ms post.
                var howGeniusWorksId = resources.getString(R.string.how_genius_works_id).toLongOrNull()
                if (howGeniusWorksId == null) {
                    howGeniusWorksId = 2437045
                }
                view?.postDelayed({ NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().songWithId(howGeniusWorksId)) }, 50)
            }
            tagManageLinks -> showManageLinksDialog()
            tagFeedback -> Feedback(requireContext()).send()
            tagClearSearch -> clearSearchHistory()
            tagPrivacyPreferences -> openConsentForm()
            tagTheme -> changeTheme()
            tagNotificationsPreferences -> openNotificationSettings()
            tagForumLink -> {
                // Both branches cast the host to BaseActivity. A configured post opens inside the
                // app, otherwise the fallback project link is handled as an external URL.
                if (forumPostUrl.isNotEmpty()) {
                    (activity as BaseActivity).openUrlInternally(forumPostUrl)
                } else {
                    (activity as BaseActivity).handleExternalUrlClicked(CROWDIN_GENIUS_PROJECT_URL)
                }
            }
        }
    }

    private fun handleAccountTap(item: SettingsAccountItem) {
        // Matches on the localized service name, which is the same string the account rows were
        // built with, so a row whose name matches neither string is ignored.
        when (item.serviceName) {
            getString(R.string.google) -> toggleGoogle()
            getString(R.string.facebook) -> toggleFacebook()
        }
    }

    private fun getAccountCoordinator(): SocialAccountsCoordinator {
        return SocialAccountsCoordinator.instance
    }

    fun resetCurrentUser() {
        // Re-reads all three usernames from the coordinator and then recomputes the debug-row
        // flag.
        facebookUsername = SocialAccountsCoordinator.instance.facebookUsername()
        twitterUsername = SocialAccountsCoordinator.instance.twitterUsername()
        googleUsername = SocialAccountsCoordinator.instance.googleUsername()
        updateDebugPrefs()
    }

    private fun updateDebugPrefs() {
        val currentUser = DataProvider().currentUser()
        val isAdmin = currentUser != null && currentUser.isStaff
        // True for a staff user, or for any base URL other than the production API one, whatever
        // the user.
        shouldShowDebugPrefs = isAdmin || Prefs.getBaseUrl() != "https://api.jaldarix.com/"

        if (shouldShowDebugPrefs) {
            setContent(Settings())
        }
    }

    private fun openUrl(title: String, url: String) {
        // Opens the web view screen with the URL as the intent data and the row's title in the
        // key_title extra.
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.data = Uri.parse(url)
        intent.putExtra("key_title", title)
        startActivity(intent)
    }

    private fun openUrlInApp(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url), activity, MainActivity::class.java))
    }

    private fun removeGoogleFragment() {
        // Removes the headless callback fragment that connectToGoogle added under the same tag;
        // when none is attached, nothing happens.
        val callbackFragment = childFragmentManager.findFragmentByTag("social_callbacks_fragment_tag")
        if (callbackFragment != null) {
            childFragmentManager.beginTransaction().remove(callbackFragment).commit()
        }
    }

    /**
     * Both outcomes run onBefore first, so cleanup such as removing the Google callback fragment
     * happens whether the change worked or not.
     */
    private fun buildAccountLinkListener(identityProvider: String, onBefore: () -> Unit): SocialAccountsCoordinator.OnSocialAccountChangedListener {
        return object : SocialAccountsCoordinator.OnSocialAccountChangedListener {
            /**
             * On success the usernames are re-read, then the list is refreshed and rebuilt so
             * account rows show the new state.
             */
            override fun onAccountChangeSuccess(user: User) {
                onBefore()
                resetCurrentUser()
                softRefresh()
                refreshView()
            }
            /**
             * On failure a Google attempt also revokes Google access. The message is shown only if
             * the view still exists, and the list gets only a soft refresh.
             */
            override fun onSocialAccountChangeFailure(visibleMessage: String) {
                onBefore()
                if (identityProvider == "google") {
                    SessionCoordinator.instance.revokeGoogleAccess()
                }
                view?.let {
                    Snackbar.make(it, visibleMessage, Snackbar.LENGTH_SHORT).show()
                }
                softRefresh()
            }
        }
    }

    private fun showDisconnectDialog(account: String, onSuccess: () -> Unit) {
        val dialog = BottomSheetDialogV7()
        val title = getString(R.string.disconnect_title, account)
        val body = getString(R.string.disconnect_message, account)
        val positiveText = getString(R.string.disconnect)
        val negativeText = getString(R.string.cancel)
        // The positive action runs onSuccess before dismissing; the negative action only
        // dismisses. The dialog's fragment tag is its formatted title.
        dialog.configure(title, body, positiveText, negativeText, {
            onSuccess()
            dialog.dismiss()
        }, {
            dialog.dismiss()
        })
        dialog.show(parentFragmentManager, getString(R.string.disconnect_title, account))
    }

    private fun showLogoutDialog(onSuccess: () -> Unit) {
        val dialog = BottomSheetDialogV7()
        val title = getString(R.string.logout_title)
        val body = getString(R.string.logout_message)
        val positiveText = getString(R.string.logout)
        val negativeText = getString(R.string.cancel)
        dialog.configure(title, body, positiveText, negativeText, {
            onSuccess()
            dialog.dismiss()
        }, {
            dialog.dismiss()
        })
        dialog.show(parentFragmentManager, getString(R.string.logout_title))
    }

    private fun showManageLinksDialog() {
        val dialog = BottomSheetDialogV7()
        val title = getString(R.string.manage_links)
        val body = getString(R.string.enable_open_web_links)
        val positiveText = getString(R.string.go)
        val negativeText = getString(R.string.cancel)
        dialog.configure(title, body, positiveText, negativeText, {
            // Opens the system 'open by default' settings for the app package, where the user can
            // decide how web links open.
            val intent = Intent(android.provider.Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:com.jaldarix.android"))
            startActivity(intent)
            dialog.dismiss()
        }, {
            dialog.dismiss()
        })
        dialog.show(parentFragmentManager, getString(R.string.manage_links))
    }

    private fun toggleGoogle() {
        // Chooses by the coordinator's current link state at tap time, so a single row acts as
        // both connect and disconnect.
        if (getAccountCoordinator().isLoggedIntoGoogle()) {
            disconnectFromGoogle()
        } else {
            connectToGoogle()
        }
    }

    private fun toggleFacebook() {
        if (getAccountCoordinator().isLoggedIntoFacebook()) {
            disconnectFromFacebook()
        } else {
            connectToFacebook()
        }
    }

    private fun connectToGoogle() {
        AnalyticsHandler.reportSocialAccountLinkTap("google")
        // The coordinator returns a fragment that must be attached to receive the sign-in
        // callbacks. It is added to the child manager under the tag that removeGoogleFragment
        // looks up.
        val callbacksFragment = SocialAccountsCoordinator.instance.linkGoogleAccountFragment(requireContext(),
            buildAccountLinkListener("google") { removeGoogleFragment() })
        childFragmentManager.beginTransaction().add(callbacksFragment, "social_callbacks_fragment_tag").commit()
    }

    private fun disconnectFromGoogle() {
        AnalyticsHandler.reportSocialAccountUnlinkTap("google")
        showDisconnectDialog(getString(R.string.google)) {
            // Runs only after the user confirms. Once unlinking finishes, Google access is revoked
            // and its callback rebuilds the list, in addition to the listener's own refresh on
            // success.
            SocialAccountsCoordinator.instance.unlinkGoogleAccount(requireContext(),
                buildAccountLinkListener("google") {
                    SessionCoordinator.instance.revokeGoogleAccess {
                        refreshView()
                    }
                })
        }
    }

    private fun connectToFacebook() {
        AnalyticsHandler.reportSocialAccountLinkTap("facebook")
        // Needs the activity rather than a context. No cleanup runs before the listener's outcome
        // handling.
        getAccountCoordinator().linkFacebookAccount(requireActivity(),
            buildAccountLinkListener("facebook") {})
    }

    private fun disconnectFromFacebook() {
        AnalyticsHandler.reportSocialAccountUnlinkTap("facebook")
        showDisconnectDialog(getString(R.string.facebook)) {
            getAccountCoordinator().unlinkFacebookAccount(requireContext(),
                buildAccountLinkListener("facebook") {})
        }
    }

    private fun clearSearchHistory() {
        val dialog = BottomSheetDialogV7()
        val title = getString(R.string.clear_search_title)
        val body = getString(R.string.clear_search_message)
        val positiveText = getString(R.string.clear)
        val negativeText = getString(R.string.cancel)
        dialog.configure(title, body, positiveText, negativeText, {
            // The success snackbar is queued before the history is cleared, and only after the
            // user confirms.
            snackbarManager?.makeSnackbar(getString(R.string.clear_search_success))
            SearchHistoryDataProvider.removeAllFromSearchHistory()
            dialog.dismiss()
        }, {
            dialog.dismiss()
        })
        dialog.show(parentFragmentManager, getString(R.string.clear_search_title))
    }

    private fun openConsentForm() {
        BrireNoAds.getInstance().showUserInitiatedConsentUpdateForm(activity as Activity)
    }

    /**
     * Send user to the Google Play rating page, falling back to
     * 'http://play.google.com/store/apps/details' in the browser
     */
    private fun rateThisApp() {
        // Tries the store app's market scheme first. A missing handler is reported, then the web
        // store page for the same package id is opened.
        val uri = Uri.parse("market://details?id=" + requireActivity().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Opens the store as a separate document, left out of this app's history stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(e)
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)))
        }
    }

    private fun login() {
        NavigatorManager.showSignup(false, true)
    }

    private fun logout() {
        // Analytics and logout run only when the user confirms in the dialog.
        showLogoutDialog {
            AnalyticsHandler.reportSettingsLogOutTap()
            SessionCoordinator.instance.logout()
        }
    }

    private fun changePassword() {
        val authFragment = AuthBottomSheet()
        authFragment.configureBeforeShow(true, AuthBottomSheet.Page.CHANGE_PASSWORD, false, false)
        // Shown in the activity's fragment manager rather than this fragment's child manager.
        authFragment.show(requireActivity().supportFragmentManager, "social_callbacks_fragment_tag")
    }

    private fun getThemeString(): String {
        val theme: ThemeUtil.Theme = ThemeUtil.getTheme()
        // The when is exhaustive over the three themes, so every theme maps to a label.
        val stringlId: Int =
            when (theme) {
                ThemeUtil.Theme.Light -> {
                    R.string.theme_light
                }
                ThemeUtil.Theme.Dark -> {
                    R.string.theme_dark
                }
                ThemeUtil.Theme.Default -> {
                    R.string.theme_default
                }
            }
        return resources.getString(stringlId)
    }

    private fun changeTheme() {
        val activity = activity
        if (activity != null) {
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(R.string.theme_select)
                    .setItems(R.array.themes) { _, which ->
                        when (which) {
                            1 -> ThemeUtil.setTheme(ThemeUtil.Theme.Light)
                            2 -> ThemeUtil.setTheme(ThemeUtil.Theme.Dark)
                            else -> ThemeUtil.setTheme(ThemeUtil.Theme.Default)
                        }
                        requireActivity().recreate()
                    }
            val dialog = builder.create()
            dialog.show()
        } else {
            // Reaching the dialog needs an attached activity; otherwise this throws instead of
            // showing it.
            throw IllegalStateException("Activity cannot be null")
        }
    }

    private fun openNotificationSettings() {
        // Opens the system notification settings for this package.
        val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        }
        startActivity(intent)
    }

    fun refreshView() {
        // Rebuilds the list from the base initial content; when no adapter exists yet, nothing
        // happens.
        contentAdapter?.update(makeInitialListContent())
    }

    /**
     * Being sticky, the last posted session event is also delivered when the subscription is
     * registered. Usernames and the debug flag are refreshed before the base handler runs.
     */
    @Subscribe(sticky = true)
    override fun onEvent(event: SessionChangedEvent) {
        resetCurrentUser()
        super.onEvent(event)
    }
}
