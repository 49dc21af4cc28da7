/*
 * Shows a screen for choosing the app's translation language from Crowdin, switching real-time
 * translation updates on or off, and restarting the app to apply the choice. The spinner is filled
 * from the stored language code plus manifest languages matched to Crowdin's supported languages.
 * A selection comes back through OnItemSelectedListener into onSpinnerItemSelected, which forces a
 * Crowdin update whose callback runs applyChanges to store the code and enable restart.
 * newLocaleString and shouldUpdate carry the choice from selection to applyChanges and restartApp,
 * and the real-time preference is re-applied in onResume.
 */
package com.jaldarix.android.flow.crowdin

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import com.crowdin.platform.Crowdin
import com.crowdin.platform.data.remote.TranslationDownloadCallback
import com.jaldarix.android.Application
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentSettingsCrowdinBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.util.DateUtils
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.util.updateLocale
import timber.log.Timber

class CrowdinSettingsFragment : BaseFragment(), OnItemSelectedListener.SpinnerItemListener {
    /**
     * Null until onCreateView; every later access uses safe calls, so late callbacks do nothing
     * once it is null.
     */
    private var _binding: FragmentSettingsCrowdinBinding? = null

    /**
     * Locale prefix of the latest spinner selection, read by applyChanges to store it and by
     * restartApp to apply it.
     */
    private var newLocaleString: String? = null

    /**
     * True only between a selection that differs from the current locale and the applyChanges that
     * consumes it, so the code is stored once per such selection.
     */
    private var shouldUpdate: Boolean = false

    companion object {
        private const val DISCORD_FORUM_LINK =
            "https://community.example/discussions/408236-Welcome-to-the-community-discord-server"
        const val CROWDIN_GENIUS_PROJECT_URL = "https://crowdin.com/project/example-apps"

        /**
         * In this file it is only read, inside a log message.
         */
        var updateSuccess = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and does not attach to container.
        _binding = FragmentSettingsCrowdinBinding.inflate(layoutInflater)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            toolbarManager?.apply {
                showTitle(true)
                setTitle(getString(R.string.crowdin_settings))
            }
            toolbarManager?.apply {
                showUpButton()
            }
            toolbarManager?.apply {
                enableUpButton(true)
            }
            // Stays disabled until applyChanges runs after a selection that differs from the
            // current locale.
            restartButton.enable(false)

            Crowdin.invalidate()

            loadDataInSpinner()

            Timber.tag("LOG-").d("Crowdin - isAuthorized: ${Crowdin.isAuthorized()}")
            Timber.tag("LOG-")
                .d("Crowdin - isRealTime enabled: ${Crowdin.isRealTimeUpdatesConnected()}")
            // The switch starts from the live connection state, not from the stored preference.
            realtimeSwitch.isChecked = Crowdin.isRealTimeUpdatesConnected()
            realtimeSwitch.setOnClickListener {
                // isChecked already holds the new state here; the preference is stored before
                // authorize so onResume can open the connection once Crowdin reports authorized.
                if (realtimeSwitch.isChecked) {
                    Prefs.crowdinRealTimeEnabled = true
                    authorize()
                } else {
                    Prefs.crowdinRealTimeEnabled = false
                    // Disabling also logs out, so switching on again goes through authorize.
                    Crowdin.disconnectRealTimeUpdates()
                    Crowdin.logOut()
                }
            }

            restartButton.setOnClickListener {
                restartApp()
            }

            val discordLink = DISCORD_FORUM_LINK
            val supportUrl =
                DataProvider().findConfiguration().flags.mobileTranslationAnnouncementPost
            // A null supportUrl becomes an empty string so the format arguments keep their
            // positions.
            val htmlString = getString(
                R.string.language_not_listed,
                discordLink,
                supportUrl ?: ""
            )
            val spanned = HtmlCompat.fromHtml(htmlString, FROM_HTML_MODE_LEGACY)
            notListed.text = spanned
            // Without LinkMovementMethod the anchors in the HTML text would not respond to taps.
            notListed.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("LOG-").d("Crowdin - isAuthorized: ${Crowdin.isAuthorized()}")
        Timber.tag("LOG-")
            .d("Crowdin - isRealTime enabled: ${Crowdin.isRealTimeUpdatesConnected()}")
        // Connects only when all three hold: preference on, authorized, not yet connected; for
        // example, preference on and authorized but disconnected opens the connection and ticks
        // the switch.
        if (Prefs.crowdinRealTimeEnabled && Crowdin.isAuthorized() && !Crowdin.isRealTimeUpdatesConnected()) {
            Timber.tag("LOG-").d("Crowdin - Create RealTime connection")
            Crowdin.createRealTimeConnection()
            _binding?.realtimeSwitch?.isChecked = true
        }
    }

    private fun authorize() {
        // The lambda runs only on an authorization error, resetting the switch to the real
        // connection state.
        requireActivity().authorizeCrowdin {
            _binding?.realtimeSwitch?.isChecked = Crowdin.isRealTimeUpdatesConnected()
            snackbarManager?.makeSnackbar("Crowdin error")
        }
    }

    private fun loadDataInSpinner() {
        val ref =
            ((requireActivity().application) as Application).languagePreferences

        // The first entry is the stored code alone, without a name.
        val arrString = mutableListOf(ref.getLanguageCode())
        val manifest = Crowdin.getManifest()
        if (manifest != null) {
            val supportedLanguages = Crowdin.getSupportedLanguages()?.data
            if (supportedLanguages != null) {
                manifest.languages.forEach { manifestLang ->
                    if (!arrString.contains("en-US English (United States)")) {
                        arrString.add("en-US English (United States)")
                    }

                    // Manifest entries are ids; each is matched by id to a supported language for
                    // its locale and name, and unmatched ids are skipped.
                    val l = supportedLanguages.firstOrNull { it.data.id == manifestLang }
                        ?.data
                    if (l != null && !arrString.contains(l.locale)) {
                        // Each entry starts with its locale and a space, where the selection
                        // listener cuts off and passes back here.
                        arrString.add("${l.locale} ${l.name}")
                    }
                }
            }
        }

        // With no manifest or no supported languages the spinner holds only the stored code.
        val adapter =
            ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, arrString)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        _binding?.apply {
            this.spinnerLanguages.adapter = adapter

            this.spinnerLanguages.onItemSelectedListener = OnItemSelectedListener(this@CrowdinSettingsFragment)
        }
    }

    override fun onSpinnerItemSelected(item: String) {
        newLocaleString = item
        Timber.tag("LOG-").d("Crowdin - Language selected: $newLocaleString")

        val supportedLanguages = Crowdin.getSupportedLanguages()?.data
        // The description shows the language name only when the selected locale matches a
        // supported language.
        val l = supportedLanguages?.firstOrNull { it.data.locale == item }
            ?.data
        if (l != null) {
            _binding?.languageDescription?.apply {
                text = l.name
            }
        }

        val currentLocale = DateUtils.getLocale(requireContext())
        // Compares with "language-country", so Locale de_DE gives "de-DE"; a match returns early,
        // leaving shouldUpdate false and restart disabled.
        if (item == "${currentLocale.language}-${currentLocale.country}") {
            return
        }

        // Set before forceUpdate so that applyChanges in its callback stores the code.
        shouldUpdate = true
        _binding?.restartButton?.text = getString(R.string.loading)
        // The callback stores the choice before downloading translations; the download's success
        // and failure are only logged.
        Crowdin.forceUpdate(requireActivity()) {
            Timber.tag("LOG-").d("Crowdin - onForceUpdate. Success: $updateSuccess")
            applyChanges()
            Crowdin.downloadTranslation(object : TranslationDownloadCallback {
                override fun onSuccess() {
                    Timber.tag("LOG-").d("Crowdin - TranslationDownloadCallback success: ${_binding?.root?.context?.getString(R.string.restart)}")
                }

                override fun onFailure(throwable: Throwable) {
                    Timber.tag("LOG-").d("Crowdin - TranslationDownloadCallback error: ${throwable.message ?: ""}")
                }

            })
        }
    }

    private fun applyChanges() {
        // Only persist the language and enable restart after a new selection
        if (shouldUpdate) {
            shouldUpdate = false
            // The callback can arrive after the fragment is detached, when activity is null.
            if (activity != null) {
                newLocaleString?.let {
                    ((activity!!.application) as Application).languagePreferences.setLanguageCode(
                        it
                    )
                }
                _binding?.restartButton?.enable(true)
                _binding?.restartButton?.text = getString(R.string.restart)
            }
        }
    }

    private fun restartApp() {
        newLocaleString?.let {
            updateLocale(requireActivity(), it)
        }
        // The locale is applied first, then the task's activities are closed and exit(0) ends the
        // process.
        requireActivity().finishAffinity()
        Runtime.getRuntime().exit(0)
    }
}
