/*
 * Builds the settings screen as a flat list of header, row and footer items, then reacts to taps
 * on those rows. buildSettingsItems reads the session state, the app's default night mode, the
 * lyric-suggestion flags and the usernames cached by resetCurrentUser, and keys most rows with an
 * integer tag that onItemClick switches on. Toggle rows report through switchListener, and
 * references to the two toggle items are kept so permission events can update them in place. The
 * cached usernames and debug flag change only in resetCurrentUser, which onViewCreated, onResume
 * and session events each call.
 */
package com.jaldarix.android.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.WebViewActivity
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.coordinator.SocialAccountsCoordinator
import com.jaldarix.android.event.MusicListenerPermissionChangedEvent
import com.jaldarix.android.event.SessionChangedEvent
import com.jaldarix.android.lyricnotification.LyricsSuggestionStatusManager
import com.jaldarix.android.core.model.Settings
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.util.ThemeUtil.Theme
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsAccountItem
import com.jaldarix.android.view.list.item.SettingsDisclosureItem
import com.jaldarix.android.view.list.item.SettingsSubtitleItem
import com.jaldarix.android.view.list.item.SettingsTitleItem
import com.jaldarix.android.view.list.item.SettingsToggleItem
import com.jaldarix.android.view.list.item.SettingsValueItem
import com.jaldarix.android.view.list.item.SpacerItem
import com.jaldarix.android.view.navigation.Navigator
import com.jaldarix.android.view.navigation.RouteContext
import com.xwray.groupie.Item
import org.greenrobot.eventbus.Subscribe

class SettingsFragment : BaseSettingsFragment() {

    /**
     * Looks up the singleton on every access rather than holding a reference.
     */
    val accountCoordinator: SocialAccountsCoordinator
        get() = SocialAccountsCoordinator.getInstance()

    /**
     * Tags identify rows: 0 and 1 are read only by switchListener, the rest by onItemClick, so the
     * values must stay distinct within each handler for it to pick the right row.
     */
    var tagSuggestLyrics: Int = 0
    val tagRecentlyPlayed: Int = 1
    val tagLogout: Int = 13
    val tagLogin: Int = 14
    val tagAboutGenius: Int = 20
    val tagPrivacy: Int = 21
    val tagTerms: Int = 22
    val tagGuidelines: Int = 23
    val tagRating: Int = 30
    val tagFeedback: Int = 31
    val tagClearSearch: Int = 40
    val tagDebug: Int = 41
    val tagTheme: Int = 50

    /**
     * Set by resetCurrentUser and read at build time; only when it is true does the list gain the
     * Debug row.
     */
    var shouldShowDebugPrefs: Boolean = false

    /**
     * Cached by resetCurrentUser from the accounts coordinator and passed to the account row at
     * build time, so the row shows whatever value the last reset read.
     */
    var facebookUsername: String? = null

    var googleUsername: String? = null

    /**
     * Shared by both account rows; every tap goes to handleAccountTap.
     */
    val accountListener: (SettingsAccountItem) -> Unit = { item ->
        handleAccountTap(item)
    }

    /**
     * Held after each build so onEvent can change the switches without rebuilding the list; both
     * are null until the first build.
     */
    var suggestLyricsItem: SettingsToggleItem? = null
    var recentlyPlayedItem: SettingsToggleItem? = null


    /**
     * Dispatches by tag: tag 0 turns lyric suggestions on or off, tag 1 sets the expanded
     * recently-played visibility, and any other tag is ignored.
     */
    val switchListener: (Int, Boolean) -> Unit = { tag: Int, isChecked: Boolean ->
        if (tag == tagSuggestLyrics) {
            LyricsSuggestionStatusManager.instance
                .onRequestedLyricsSuggestions(isChecked)
        } else if (tag == tagRecentlyPlayed) {
            LyricsSuggestionStatusManager.instance
                .updateExpandedHomepageRecentlyPlayedItemVisibility(isChecked)
        }
    }

    /**
     * Sections come in a fixed order: sign-in (logged out only), theme, suggestions, linked
     * accounts with sign out (logged in only), help, about, advanced, then a title row and a
     * spacer. Each section closes with a FooterItem. The two session-dependent sections test the
     * same flag, so at most one of them appears.
     */
    override fun buildSettingsItems(): List<Any> {
        val items = mutableListOf<Any>()

        if (!SessionCoordinator.getInstance().loggedIn) {
            items.add(HeaderItem(getString(R.string.account)))

            items.add(SettingsValueItem(getString(R.string.sign_in), tag = tagLogin))

            items.add(FooterItem())
        }

        items.add(HeaderItem(getString(R.string.theme)))

        // Maps the app-wide night mode to a theme. For example, MODE_NIGHT_FOLLOW_SYSTEM or any
        // other unlisted value falls to Theme.Default, so the row shows the default-theme label.
        val theme = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> Theme.Light
            AppCompatDelegate.MODE_NIGHT_YES -> Theme.Dark
            else -> {
                Theme.Default
            }
        }
        val themeStringRes: Int = when (theme) {
            Theme.Light -> {
                R.string.theme_light
            }
            Theme.Dark -> {
                R.string.theme_dark
            }
            else -> {
                R.string.theme_default
            }
        }
        val themeString = resources.getString(themeStringRes)
        items.add(SettingsValueItem(themeString, tag = tagTheme))

        items.add(FooterItem())

        // Suggestions
        items.add(HeaderItem(getString(R.string.suggestions)))
        // Both flags are read once here; later changes reach the items through onEvent or a
        // rebuild.
        val shouldSuggestLyrics = LyricsSuggestionStatusManager.instance.shouldSuggestLyrics()
        val showExpandedRecentlyPlayed =
            LyricsSuggestionStatusManager.instance.shouldShowExpanedRecentlyPlayedItem()
        val suggestionsItem = SettingsToggleItem(
            getString(R.string.currently_playing_notif_preference_title),
            getString(R.string.currently_playing_notif_preference_summary),
            shouldSuggestLyrics,
            tagSuggestLyrics,
            switchListener
        )
        items.add(suggestionsItem)
        // Keeping the reference lets onEvent update this switch in place.
        suggestLyricsItem = suggestionsItem
        val recentlyPlayedItem = SettingsToggleItem(
            getString(R.string.recently_played_homepage_title),
            getString(R.string.recently_played_homepage_description),
            showExpandedRecentlyPlayed,
            tagRecentlyPlayed,
            switchListener
        )
        items.add(recentlyPlayedItem)
        this.recentlyPlayedItem = recentlyPlayedItem
        // The recently-played toggle depends on suggestions: with suggestions off it is disabled,
        // both on the item and on its switch view if one exists.
        this.recentlyPlayedItem?.let { item ->
            item.isEnabled = shouldSuggestLyrics
            item.settingsSwitch?.isEnabled = shouldSuggestLyrics
        }
        items.add(FooterItem())

        /*
         * Only list accounts if current user is logged in
         */
        if (SessionCoordinator.getInstance().loggedIn) {
            items.add(HeaderItem(getString(R.string.accounts)))

            // Row titles come from the same string resources that handleAccountTap compares
            // against, so a title change must keep both in step.
            items.add(
                SettingsAccountItem(
                    getString(R.string.google),
                    googleUsername,
                    R.drawable.ic_google,
                    accountListener
                )
            )

            items.add(
                SettingsAccountItem(
                    getString(R.string.facebook),
                    facebookUsername,
                    R.drawable.ic_facebook,
                    accountListener
                )
            )

            items.add(SettingsValueItem(getString(R.string.sign_out), tag = tagLogout))

            items.add(FooterItem())
        }

        items.add(HeaderItem(getString(R.string.help)))

        items.add(SettingsValueItem(getString(R.string.about_genius), tag = tagAboutGenius))
        items.add(SettingsValueItem(getString(R.string.privacy_policy), tag = tagPrivacy))
        items.add(SettingsValueItem(getString(R.string.terms_of_service), tag = tagTerms))
        items.add(SettingsValueItem(getString(R.string.contributor_guidelines), tag = tagGuidelines))

        items.add(FooterItem())

        items.add(HeaderItem(getString(R.string.about_settings)))

        items.add(
            SettingsSubtitleItem(
                getString(R.string.rate_us),
                getString(R.string.rate_us_prompt),
                tag = tagRating
            )
        )
        items.add(SettingsValueItem(getString(R.string.feedback), tag = tagFeedback))

        items.add(FooterItem())

        items.add(HeaderItem(getString(R.string.advanced)))

        items.add(SettingsValueItem(getString(R.string.clear_search_history), tag = tagClearSearch))

        // Appears only when resetCurrentUser set the flag; a tap on it is handled by the
        // SettingsDisclosureItem branch of onItemClick.
        if (shouldShowDebugPrefs) {
            items.add(SettingsDisclosureItem("Debug", tag = tagDebug))
        }

        items.add(FooterItem())

        items.add(SettingsTitleItem("Genius for Android 5.7.0 (build 4520)"))

        items.add(SpacerItem())

        return items
    }

    /**
     * Chooses the service by comparing the row's displayed name with localized strings, then
     * disconnects if the coordinator reports a username and links otherwise. For example, a Google
     * row with a non-null googleUsername opens the disconnect dialog, and with null it starts the
     * link flow.
     */
    fun handleAccountTap(item: SettingsAccountItem) {
        when (item.serviceName) {
            getString(R.string.google) -> {
                if (accountCoordinator.googleUsername() != null) {
                    showDisconnectDialog(
                        getString(R.string.google),
                        DisconnectFromGoogle(this)
                    )

                } else {

                    val connectToGoogleListener = ConnectToGoogle(this)

                    val googleFragment = SocialAccountsCoordinator
                        .getInstance()
                        .linkGoogleAccountFragment(
                            buildAccountLinkListener(connectToGoogleListener)
                        )

                    // The link fragment is attached without a view under a fixed tag;
                    // removeGoogleFragment finds it by that same tag, so the two strings must
                    // match.
                    childFragmentManager
                        .beginTransaction()
                        .add(googleFragment, "social_callbacks_fragment_tag")
                        .commit()
                }
            }
            getString(R.string.twitter) -> {
                if (accountCoordinator.twitterUsername() != null) {
                    showDisconnectDialog(
                        getString(R.string.twitter),
                        DisconnectFromTwitter(this)
                    )

                } else {
                    // activity is forced non-null, so this throws if the fragment is detached; the
                    // Facebook branch does the same.
                    accountCoordinator.linkTwitterAccount(
                        activity!!,
                        buildAccountLinkListener(ConnectToTwitter)
                    )
                }
            }
            getString(R.string.facebook) -> {
                if (accountCoordinator.facebookUsername() != null) {

                    showDisconnectDialog(getString(R.string.facebook), DisconnectFromFacebook(this))

                } else {

                    accountCoordinator.linkFacebookAccount(
                        activity!!,
                        buildAccountLinkListener(ConnectToFacebook)
                    )
                }
            }
        }
    }

    /**
     * Sticky, so on registration it also receives the last posted permission event. It refreshes
     * the enabled and checked state of the held toggles in place; if the list has not been built
     * yet, both references are null and nothing changes.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: MusicListenerPermissionChangedEvent) {

        val shouldSuggestLyrics = LyricsSuggestionStatusManager.instance.shouldSuggestLyrics()

        recentlyPlayedItem?.let { item ->
            item.isEnabled = shouldSuggestLyrics
            item.settingsSwitch?.isEnabled = shouldSuggestLyrics
        }

        suggestLyricsItem?.let { item ->
            item.isOn = LyricsSuggestionStatusManager.instance.shouldSuggestLyrics()
            item.settingsSwitch?.isChecked = item.isOn
        }

        recentlyPlayedItem?.let { item ->
            item.isOn = LyricsSuggestionStatusManager.instance
                .shouldShowExpanedRecentlyPlayedItem()
            item.settingsSwitch?.isChecked = item.isOn
        }
    }

    /**
     * Refreshes the cached usernames and the debug flag before the base handler runs, so that
     * handler sees the new session's values.
     */
    @Subscribe(sticky = true)
    override fun onEvent(event: SessionChangedEvent) {
        resetCurrentUser()
        super.onEvent(event)
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)

        // Value rows are told apart by tag; subtitle, disclosure and account rows are told apart
        // by type instead.
        if (item is SettingsValueItem) {
            when (item.tag) {
                tagLogin -> {
                    loginListener.onSignUpClicked()
                }
                tagLogout -> {
                    // The logout action is built here but only handed to the positive button's
                    // listener, not run directly.
                    val logoutAction = Logout(this)

                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(getString(R.string.logout_title))
                    builder.setMessage(getString(R.string.logout_message))
                    builder.setNegativeButton(getString(R.string.cancel), LogoutCancel)
                    builder.setPositiveButton(getString(R.string.logout), LogoutConfirm(logoutAction))

                    builder.create().show()

                }
                tagAboutGenius -> {
                    val uri = Uri.parse("https://jaldarix.com/Genius-about-genius-annotated")
                    // Naming MainActivity explicitly keeps the page inside the app instead of
                    // offering other handlers for the link.
                    val intent = Intent(Intent.ACTION_VIEW, uri, activity, MainActivity::class.java)

                    startActivity(intent)
                }
                tagPrivacy -> {
                    // Opens in the in-app web view with the row's label as its title.
                    openUrl(getString(R.string.privacy_policy), "https://jaldarix.com/static/privacy_policy")
                }
                tagTerms -> {
                    openUrl(getString(R.string.terms_of_service), "https://jaldarix.com/static/terms")
                }
                tagGuidelines -> {
                    val uri = Uri.parse("https://jaldarix.com/Genius-how-genius-works-annotated")
                    val intent = Intent(Intent.ACTION_VIEW, uri, activity, MainActivity::class.java)

                    startActivity(intent)
                }
                tagFeedback -> {
                    val ctx = activity!!

                    // The subject format takes the current time in milliseconds, giving each
                    // report a distinct subject.
                    val subject = ctx.getString(R.string.feedback_title, System.currentTimeMillis())
                    val mailToUri = Uri.parse("mailto:${ctx.getString(R.string.feedback_email)}")

                    val intent = Intent(Intent.ACTION_SENDTO, mailToUri)
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)

                    val feedbackMessage = StringBuilder()

                    // The body starts with a version line, then "Device: <manufacturer> <model>",
                    // then "OS: <release> / <SDK level>", each ending in a newline.
                    feedbackMessage
                        .append("Version: ")
                        .append("5.7.0")
                        .append(" (")
                        .append(4520)
                        .append(")\n")

                    feedbackMessage
                        .append("Device: ")
                        .append(Build.MANUFACTURER)
                        .append(" ")
                        .append(Build.MODEL)
                        .append("\n")

                    feedbackMessage
                        .append("OS: ")
                        .append(Build.VERSION.RELEASE)
                        .append(" / ")
                        .append(Build.VERSION.SDK_INT)
                        .append("\n")

                    // The username line is added only for a signed-in user; a null user skips it.
                    val currentUser = DataProvider().currentUser()
                    if (currentUser != null) {
                        feedbackMessage
                            .append("Username: ")
                            .append(currentUser.login)
                            .append("\n")
                    }

                    // The dashed separator and blank line leave space below the diagnostic block
                    // for the user's own message.
                    feedbackMessage.append("-------------------\n\n")

                    intent.putExtra(Intent.EXTRA_TEXT, feedbackMessage.toString())

                    // With no email app installed the tap does nothing.
                    try {
                        ctx.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                tagClearSearch -> {
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(getString(R.string.clear_search_title))
                    builder.setMessage(getString(R.string.clear_search_message))
                    builder.setNegativeButton(getString(R.string.cancel), ClearSearchCancel)
                    builder.setPositiveButton(getString(R.string.clear), ClearSearchConfirm(this))

                    builder.create().show()
                }
                tagTheme -> {
                    // A detached fragment fails here at once with an explicit message.
                    val builder = AlertDialog.Builder(activity ?: throw IllegalStateException("Activity cannot be null"))
                    // The choices come from a string array, and the click listener receives the
                    // index of the picked entry.
                    builder.setTitle(R.string.theme_select)
                        .setItems(R.array.themes, ChangeThemeListener(this))

                    builder.create().show()
                }
            }
        } else if (item is SettingsSubtitleItem) {
            // Tries the store app's market scheme first; if nothing handles it, the catch retries
            // with the store's web page.
            val uri = Uri.parse("market://details?id=" + activity!!.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            // These flags open the store in its own task and document and keep it out of the
            // history once the user leaves it.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity!!.packageName))
                )
            }

        } else if (item is SettingsDisclosureItem) {
            // Opens the debug screen as a top-level route.
            Navigator.instance.navigateTo("settings/debug", RouteContext.topLevel())
        } else if (item is SettingsAccountItem) {
            handleAccountTap(item)
        }
    }

    /**
     * Resets the cached account state before softRefresh, so a refresh that rebuilds the list sees
     * accounts linked or unlinked while the screen was away.
     */
    override fun onResume() {
        super.onResume()

        mainActivity.toolbarManager.requestNavigationToggle()
        mainActivity.toolbar?.title = getString(R.string.settings)

        resetCurrentUser()

        softRefresh()
    }

    /**
     * Also resets here so the cached values are current as soon as the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetCurrentUser()
    }

    /**
     * Launches the in-app web view with the URL as intent data and the title under the "key_title"
     * extra.
     */
    fun openUrl(title: String, url: String) {
        startActivity(Intent(activity, WebViewActivity::class.java).apply {
            data = Uri.parse(url)
            putExtra("key_title", title)
        })
    }

    /**
     * Re-reads the linked usernames and recomputes the debug flag. The flag is true for a staff
     * user, or when the base URL setting differs from the production string; for example, a null
     * user with a changed base URL still gets the Debug row. With no activity, the comparison is
     * against null, so any non-null base URL also turns the flag on.
     */
    fun resetCurrentUser() {
        facebookUsername = accountCoordinator.facebookUsername()

        SocialAccountsCoordinator.getInstance().twitterUsername()

        googleUsername = accountCoordinator.googleUsername()

        val user = DataProvider().currentUser()
        shouldShowDebugPrefs = (user != null && user.isStaff)
                || Prefs.getInstance().baseUrl != activity?.getString(R.string.genius_production_base_url)

        if (shouldShowDebugPrefs) {
            setContent(Settings())
        }
    }

    // Removes the fragment added for the Google account link flow, if present
    fun removeGoogleFragment() {
        // When no fragment carries the tag, nothing is committed.
        val fragment = childFragmentManager.findFragmentByTag("social_callbacks_fragment_tag")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * The service name fills the format argument in both the title and the message; the confirm
     * action is attached only to the positive button.
     */
    fun showDisconnectDialog(name: String, listener: () -> Unit) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.disconnect_title, name))
        builder.setMessage(getString(R.string.disconnect_message, name))
        builder.setNegativeButton(getString(R.string.cancel), DisconnectCancel)
        builder.setPositiveButton(getString(R.string.disconnect), DisconnectConfirm(listener))

        builder.create().show()
    }

    /**
     * Wraps the connect callback together with this fragment into the coordinator's listener type,
     * which every link flow in handleAccountTap uses.
     */
    fun buildAccountLinkListener(
        callback: (
        ) -> Unit
    ): SocialAccountsCoordinator.OnSocialAccountChangedListener {
        return AccountLinkListener(this, callback)
    }
}
