/*
 * Builds the debug settings screen: a view-binding layout hosts a Compose view, and
 * DebugSettingsScreen is given current values plus a callback for each action. The Compose state
 * fields are written by those callbacks, so the screen redraws when the environment, campaign ID,
 * WebView debugging or song clearing changes. Actions either write to Prefs, navigate through
 * NavigatorManager, copy to the clipboard, send intents, or change Realm data. Destructive actions
 * ask for confirmation in an AlertDialog and then call restartApp. A base URL change goes from
 * changeEnvironment, or the custom URL dialog, to applyEnvironment, which logs out, resets
 * RestApis and relaunches.
 */
package com.jaldarix.android.flow.debug

import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.ui.AssemblyDebugActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.jaldarix.android.Application
import com.jaldarix.android.CustomUncaughtExceptionHandler
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.GeniusRealmTransaction
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.RepositoryProvider
import com.jaldarix.android.databinding.SettingsComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.settings.SettingsComposeFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.composables.settings.DebugSettingsScreen
import io.realm.Realm
import kotlinx.coroutines.launch
import java.io.File

class DebugSettingsFragment : BaseFragment() {
    private var _binding: SettingsComposeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws if used
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Each mutableStateOf delegate is read inside the composition, so assigning it recomposes the
     * screen. This one is true only while the async song deletion runs.
     */
    private var resettingSongs by mutableStateOf(false)
    /**
     * Read from Prefs once, when the fragment is constructed; the toggle callback keeps it in step
     * afterwards.
     */
    private var debugWebviewState by mutableStateOf(Prefs.shouldDebugWebview)
    private var campaignIdState: String by mutableStateOf("")
    private var environmentState: String by mutableStateOf("")
    /**
     * Null or empty stored IDs display as "none", so an empty string saved by updateCampaignID
     * shows "none".
     */
    private val campaignID: String
        get() = Prefs.getCampaignID()?.takeIf { it.isNotEmpty() } ?: "none"
    /**
     * The order must match the first four labels in changeEnvironment, because the dialog index is
     * used directly: picking index 1 ("Staging") applies ENV_STAGING.
     */
    private val environmentUrls: Array<String>
        get() = arrayOf(ENV_PROD, ENV_STAGING, ENV_DEV, ENV_PERSONAL)
    /**
     * Maps the stored base URL to a label. Any other URL, such as one entered in the custom
     * dialog, is shown as the raw URL.
     */
    private val environment: String
        get() = when (Prefs.getBaseUrl()) {
            ENV_PROD -> "Production"
            ENV_STAGING -> "Staging"
            ENV_DEV -> "Development"
            ENV_PERSONAL -> "Jdoe"
            else -> Prefs.getBaseUrl()!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = SettingsComposeViewBinding.inflate(inflater, container, false)
        // Copied into Compose state before setContent so the first composition already shows the
        // stored values.
        campaignIdState = campaignID
        environmentState = environment
        // Token, headers and configuration are captured once per view creation and passed as plain
        // values, so they do not update until the view is recreated.
        val accessToken = SessionCoordinator.getInstance().accessToken
        val headers = RestApis.headers
        val configuration = DataProvider().findConfiguration()
        val flags = configuration.flags
        binding.composeView.setContent {
            // lastCrash is an argument expression inside the composable lambda, so it is read
            // again on each recomposition. The WebView toggle applies debugging process-wide,
            // persists it, then updates state so the switch follows.
            DebugSettingsScreen(
                singleClickHandler = singleClickHandler,
                onBackPressed = { NavigatorManager.goBack() },
                environment = environmentState,
                campaignId = campaignIdState,
                token = accessToken,
                headers = headers,
                identifyProvider = configuration.identifyProvider,
                identifyEnabled = flags.isIdentifyEnabled.toString(),
                siziesTemplate = flags.getSiziesTemplate(),
                adsEnabled = flags.isAdvertisingEnabled.toString(),
                debugWebviewEnabled = debugWebviewState,
                isClearingSongCache = resettingSongs,
                onEnvironmentClick = { changeEnvironment() },
                onCampaignIdClick = { changeCampaignID() },
                onShareTokenClick = { shareToken() },
                onCopyFcmTokenClick = { copyFcmToken() },
                onDebugFlagsClick = { showFlags() },
                onRemoteConfigClick = { showRemoteConfigs() },
                onDebugWebviewToggle = { enabled ->
                    WebView.setWebContentsDebuggingEnabled(enabled)
                    Prefs.shouldDebugWebview = enabled
                    debugWebviewState = enabled
                },
                onLyricCardMakerClick = { showLyricMessageMaker() },
                onDesignSystemClick = { showDesignSystem() },
                onBrireNoDebugClick = { brireNoDebug() },
                lastCrash = CustomUncaughtExceptionHandler.getLastCrash(requireContext()),
                onCopyLastCrashClick = { copyLastCrash() },
                onCleanupRealmClick = { cleanupRealm() },
                onResetRealmClick = { resetRealm() },
                onEmailRealmClick = { emailRealm() },
                onResetOnboardingClick = { resetOnboarding() },
                onResetSongsClick = { resetSongs() },
                onResetBannerPromptClick = { resetLyricsPrompt() },
                onResetGdprClick = { resetGDPRConsent() },
                onForceGdprRequiredClick = { forceGDPRRequired() },
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view; keeping it would hold the
        // old view hierarchy.
        _binding = null
    }

    private fun showFlags() {
        // Reuses the generic settings screen, choosing its content by the string key.
        NavigatorManager.navigateTo(SettingsComposeFragment.newInstance("settings_debug_flags"))
    }

    private fun showRemoteConfigs() {
        NavigatorManager.navigateTo(DebugRemoteConfigFragment())
    }

    private fun copyFcmToken() {
        val token = Prefs.getFcmToken()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("FCM Token", token)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Token copied!", Toast.LENGTH_SHORT).show()
    }

    private fun shareToken() {
        // Reads the token at click time, not the value captured for display, and sends it as plain
        // text through an implicit ACTION_SEND intent.
        val token = SessionCoordinator.getInstance().accessToken
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, token)
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    private fun copyLastCrash() {
        // With no recorded crash it returns silently, without touching the clipboard or showing a
        // toast.
        val crash = CustomUncaughtExceptionHandler.getLastCrash(requireContext()) ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Last Crash", crash)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Crash stacktrace copied!", Toast.LENGTH_SHORT).show()
    }

    private fun showLyricMessageMaker() {
        NavigatorManager.navigateTo(LyricCardMakerFragment.newInstance(57994))
    }

    private fun showDesignSystem() {
        NavigatorManager.navigateTo(DesignSystemDebug())
    }

    // Deletes every stored song that has not been downloaded.
    private fun resetSongs() {
        resettingSongs = true
        // The completion lambda after the transaction clears resettingSongs, so the progress state
        // ends when the async work is done. Each Song is checked by id against the
        // downloaded-songs repository, and only those not found are passed to cascadeDelete.
        realmOperations.executeRealmTransactionAsync(object : GeniusRealmTransaction() {
            override fun execute(realm: GeniusRealmWrapper) {
                val songs = realm?.where(Song::class.java)?.findAll()
                // A null result ends the transaction body without deleting anything.
                songs ?: return
                for (song in songs) {
                    if (!RepositoryProvider.downloadedSongsRepository.isSongDownloaded(song.id)) {
                        realm?.cascadeDelete(song)
                    }
                }
            }
        }) { resettingSongs = false }
    }

    private fun cleanupRealm() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).apply {
            setTitle("Cleanup Realm?")
            setMessage("This will force a realm cleanup and may have unintended consequences. This cannot be undone.")
            setNegativeButton("Cancel") { _, _ -> }
            setPositiveButton("Cleanup") { _, _ ->
                (activity as MainActivity).cleanRealm()
                restartApp()
            }
        }.create().show()
    }

    private fun resetRealm() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).apply {
            setTitle("Reset Realm?")
            setMessage("This will reset realm, and may have unintended consequences. This cannot be undone.")
            setNegativeButton("Cancel") { _, _ -> }
            setPositiveButton("Reset") { _, _ ->
                realmOperations.restart()
                restartApp()
            }
        }.create().show()
    }

    private fun resetLyricsPrompt() {
        restartApp()
    }

    private fun changeEnvironment() {
        val options = arrayOf<CharSequence>("Production", "Staging", "Development", "Jdoe", "Custom...")
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).apply {
            setTitle("Environment")
            setNegativeButton("Cancel") { _, _ -> }
            // which is the tapped label's index: 0 to 3 fall inside environmentUrls (size 4), and
            // 4, "Custom...", fails the check and opens the free-text dialog.
            setItems(options) { _, which ->
                if (which < environmentUrls.size) {
                    applyEnvironment(environmentUrls[which])
                } else {
                    showCustomEnvironmentDialog()
                }
            }
        }.create().show()
    }

    private fun showCustomEnvironmentDialog() {
        val input = EditText(context).apply {
            setText(Prefs.getBaseUrl())
            hint = "https://custom-api.example.com/"
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Pressing Done applies the trimmed text right away, the same as tapping
                    // Apply. Surrounding spaces are removed before the comparison with the stored
                    // URL.
                    applyEnvironment(textView.text.trim().toString())
                    true
                } else false
            }
        }
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).apply {
            setTitle("Custom Environment")
            setMessage("Enter the base URL")
            setNegativeButton("Cancel") { _, _ -> }
            setPositiveButton("Apply") { _, _ ->
                applyEnvironment(input.text.trim().toString())
            }
            // The Apply button reads the EditText when it is clicked, so it uses whatever the user
            // last typed.
            setView(input)
        }.create().show()
    }

    private fun applyEnvironment(url: String) {
        // Empty input or the URL already stored is ignored: no logout, reset or restart happens.
        // Choosing "Production" while already on production does nothing.
        if (url.isNotEmpty() && url != Prefs.getBaseUrl()) {
            Prefs.setBaseUrl(url)

            // Runs after the new URL is saved. It reports a sign-out, logs out the session,
            // launches the recent-songs clearing on lifecycleScope, resets RestApis, then
            // relaunches.
            AnalyticsHandler.reportSignOutTapped()
            SessionCoordinator.getInstance().logout()
            lifecycleScope.launch {
                RepositoryProvider.recentSongsRepository.clearRecentSongs()
            }
            RestApis.reset()
            restartApp()
        }
    }

    private fun changeCampaignID() {
        val input = EditText(context).apply {
            setText(Prefs.getCampaignID())
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Unlike the environment input, the text is not trimmed. Only an empty field
                    // stores "" and shows "none".
                    updateCampaignID(textView.text.toString())
                    true
                } else {
                    false
                }
            }
        }
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).apply {
            setTitle("Change Campaign ID")
            setMessage("Leave blank for none")
            setNegativeButton("Cancel") { _, _ -> }
            setPositiveButton("Update") { _, _ ->
                updateCampaignID(input.text.toString())
            }
            setView(input)
        }.create().show()
    }

    /**
     * Null is stored as "". The displayed value is then re-derived through the property getter, so
     * "" becomes "none". The this@ qualifier is needed because the parameter has the same name as
     * the property.
     */
    private fun updateCampaignID(campaignID: String?) {
        Prefs.setCampaignID(campaignID ?: "")
        campaignIdState = this@DebugSettingsFragment.campaignID
    }

    private fun resetOnboarding() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).apply {
            setMessage("This will reset your onboarding and force restart the app, and cannot be undone.")
            setTitle("Reset Onboarding")
            setNegativeButton("Cancel") { _, _ -> }
            setPositiveButton("Reset") { _, _ ->
                Prefs.setOnboardingAccepted(false)
                restartApp()
            }
        }.create().show()
    }

    private fun emailRealm() {
        // Closed before the chooser starts, once the copy and intent are ready.
        val realmInstance = Realm.getDefaultInstance()
        try {
            // The name includes the Realm schema version. Any earlier export of the same name is
            // deleted first, because writeCopyTo needs a destination that does not exist yet.
            val filename = "8.1.3.5176-schema${realmInstance.version}-export.realm"
            val realmFile = File(activity?.externalCacheDir, filename)
            realmFile.delete()
            realmInstance.writeCopyTo(realmFile)
            // The authority string must match a FileProvider declared for the app. Together with
            // FLAG_GRANT_READ_URI_PERMISSION, the content URI lets the receiving app read the
            // cache file.
            val contentUri = FileProvider.getUriForFile(requireContext(), "com.jaldarix.android.provider", realmFile)
            val intent = Intent(Intent.ACTION_SEND, Uri.parse("mailto:android@lyrics.example"))
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Realm Database Export: 8.1.3.5176")
            intent.putExtra(Intent.EXTRA_TEXT, "App Version: 8.1.3.5176\n\nRealm Schema Version: ${realmInstance.version}")
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            realmInstance.close()
            this@DebugSettingsFragment.startActivity(Intent.createChooser(intent, "Email"))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Toast.makeText(activity, "Error exporting Realm", Toast.LENGTH_SHORT).show()
        }
    }

    private fun brireNoDebug() {
        AssemblyDebugActivity.launch(requireContext())
    }

    private fun resetGDPRConsent() {
        // Only resets the stored consent state. The toast asks for a manual relaunch because
        // nothing restarts here.
        BrireNoAds.getInstance().resetCmpStatusForTests()
        Toast.makeText(activity, "Consent Reset. Relaunch app.", Toast.LENGTH_SHORT).show()
    }

    private fun forceGDPRRequired() {
        // Sets the consent status to REQUIRED through Application; no restart follows.
        Application.forceConsentStatus(Application.ConsentStatus.REQUIRED)
        Toast.makeText(activity, "Forced GDPR REQUIRED status.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts a fresh MainActivity with the REFRESH_CONTENT extra and finishes the current one.
     * startActivity still uses the fragment's host, which is attached at this point.
     */
    private fun restartApp() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("REFRESH_CONTENT", true)
        activity?.finish()
        startActivity(intent)
    }

    companion object {
        /**
         * Each URL is used both in environmentUrls and in environment's when branches. Adding an
         * environment means updating both, plus the labels in changeEnvironment, in the same
         * order.
         */
        private const val ENV_PROD = "https://api.lyrics.example/"
        private const val ENV_STAGING = "https://api.lyrics-staging.example/"
        private const val ENV_DEV = "https://api.lyrics-development.example/"
        private const val ENV_PERSONAL = "https://jdoe.lyrics-development.example/api/"
    }
}
