/*
 * Answers update questions from Prefs. Three flags come from remote config keys, each with its own
 * fallback: forced and serious updates off, update checks on. The serious update screen state is
 * read and reset through Prefs itself.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.persistence.Prefs

class AppUpdateRepositoryImpl(
    private val prefs: Prefs,
) : AppUpdateRepository {

    override fun isForcedUpdateEnabled(): Boolean {
        return prefs.getRemoteConfigForKey("key_pref_remote_config_forced_update_enabled", false)
    }

    override fun isSeriousUpdateEnabled(): Boolean {
        return prefs.getRemoteConfigForKey("key_pref_remote_config_enable_serious_update", false)
    }

    override fun shouldShowSeriousUpdateScreen(): Boolean {
        return prefs.shouldShowUpdateScreen()
    }

    override fun shouldVerifyUpdates(): Boolean {
        return prefs.getRemoteConfigForKey("key_pref_remote_config_show_upgrade_notification", true)
    }

    override fun markUpdateSkipped() {
        prefs.resetShouldShowUpdateScreen()
    }
}
