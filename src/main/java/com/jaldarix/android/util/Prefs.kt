/*
 * Stores app settings and flags as key-value pairs through one PrefWrapper, and most members read
 * or write a single fixed string key. initializePrefsWrapper has to run first. Until it does,
 * every member except migrateSearchHistory returns its default and drops writes, while
 * migrateSearchHistory throws a NullPointerException. The time-window checks store epoch
 * milliseconds and each pairs with a reset method that records the current time, for example
 * shouldCleanupRealm with resetShouldCleanupRealm.
 */
package com.jaldarix.android.util

import android.content.Context
import com.jaldarix.android.core.persistence.SearchHistoryDataProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

object Prefs {
    /**
     * Stays null until initializePrefsWrapper runs. The safe calls below rely on that null to fall
     * back to defaults.
     */
    private var prefWrapper: PrefWrapper? = null

    /**
     * For callers written when Prefs was a singleton class.
     */
    @JvmStatic
    fun getInstance() = this

    fun acceptedGDPR() = prefWrapper?.getBool("key_pref_accepted_gdpr", false) ?: false

    fun setAcceptedGDPR(accepted: Boolean) {
        prefWrapper?.put("key_pref_accepted_gdpr", accepted)
    }

    fun shouldOverrideGDPR() = prefWrapper?.getBool("key_pref_should_override_gdpr", false) ?: false

    fun setShouldOverrideGDPR(shouldOverride: Boolean) {
        prefWrapper?.put("key_pref_should_override_gdpr", shouldOverride)
    }

    /**
     * Generic Boolean read with false as the default, for keys that have no dedicated accessor
     * here.
     */
    fun getValueForKey(key: String): Boolean {
        return prefWrapper?.getBool(key, false) ?: false
    }

    /**
     * Calling this again replaces the wrapper with a new one built from the given context.
     */
    fun initializePrefsWrapper(context: Context) {
        prefWrapper = PrefWrapper().apply { initPrefWrapper(context) }
    }

    /**
     * Returns the literal in tempToken both when no token is stored and when the wrapper is not
     * yet initialized.
     */
    var accessToken: String
        get() {
            val tempToken =
                "YOUR_ACCESS_TOKEN"
            return prefWrapper?.get("access_token", tempToken) ?: tempToken
        }
        set(value) {
            prefWrapper?.put("access_token", value)
        }

    /**
     * The time is stored as epoch millis, with -1 meaning unset. Any value of 0 or less gives
     * null, while a stored 5000 gives Date(5000).
     */
    fun getLastHomeUpdate(): Date? {
        (prefWrapper?.getLong("key_pref_home_last_update", -1) ?: -1).let {
            return if (it > 0) Date(it) else null
        }
    }

    fun setHomeLastUpdate() {
        prefWrapper?.putLong("key_pref_home_last_update", System.currentTimeMillis())
    }

    /**
     * The Boolean and Long overloads are chosen by the type of the default. They read the same
     * store as every other member, so a key that matches another accessor's key reads that
     * accessor's value.
     */
    fun getRemoteConfigForKey(
        key: String?,
        defaultValue: Boolean,
    ): Boolean {
        return prefWrapper?.getBool(key, defaultValue) ?: defaultValue
    }

    fun setRemoteConfigForKey(
        key: String?,
        remoteConfig: Boolean,
    ) {
        // The elvis to Unit only gives both branches the type Unit, and nothing useful is returned
        // either way.
        return prefWrapper?.put(key, remoteConfig) ?: Unit
    }

    fun getRemoteConfigForKey(
        key: String?,
        defaultValue: Long,
    ): Long {
        return prefWrapper?.getLong(key, defaultValue) ?: defaultValue
    }

    fun setRemoteConfigForKey(
        key: String,
        remoteConfig: Long,
    ) {
        return prefWrapper?.putLong(key, remoteConfig) ?: Unit
    }

    /**
     * The fallback is the same string as the production base URL constant, so with nothing stored
     * EnvironmentUtil.getEnvironment() reports Production.
     */
    var baseUrl: String
        get() {
            val baseUrl = "https://api.jaldarix.com/"
            return prefWrapper?.get("key_pref_genius_base_url", baseUrl) ?: baseUrl
        }
        set(value) {
            prefWrapper?.put("key_pref_genius_base_url", value)
        }

    /**
     * get is called here without a default, so both a null result and an uninitialized wrapper
     * give an empty ID.
     */
    var campaignID: String
        get() = prefWrapper?.get("key_pref_campaign_id") ?: ""
        set(value) {
            prefWrapper?.put("key_pref_campaign_id", value)
        }

    var onboardingSkipped: Boolean
        get() = prefWrapper?.getBool("onboarding_skipped", false) ?: false
        set(value) {
            prefWrapper?.put("onboarding_skipped", value)
        }

    /**
     * This value is saved under onboarding_shown, not a key that matches the property name.
     * Renaming the key would drop values that are already saved.
     */
    var onboardingAccepted: Boolean
        get() = prefWrapper?.getBool("onboarding_shown", false) ?: false
        set(value) {
            prefWrapper?.put("onboarding_shown", value)
        }

    var onboardingJustFinished: Boolean
        get() = prefWrapper?.getBool("onboarding_just_finished", false) ?: false
        set(value) {
            prefWrapper?.put("onboarding_just_finished", value)
        }

    var consentAccepted: Boolean
        get() = prefWrapper?.getBool("consent_accepted", false) ?: false
        set(value) {
            prefWrapper?.put("consent_accepted", value)
        }

    var consentRequired: Boolean
        get() = prefWrapper?.getBool("consent_required", false) ?: false
        set(value) {
            prefWrapper?.put("consent_required", value)
        }

    var fcmToken: String
        get() = prefWrapper?.get("fcm_token", "") ?: ""
        set(value) {
            prefWrapper?.put("fcm_token", value)
        }

    var fcmTokenShared: Boolean
        get() = prefWrapper?.getBool("fcm_token_shared", false) ?: false
        set(value) {
            prefWrapper?.put("fcm_token_shared", value)
        }

    var newNotificationDialogShown: Boolean
        get() = prefWrapper?.getBool("new_notification_dialog_key", false) ?: false
        set(value) {
            prefWrapper?.put("new_notification_dialog_key", value)
        }

    var canViewLive: Boolean
        get() = prefWrapper?.getBool("can_view_live", false) ?: false
        set(value) {
            prefWrapper?.put("can_view_live", value)
        }

    var ageValidationIsDone: Boolean
        get() = prefWrapper?.getBool("age_validation_is_done", false) ?: false
        set(value) {
            prefWrapper?.put("age_validation_is_done", value)
        }

    var liveAccessToken: String
        get() = prefWrapper?.get("live_access_token", "") ?: ""
        set(value) {
            prefWrapper?.put("live_access_token", value)
        }

    /**
     * The key here is currently_playing_notif_preference_key, not one matching the property name.
     * Renaming it would lose stored values.
     */
    var suggestLyricsEnabled: Boolean
        get() = prefWrapper?.getBool("currently_playing_notif_preference_key", false) ?: false
        set(value) {
            prefWrapper?.put("currently_playing_notif_preference_key", value)
        }

    var showHomepageRecentlyPlayed: Boolean
        get() = prefWrapper?.getBool("show_home_recently_played", false) ?: false
        set(value) {
            prefWrapper?.put("show_home_recently_played", value)
        }

    /**
     * Reads a JSON array of strings from key_search_history and adds it to
     * SearchHistoryDataProvider, then puts null under that key. If parsing yields null, the
     * NullPointerException from toList is swallowed before the null is written, so the stored
     * value stays. Only a NullPointerException is caught here.
     */
    fun migrateSearchHistory() {
        val gson: Gson = GsonBuilder().create()
        prefWrapper!!.get("key_search_history")?.let { serialized ->
            try {
                // Oldest entries are added first so the newest ends up on top
                gson.fromJson(serialized, Array<String>::class.java).toList().reversed().forEach {
                    SearchHistoryDataProvider.addToSearchHistory(it)
                }
                prefWrapper?.put("key_search_history", null)
            } catch (e: NullPointerException) {
                // do nothing
            }
        }
    }

    /**
     * The theme falls back to "Default" when unset or uninitialized.
     */
    var theme: String
        get() = prefWrapper?.get("theme", "Default") ?: "Default"
        set(value) {
            prefWrapper?.put("theme", value)
        }

    /**
     * Records the current time as the last cleanup, so shouldCleanupRealm returns false for the
     * next five days.
     */
    fun resetShouldCleanupRealm() {
        prefWrapper?.putLong("last_cleanup", Date().time)
    }

    /**
     * True when no cleanup was recorded (-1) or more than five days have passed. For example, a
     * stored 1000 and a current time of 432001001 give a gap of 432000001 ms, which is over the
     * limit. A clock set back gives a negative gap, so the result is false.
     */
    fun shouldCleanupRealm(): Boolean {
        val lastCleanup = prefWrapper?.getLong("last_cleanup", -1) ?: -1
        return lastCleanup < 0 || Date().time - lastCleanup > FIVE_DAYS_IN_MILLISECONDS
    }

    var shouldCompactRealm: Boolean
        get() = prefWrapper?.getBool("should_compact", false) ?: false
        set(value) {
            prefWrapper?.put("should_compact", value)
        }

    var freeSpaceCompacted: Float
        get() = prefWrapper?.getFloat("free_space_to_compact", 0F) ?: 0F
        set(value) {
            prefWrapper?.putFloat("free_space_to_compact", value)
        }

    /**
     * Uses the same scheme as shouldCleanupRealm with a three-day window that
     * resetShouldShowUpdateScreen restarts. A gap of exactly 259200000 ms is not greater than the
     * limit, so it still returns false.
     */
    fun shouldShowUpdateScreen(): Boolean {
        val lastNotificationSeen = prefWrapper?.getLong("last_update_notification", -1) ?: -1
        return lastNotificationSeen < 0 || Date().time - lastNotificationSeen > THREE_DAYS_IN_MILLISECONDS
    }

    fun resetShouldShowUpdateScreen() {
        prefWrapper?.putLong("last_update_notification", Date().time)
    }

    /**
     * One day is 86,400,000 ms, so five days is 432,000,000 and three days is 259,200,000. The
     * two-minute value comes to 600,000 / 5 = 120,000.
     */
    private const val FIVE_DAYS_IN_MILLISECONDS = 432000000L
    private const val THREE_DAYS_IN_MILLISECONDS = 259200000L
    private const val TEN_MINUTES_IN_MILLISECONDS = 600000L
    private const val TWO_MINUTES_IN_MILLISECONDS = TEN_MINUTES_IN_MILLISECONDS / 5

    var availableUpdate: Boolean
        get() = prefWrapper?.getBool("available_update", false) ?: false
        set(value) {
            prefWrapper?.put("available_update", value)
        }

    /**
     * getBool is called here without a default, so the value when nothing is stored comes from
     * PrefWrapper. The elvis only covers a null wrapper or a null result.
     */
    var shouldDebugWebview: Boolean
        get() = prefWrapper?.getBool("debug_webview") ?: false
        set(value) {
            prefWrapper?.put("debug_webview", value)
        }

    var brireNoLogsEnabled: Boolean
        get() = prefWrapper?.getBool("media_lab_logs") ?: false
        set(value) {
            prefWrapper?.put("media_lab_logs", value)
        }

    var brireNoFcapEnabled: Boolean
        get() = prefWrapper?.getBool("media_lab_fcap") ?: false
        set(value) {
            prefWrapper?.put("media_lab_fcap", value)
        }

    /**
     * These strings are nullable: they read as null when unset or uninitialized, and a null value
     * is passed straight to put.
     */
    var brireNoTestHeader: String?
        get() = prefWrapper?.get("media_lab_header")
        set(value) {
            prefWrapper?.put("media_lab_header", value)
        }

    var brireNoCohort: String?
        get() = prefWrapper?.get("media_lab_cohort")
        set(value) {
            prefWrapper?.put("media_lab_cohort", value)
        }

    var assemblyUid: String?
        get() = prefWrapper?.get("assembly_uid")
        set(value) {
            prefWrapper?.put("assembly_uid", value)
        }
}
