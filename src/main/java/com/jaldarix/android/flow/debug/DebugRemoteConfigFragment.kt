/*
 * Shows a debug screen that lists a fixed set of boolean remote configs and lets each stored local
 * value be flipped. Each config's value is read from Prefs into a list of items held in Compose
 * state, and the screen is drawn inside a ComposeView from the view binding. A toggle writes the
 * new value to Prefs and then rebuilds the whole list, so the screen always shows what Prefs now
 * holds. A separate switch stores the global override flag in Prefs and in local state.
 */
package com.jaldarix.android.flow.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.databinding.SettingsComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.remoteconfig.RemoteConfigs
import com.jaldarix.android.view.composables.settings.DebugRemoteConfigScreen
import com.jaldarix.android.view.composables.settings.RemoteConfigItem

/**
 * Debug screen that lists remote configs and lets their local values be toggled.
 */
class DebugRemoteConfigFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SettingsComposeViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Config entries that are simple boolean toggles backed by Prefs.
     * Maps RemoteConfigs enum to the pref key string and default value.
     */
    private data class ConfigEntry(
        val remoteConfig: RemoteConfigs,
        val prefKey: String,
        val defaultValue: Boolean
    )

    /**
     * List order sets display order. Each pref key is the Prefs key for that config, and the
     * boolean is the default passed when reading it.
     */
    private val configEntries = listOf(
        ConfigEntry(RemoteConfigs.FORCED_UPDATE_ENABLED, "key_pref_remote_config_forced_update_enabled", false),
        ConfigEntry(RemoteConfigs.SHOW_UPGRADE_NOTIFICATION, "key_pref_remote_config_show_upgrade_notification", false),
        ConfigEntry(RemoteConfigs.ENABLE_REALM_CLEANUP, "key_pref_remote_config_enable_realm_cleanup", false),
        ConfigEntry(RemoteConfigs.SHOW_EDIT_LYRICS, "key_pref_remote_config_show_edit_lyrics", false),
        ConfigEntry(RemoteConfigs.ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL, "key_pref_remote_config_enable_accept_lyrics_edit_proposal", false),
        ConfigEntry(RemoteConfigs.ENABLE_SERIOUS_UPDATE, "key_pref_remote_config_enable_serious_update", false),
        ConfigEntry(RemoteConfigs.ENABLE_FIREBASE_PUSH_NOTIFICATIONS, "key_pref_remote_config_enable_firebase_push_notifications", true),
    )

    /**
     * Compose state, so assigning it redraws the screen; the starting value is read from Prefs
     * when the fragment is constructed.
     */
    private var overrideEnabled by mutableStateOf(Prefs.overrideRemoteConfig)
    /**
     * Replaced whole rather than changed in place, so each rebuild hands Compose a new list and
     * triggers a redraw.
     */
    private var configStates by mutableStateOf(buildConfigItems())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Not attached to the container here because the fragment returns the root itself.
         */
        _binding = SettingsComposeViewBinding.inflate(inflater, container, false)

        binding.composeView.setContent {
            DebugRemoteConfigScreen(
                singleClickHandler = singleClickHandler,
                onBackPressed = { NavigatorManager.goBack() },
                overrideEnabled = overrideEnabled,
                onOverrideToggle = { checked ->
                    Prefs.overrideRemoteConfig = checked
                    overrideEnabled = checked
                },
                configs = configStates,
                onConfigToggle = { key, value -> toggleConfig(key, value) }
            )
        }

        return binding.root
    }

    /**
     * Reads each entry's current pref with its default, then appends bulk follow last. Every
     * item's overridden flag copies the global override at build time, so changing the override
     * alone leaves item flags as they were until the next rebuild.
     */
    private fun buildConfigItems(): List<RemoteConfigItem> {
        val items = configEntries.map { entry ->
            RemoteConfigItem(
                key = entry.remoteConfig.key,
                value = Prefs.getRemoteConfigForKey(entry.prefKey, entry.defaultValue),
                overridden = Prefs.overrideRemoteConfig
            )
        }.toMutableList()

        // bulkFollowEnabled uses a separate dedicated pref setter
        items.add(
            RemoteConfigItem(
                key = RemoteConfigs.BULK_FOLLOW_ENABLED.key,
                value = Prefs.bulkFollowFeatureEnabled,
                overridden = Prefs.overrideRemoteConfig
            )
        )

        return items
    }

    /**
     * Matches on the remote config key, not the pref key; for example, SHOW_EDIT_LYRICS's key
     * writes key_pref_remote_config_show_edit_lyrics.
     */
    private fun toggleConfig(key: String, value: Boolean) {
        // Find the matching config entry
        val entry = configEntries.find { it.remoteConfig.key == key }
        // Table entries are checked first; a key that matches neither branch stores nothing.
        if (entry != null) {
            Prefs.setRemoteConfigForKey(entry.prefKey, value)
        } else if (key == RemoteConfigs.BULK_FOLLOW_ENABLED.key) {
            Prefs.bulkFollowFeatureEnabled = value
        }
        // Rebuilt from Prefs in every case, so the screen shows stored values rather than the
        // requested value.
        configStates = buildConfigItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
