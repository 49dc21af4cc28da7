/*
 * Fetches Firebase Remote Config values and copies three boolean flags into the app's Prefs store.
 * init applies default fetch settings and in-app defaults from an XML resource, then starts a
 * fetch. Only when the fetch succeeds does the listener activate the values and read each flag by
 * its RemoteConfigs key, logging it and saving it under a fixed preference key. A failed fetch
 * only logs, and writes nothing to Prefs.
 */
package com.jaldarix.android.remoteconfig

import com.jaldarix.android.R
import com.jaldarix.android.util.Prefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber

class RemoteConfigHandler {

    fun init() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.searchable)

        // fetch takes this expiration in seconds, so cached values older than 4 seconds are
        // fetched again from the server.
        var cacheExpiration: Long = 4
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
                Timber.i("Remote Config retrieved and activated")
                // getBoolean gives false when neither the fetched values nor the defaults hold the
                // key.
                var value = remoteConfig.getBoolean(RemoteConfigs.SHOW_UPGRADE_NOTIFICATION.key)
                Timber.i("Remote Config ${RemoteConfigs.SHOW_UPGRADE_NOTIFICATION} $value")
                // The preference key is a separate literal, not the RemoteConfigs key, so renaming
                // one does not rename the other.
                Prefs.getInstance().setRemoteConfigForKey("key_pref_remote_config_show_upgrade_notification", value)

                value = remoteConfig.getBoolean(RemoteConfigs.ENABLE_NOTIFICATION_WITH_PRIORITY.key)
                Timber.i("Remote Config ${RemoteConfigs.ENABLE_NOTIFICATION_WITH_PRIORITY} $value")
                Prefs.getInstance().setRemoteConfigForKey("key_pref_remote_config_enable_notification_with_priority", value)

                value = remoteConfig.getBoolean(RemoteConfigs.ENABLE_REALM_CLEANUP.key)
                Timber.i("Remote Config ${RemoteConfigs.ENABLE_REALM_CLEANUP} $value")
                Prefs.getInstance().setRemoteConfigForKey("key_pref_remote_config_enable_realm_cleanup", value)
            } else {
                Timber.i("Remote Config was not retrieved")
            }
        }
    }

}
