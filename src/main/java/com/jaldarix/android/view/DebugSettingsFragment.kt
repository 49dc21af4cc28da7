/*
 * Builds a hidden debug settings screen as a list of section headers, disclosure rows, value rows,
 * one toggle and footers, then routes taps on those rows by integer tag to navigation, dialogs,
 * preference writes, Realm operations or a database export. Row text is read from preferences each
 * time makeInitialListContent runs. After a state change, refreshContent hands a new Settings to
 * setContent so the list can show the new values. Many actions end in restartApp, which finishes
 * the hosting activity and starts MainActivity, so the app starts over with the changed
 * environment, onboarding or database state.
 */
package com.jaldarix.android.view

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.FileProvider
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.media.SongStoryAssetFetcher
import com.jaldarix.android.model.RecentlyPlayed
import com.jaldarix.android.core.model.Settings
import com.jaldarix.android.persistence.GeniusRealmTransaction
import com.jaldarix.android.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.MLDebugSettings
import com.jaldarix.android.view.list.item.SettingsDisclosureItem
import com.jaldarix.android.view.list.item.SettingsToggleItem
import com.jaldarix.android.view.list.item.SettingsValueItem
import com.jaldarix.android.view.navigation.Navigator
import com.xwray.groupie.Item
import io.realm.Realm
import java.io.File

/**
 *
 * Controller for Hidden Debug menu
 *
 */
class DebugSettingsFragment : ContentFragment<Settings>() {
    /**
     * Row tags are grouped by tens per section: 1 to 6 for configuration, 11 and 12 for testing,
     * 21 and 22 for Realm, 31 to 34 for reset, and 41 for other. Each tag must stay unique,
     * because onSettingsValueClicked matches them one by one in order and runs only the first
     * branch that matches.
     */
    val settingsTagConfiguration = 1
    val settingsTagToken = 2
    val settingsTagHeaders = 3
    val settingsTagEnvironment = 4
    val settingsTagCampaignID = 5
    val settingsTagGDPR = 6

    val settingsTagLyricBanner = 11
    val settingsTagWebview = 12

    val settingsTagResetRealm = 21
    val settingsTagCleanupRealm = 22

    val settingsTagResetOnboarding = 31
    val settingsTagResetRecentlyPlayed = 32
    val settingsTagResetSongStoryAssets = 33
    val settingsTagResetBannerPrompt = 34

    val settingsTagEmailRealm = 41

    /**
     * Re-reads the string array from resources on every access. The order of the entries matters,
     * because environment treats index 1 as staging.
     */
    val environmentUrls: Array<String>
        get() = resources.getStringArray(R.array.environment_entry_values)

    /**
     * True while the asynchronous Recently Played clear is running. makeInitialListContent uses it
     * to show "Clearing..." on that row. The success callback sets it back to false.
     */
    var resettingRecentlyPlayed = false

    /**
     * Only a base URL found at exactly index 1 of environmentUrls shows "Staging". A null URL, a
     * URL at any other index, or a URL missing from the array (indexOf returns -1) all show
     * "Production".
     */
    val environment: String
        get() {
            val baseURL = Prefs.getInstance().baseUrl
            if (baseURL != null && environmentUrls.indexOf(baseURL) == 1) {
                return "Staging"
            } else {
                return "Production"
            }
        }

    /**
     * Passed to the Debug WebView toggle item and called with the row tag and the new state. Only
     * the webview tag is handled. Debugging is switched on or off at once, and the state is saved
     * under "debug_webview" so the toggle can be read back when the list is rebuilt. The trailing
     * Unit fixes the lambda's return type.
     */
    val switchListener = { key: Int, checked: Boolean ->
        when (key) {
            settingsTagWebview -> {
                WebView.setWebContentsDebuggingEnabled(checked)
                val preferences = Prefs.getInstance()
                preferences.prefWrapper.sharedPreferences.edit().putBoolean("debug_webview", checked).apply()
            }
        }
        Unit
    }

    override fun updatePersistentAd() {
        clearBannerStyle()
    }

    override fun reportAnalytics() {
        // noop
    }

    /**
     * The screen has no stored content, so a new Settings is set directly, and the network load
     * does nothing.
     */
    override fun loadInitialContentFromDatabase() {
        setContent(Settings())
    }

    override fun loadInitialContentFromNetwork() {
        // noop
    }

    /**
     * Each section follows the same pattern: a HeaderItem, its rows, then a FooterItem. Values
     * such as the environment, the campaign ID and the toggle state are captured when the list is
     * built, so they only change on the next rebuild.
     */
    override fun makeInitialListContent(): MutableList<Any> {
        val list = mutableListOf<Any>()

        list.add(HeaderItem("Configuration"))
        list.add(SettingsDisclosureItem("Configuration", settingsTagConfiguration))
        list.add(SettingsDisclosureItem("Token", settingsTagToken))
        list.add(SettingsDisclosureItem("Headers", settingsTagHeaders))
        list.add(SettingsValueItem("Environment", environment, settingsTagEnvironment))

        val campaignID = Prefs.getInstance().campaignID
        // Both null and an empty string show as "none". This matches updateCampaignID, which
        // stores an empty string when no text is given.
        val displayID = when (campaignID) {
            null -> "none"
            "" -> "none"
            else -> campaignID
        }
        list.add(SettingsValueItem("Campaign ID", displayID, settingsTagCampaignID))
        list.add(SettingsDisclosureItem("GDPR", settingsTagGDPR))
        list.add(FooterItem())

        list.add(HeaderItem("Testing"))
        list.add(SettingsDisclosureItem("Lyric Banner", settingsTagLyricBanner))
        // Reads the same key that switchListener writes. It defaults to false when the key has
        // never been set.
        val webViewDebuggingEnabled =
            Prefs.getInstance().prefWrapper.sharedPreferences.getBoolean("debug_webview", false)
        list.add(SettingsToggleItem("Debug WebView", "Enable debugging for all webviews", webViewDebuggingEnabled, settingsTagWebview, switchListener))
        list.add(FooterItem())

        list.add(HeaderItem("Realm"))
        list.add(SettingsValueItem("Cleanup Realm", "", settingsTagCleanupRealm))
        list.add(SettingsValueItem("Reset Realm", "", settingsTagResetRealm))
        list.add(FooterItem())

        list.add(HeaderItem("Reset"))
        list.add(SettingsValueItem("Onboarding", "", settingsTagResetOnboarding))
        if (resettingRecentlyPlayed) {
            list.add(SettingsValueItem("Recently Played", "Clearing...", settingsTagResetRecentlyPlayed))
        } else {
            list.add(SettingsValueItem("Recently Played", "", settingsTagResetRecentlyPlayed))
        }
        list.add(SettingsValueItem("Song Story Assets", "", settingsTagResetSongStoryAssets))
        list.add(SettingsValueItem("Suggest Lyrics Prompt", "", settingsTagResetBannerPrompt))
        list.add(FooterItem())

        list.add(HeaderItem("Other"))
        list.add(SettingsValueItem("Email Realm File", "", settingsTagEmailRealm))
        list.add(FooterItem())

        list.add(HeaderItem("ML-SDK Ad testing"))
        // MLDebugSettings receives restartApp as a function reference, so its own actions can
        // restart the app the same way as the rows here.
        list.add(MLDebugSettings(::restartApp))
        list.add(FooterItem())

        return list
    }

    /**
     * Value rows and disclosure rows both dispatch through onSettingsValueClicked by tag. The
     * toggle row is handled through switchListener instead. Any other item only gets the base
     * class handling.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is SettingsValueItem) {
            val tag = item.tag
            onSettingsValueClicked(tag)
        } else if (item is SettingsDisclosureItem) {
            val tag = item.tag
            onSettingsValueClicked(tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = "Debug"
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Removes the search action from the shared menu, since this screen has nothing to search.
        menu.removeItem(R.id.action_search)
    }

    /**
     * Each tag either opens a debug sub-screen, shows a confirmation or input dialog, or acts
     * right away. A tag with no matching branch does nothing.
     */
    fun onSettingsValueClicked(key: Int) {
        if (key == settingsTagConfiguration) {
            val fragment = DebugConfigurationFragment()
            Navigator.instance.navigateTo(fragment)
        } else if (key == settingsTagToken) {
            val fragment = DebugTokenFragment()
            Navigator.instance.navigateTo(fragment)
        } else if (key == settingsTagHeaders) {
            val fragment = DebugHeadersFragment()
            Navigator.instance.navigateTo(fragment)
        } else if (key == settingsTagEnvironment) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Environment")
            builder.setNegativeButton("Cancel") { _, _ -> }
            // Choosing the URL that is already stored does nothing. Choosing a different one saves
            // it as the base URL, tracks a sign-out event, logs out the session, and restarts the
            // app.
            builder.setItems(environmentUrls) { _, which ->
                val newSelection = environmentUrls[which]
                val prefs = Prefs.getInstance()
                if (newSelection != prefs.baseUrl) {
                    prefs.prefWrapper.put(prefs.getString(R.string.key_pref_genius_base_url), newSelection)

                    Analytics.mixpanel.trackMap("Sign out tap", analytics.mixpanelBaseEvent)

                    SessionCoordinator.getInstance().logout()
                    restartApp()
                }
            }
            builder.create().show()
        } else if (key == settingsTagCampaignID) {
            val context = context
            val campaignIDInput = EditText(context)

            val prefs = Prefs.getInstance()
            campaignIDInput.setText(prefs.campaignID)
            campaignIDInput.imeOptions = EditorInfo.IME_ACTION_DONE
            // Pressing Done on the keyboard saves the text the same way as the Update button.
            // Other editor actions return false, so the default handling still applies.
            campaignIDInput.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    updateCampaignID(textView.text.toString())
                    true
                } else {
                    false
                }
            }

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Change Campaign ID")
            builder.setMessage("Leave blank for none")
            builder.setNegativeButton("Cancel") { _, _ -> }
            builder.setPositiveButton("Update") { _, _ ->
                updateCampaignID(campaignIDInput.text.toString())
            }
            builder.setView(campaignIDInput)
            builder.create().show()
        } else if (key == settingsTagGDPR) {
            val fragment = DebugGDPRFragment()
            Navigator.instance.navigateTo(fragment)
        } else if (key == settingsTagLyricBanner) {
            val fragment = DebugLyricBannerFragment()
            Navigator.instance.navigateTo(fragment)
        } else if (key == settingsTagResetRealm) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Reset Realm?")
            builder.setMessage("This will reset realm, and may have unintended consequences. This cannot be undone.")
            builder.setNegativeButton("Cancel") { _, _ -> }
            // Every Realm object is deleted inside one transaction. The instance is closed before
            // the restart so no open handle is left behind.
            builder.setPositiveButton("Reset") { _, _ ->
                val geniusRealm = GeniusRealmWrapper()
                geniusRealm.realm.beginTransaction()
                geniusRealm.realm.deleteAll()
                geniusRealm.realm.commitTransaction()
                geniusRealm.realm.close()
                restartApp()
            }
            builder.create().show()
        } else if (key == settingsTagCleanupRealm) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Cleanup Realm?")
            builder.setMessage("This will force a realm cleanup and may have unintended consequences. This cannot be undone.")
            builder.setNegativeButton("Cancel") { _, _ -> }
            builder.setPositiveButton("Cleanup") { _, _ ->
                GeniusRealmWrapper.cleanup()
                restartApp()
            }
            builder.create().show()
        } else if (key == settingsTagResetOnboarding) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("This will reset your onboarding and force restart the app, and cannot be undone.")
            builder.setTitle("Reset Onboarding")
            builder.setNegativeButton("Cancel") { _, _ -> }
            builder.setPositiveButton("Reset") { _, _ ->
                val preferences = Prefs.getInstance()
                preferences.setOnboardingAccepted(false)
                restartApp()
            }
            builder.create().show()
        } else if (key == settingsTagResetRecentlyPlayed) {
            // The flag is set and the list refreshed before the asynchronous transaction starts,
            // so the row shows "Clearing..." while it runs. The OnSuccess callback clears the flag
            // and refreshes the list again.
            resettingRecentlyPlayed = true
            refreshContent()
            GeniusRealmWrapper().executeTransactionAsync(object : GeniusRealmTransaction() {
                override fun execute(realm: GeniusRealmWrapper?) {
                    // Only the first RecentlyPlayed object is changed: its tinySongs list is
                    // emptied and the object is written back. If there is none, the transaction
                    // makes no changes.
                    val recentlyPlayed = realm?.realm?.where(RecentlyPlayed::class.java)?.findFirst()
                    if (recentlyPlayed != null) {
                        recentlyPlayed.tinySongs.clear()
                        realm?.realm?.copyToRealmOrUpdate(recentlyPlayed)
                    }
                }
            }, Realm.Transaction.OnSuccess {
                resettingRecentlyPlayed = false
                refreshContent()
            })
        } else if (key == settingsTagResetBannerPrompt) {
            // Marks the permission prompt as not dismissed and sets the homepage lyric override to
            // true, then restarts the app so the prompt state is read again from a fresh start.
            val preferences = Prefs.getInstance()
            preferences.prefWrapper.put(preferences.getString(R.string.key_permission_prompt_dismissed), false)
            val preferences2 = Prefs.getInstance()
            preferences2.prefWrapper.put(preferences2.getString(R.string.key_pref_override_homepage_lyric_setting), true)
            restartApp()
        } else if (key == settingsTagResetSongStoryAssets) {
            SongStoryAssetFetcher.getInstance().resetAssetCache()
        } else if (key == settingsTagEmailRealm) {
            // Writes a copy of the default Realm into the external cache directory, with the
            // schema version in the file name. The copy is then shared through a FileProvider URI
            // in an email chooser. Any exception along the way only shows a short error toast.
            val realm = Realm.getDefaultInstance()
            try {
                val folder = activity?.externalCacheDir
                val file = File(folder, "5.7.0-schema${realm.version}-export.realm")
                // Removes an earlier export with the same name so a fresh copy can be written to
                // that path.
                if (file.exists()) {
                    file.delete()
                }

                realm.writeCopyTo(file)

                val intent = Intent(Intent.ACTION_SEND, Uri.parse("mailto:realm-export@company.example"))
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Realm Database Export: 5.7.0")
                intent.putExtra(Intent.EXTRA_TEXT, "App Version: 5.7.0\n\nRealm Schema Version: ${realm.version}")
                // The authority string must match the FileProvider declared for the app. The
                // read-URI flag lets the receiving app open the attached file.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), "com.jaldarix.android.provider", file))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                realm.close()
                startActivity(Intent.createChooser(intent, "Email"))
            } catch (e: Exception) {
                Toast.makeText(activity, "Error exporting Realm", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A null value is stored as an empty string, which the list then shows as "none". Either way
     * the list is refreshed so the Campaign ID row shows the new value.
     */
    fun updateCampaignID(text: String?) {
        if (text != null) {
            val prefs = Prefs.getInstance()
            prefs.campaignID = text
        } else {
            val prefs = Prefs.getInstance()
            prefs.campaignID = ""
        }
        refreshContent()
    }

    fun refreshContent() {
        setContent(Settings())
    }

    /**
     * Finishes the hosting activity if there is one, then starts MainActivity from this fragment.
     */
    fun restartApp() {
        val intent = Intent(activity, MainActivity::class.java)
        if (activity != null) {
            activity?.finish()
        }
        startActivity(intent)
    }
}
