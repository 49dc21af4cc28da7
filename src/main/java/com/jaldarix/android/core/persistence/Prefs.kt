/*
 * Keeps the app's persisted settings behind one singleton, with each getter and setter bound to a
 * fixed string key in a single PrefWrapper created by initializePrefsWrapper. Until that call
 * runs, every member except migrateSearchHistory goes through ?. so reads return the fallback
 * written beside them and writes are dropped. migrateSearchHistory dereferences the wrapper with
 * !! instead. Timestamps are stored as epoch milliseconds and compared against interval constants
 * to decide when Realm cleanup or the update screen is due. The remote-config overloads let
 * callers read and write keys of their own choosing in the same store.
 */
package com.jaldarix.android.core.persistence

import android.content.Context
import com.jaldarix.android.BuildConfig
import com.google.gson.GsonBuilder
import java.util.Date

object Prefs {
    const val TRUE = "true"
    const val FALSE = "false"
    const val UNDEFINED = "undefined"

    /**
     * Stays null until initializePrefsWrapper runs, and each call to that method replaces it with
     * a fresh wrapper.
     */
    private var prefWrapper: PrefWrapper? = null
    private const val TWO_MINUTES_IN_MILLISECONDS = (2 * 60 * 1000).toLong()
    private const val TEN_MINUTES_IN_MILLISECONDS = (10 * 60 * 1000).toLong()
    /**
     * These products are computed in Int before widening to Long, and both fit: 259,200,000 and
     * 432,000,000. A larger day count written this way would need Long operands.
     */
    private const val THREE_DAYS_IN_MILLISECONDS = (3 * 24 * 60 * 60 * 1000).toLong()
    private const val FIVE_DAYS_IN_MILLISECONDS = (5 * 24 * 60 * 60 * 1000).toLong()


    /**
     * Reads a boolean for any key the caller supplies, giving false when the key is missing or the
     * wrapper is not yet set.
     */
    fun getValueForKey(key: String) = prefWrapper?.getBool(key, false) ?: false;

    fun initializePrefsWrapper(context: Context) {
        // Assigns the new wrapper before initialising it with the Context, so every later call to
        // this method discards the previous wrapper.
        prefWrapper = PrefWrapper()
        prefWrapper?.initPrefWrapper(context)
    }

    fun getAccessToken(): String {
        // The build-time token is the result both when the read yields null and when the wrapper
        // is missing, so the non-null return type holds.
        return prefWrapper?.get("access_token", BuildConfig.GLOBAL_ACCESS_TOKEN) ?: BuildConfig.GLOBAL_ACCESS_TOKEN
    }

    fun setAccessToken(accessToken: String) {
        prefWrapper?.put("access_token", accessToken)
    }

    /**
     * Drops the signed-in user's token, so getAccessToken falls back to the build-time token.
     */
    fun clearAccessToken() {
        prefWrapper?.remove("access_token")
    }

    fun setHomeLastUpdate() {
        prefWrapper?.putLong("key_pref_home_last_update", System.currentTimeMillis())
    }

    fun getLastHomeUpdate(): Date? {
        // -1 marks "never set", and the > 0 test also turns a stored 0 into null. For example,
        // 1,700,000,000,000 gives a Date, while 0 or -1 gives null.
        val homeLastUpdate = prefWrapper?.getLong("key_pref_home_last_update", -1L) ?: -1
        return if (homeLastUpdate > 0) Date(homeLastUpdate) else null
    }

    /**
     * No default is passed here, so the empty string comes only from the elvis when the read
     * yields null.
     */
    fun getCampaignID() = prefWrapper?.get("key_pref_campaign_id") ?: ""

    fun setCampaignID(campaignID: String) {
        prefWrapper?.put("key_pref_campaign_id", campaignID)
    }

    var shouldDebugWebview: Boolean
        get() {
            return prefWrapper?.getBool("debug_webview") ?: false
        }

        set(value){
            prefWrapper?.put("debug_webview", value)
        }

    fun setBaseUrl(baseUrl: String) {
        prefWrapper?.put("key_pref_genius_base_url", baseUrl)
    }

    /**
     * The same URL literal serves as the wrapper default and as the elvis fallback, so both must
     * change together.
     */
    fun getBaseUrl() = prefWrapper?.get("key_pref_genius_base_url", "https://api.jaldarix.com/") ?: "https://api.jaldarix.com/"

    fun setUploadBaseUrl(uploadBaseUrl: String) {
        prefWrapper?.put("key_pref_upload_base_url", uploadBaseUrl)
    }

    /**
     * The image storage service: uploads and the stored files' metadata.
     */
    fun getUploadBaseUrl() = prefWrapper?.get("key_pref_upload_base_url", "https://cdn.filestackcontent.com/") ?: "https://cdn.filestackcontent.com/"

    fun setSpotifyBaseUrl(baseUrl: String) {
        prefWrapper?.put("key_pref_spotify_base_url", baseUrl)
    }

    /**
     * Root of both Spotify clients (Web API under v1/, accounts under api/); empty means Spotify's own hosts.
     */
    fun getSpotifyBaseUrl() = prefWrapper?.get("key_pref_spotify_base_url", "") ?: ""

    fun getOnboardingSkipped() = prefWrapper?.getBool("onboarding_skipped", false) ?: false

    fun setOnboardingSkipped(onboardingSkipped: Boolean) {
        prefWrapper?.put("onboarding_skipped", onboardingSkipped)
    }

    /**
     * Reads the onboarding_shown key, which is the same key setOnboardingAccepted writes.
     */
    fun getOnboardingAccepted() = prefWrapper?.getBool("onboarding_shown", false) ?: false

    fun setOnboardingAccepted(showOnboarding: Boolean) {
        prefWrapper?.put("onboarding_shown", showOnboarding)
    }

    fun getOnboardingJustFinished() = prefWrapper?.getBool("onboarding_just_finished", false) ?: false

    /**
     * Despite its parameter name, this writes onboarding_just_finished, a key independent of
     * getOnboardingSkipped.
     */
    fun setOnboardingJustFinished(onboardingSkipped: Boolean) {
        prefWrapper?.put("onboarding_just_finished", onboardingSkipped)
    }

    fun getConsentAccepted() = prefWrapper?.getBool("consent_accepted", false) ?: false

    fun setConsentAccepted(consentShown: Boolean) {
        prefWrapper?.put("consent_accepted", consentShown)
    }

    fun getConsentRequired() = prefWrapper?.getBool("consent_required", false) ?: false

    fun setConsentRequired(consentRequired: Boolean) {
        prefWrapper?.put("consent_required", consentRequired)
    }

    fun getFcmToken() = prefWrapper?.get("fcm_token", "") ?: ""

    fun setFcmToken(token: String) {
        prefWrapper?.put("fcm_token", token)
    }

    fun getFcmTokenShared() = prefWrapper?.getBool("fcm_token_shared", false) ?: false

    fun setFcmTokenShared(fcmTokenShared: Boolean) {
        prefWrapper?.put("fcm_token_shared", fcmTokenShared)
    }

    /**
     * Shows whether or not we've prompted the user about the new notification changes.
     */
    fun setNewNotificationDialogShown(value: Boolean) {
        prefWrapper?.put("new_notification_dialog_key", value)
    }

    fun getNewNotificationDialogShown() = prefWrapper?.getBool("new_notification_dialog_key", false) ?: false

    /**
     * The stored key differs from the accessor names; changing the key string would leave values
     * already stored unread.
     */
    fun getSuggestLyricsEnabled() = prefWrapper?.getBool("currently_playing_notif_preference_key", false) ?: false

    fun setSuggestLyricsEnabled(isChecked: Boolean) {
        prefWrapper?.put("currently_playing_notif_preference_key", isChecked)
    }

    fun getShowHomepageRecentlyPlayed() = prefWrapper?.getBool("show_home_recently_played", false) ?: false

    fun setShowHomepageRecentlyPlayed(value: Boolean) {
        prefWrapper?.put("show_home_recently_played", value)
    }
    /**
     * Migrates the stored search history to the [SearchHistoryDataProvider]
     */
    fun migrateSearchHistory() {
        // This key holds the history as a JSON array of strings.
        val searchHistorySubString = "key_search_history"
        val gson = GsonBuilder().create()
        // Unlike every other member, this dereferences the wrapper with !!, so
        // initializePrefsWrapper must have run first.
        val searchHistoryString = prefWrapper!!.get(searchHistorySubString)
        try {
            // With nothing stored, Gson returns null for a null input, and spreading that null on
            // the next line throws the NullPointerException caught below. In that case nothing is
            // migrated.
            val searchHistory = gson.fromJson(searchHistoryString, Array<String>::class.java)
            val searchHistoryList = ArrayList(listOf(*searchHistory))
            // Walks from the last index to the first, so for [a, b, c] the provider receives c,
            // then b, then a.
            for (i in searchHistoryList.indices.reversed()) {
                SearchHistoryDataProvider.addToSearchHistory(searchHistoryList[i])
            }
            // Overwrites the key with null only after every entry has been passed on; an exception
            // earlier skips this and leaves the key in place.
            prefWrapper?.put(searchHistorySubString, null)
        } catch (ignored: NullPointerException) {
        }
    }

    /**
     * Falls back to "Default" when unset, and setTheme accepts null and hands it to the wrapper
     * unchanged.
     */
    fun getTheme() = prefWrapper?.get("theme", "Default") ?: "Default"

    fun setTheme(theme: String?) {
        prefWrapper?.put("theme", theme)
    }

    fun resetShouldCleanupRealm() {
        // Records the current epoch milliseconds, which shouldCleanupRealm measures its five-day
        // window from.
        prefWrapper?.putLong("last_cleanup", Date().time)
    }

    fun shouldCleanupRealm(): Boolean {
        val lastCleanupTime = prefWrapper?.getLong("last_cleanup", -1L) ?: -1
        // A negative value means no cleanup was ever recorded, so cleanup is due. Otherwise it is
        // due once more than five days have passed: 4 days gives 345,600,000 ms, below
        // 432,000,000, so false, and 6 days gives 518,400,000, so true. A clock set backwards
        // makes the difference negative and yields false.
        return if (lastCleanupTime < 0) {
            true
        } else {
            val currentTime = Date().time
            currentTime - lastCleanupTime > FIVE_DAYS_IN_MILLISECONDS
        }
    }

    fun getShouldCompactRealm() = prefWrapper?.getBool("should_compact", false) ?: false

    fun setShouldCompactRealm(shouldCompactRealm: Boolean) {
        prefWrapper?.put("should_compact", shouldCompactRealm)
    }

    /**
     * Stored as a Float under its own key, separate from the should_compact flag; the getter reads
     * 0 when the value is absent.
     */
    fun setFreeSpaceCompacted(freeSpace: Float) {
        prefWrapper?.putFloat("free_space_to_compact", freeSpace)
    }

    fun getFreeSpaceCompacted() = prefWrapper?.getFloat("free_space_to_compact", 0F) ?: 0F

    fun shouldShowUpdateScreen(): Boolean {
        val lastNotificationTime = prefWrapper?.getLong("last_update_notification", -1L) ?: -1
        // Uses the same window logic as shouldCleanupRealm with three days. With no stored time
        // the result is true, and after a reset it stays false until more than 259,200,000 ms
        // elapse.
        return if (lastNotificationTime < 0) {
            true
        } else {
            val currentTime = Date().time
            (currentTime - lastNotificationTime) > THREE_DAYS_IN_MILLISECONDS //Shows the screen once every 3 days
        }
    }

    fun resetShouldShowUpdateScreen() {
        // shouldShowUpdateScreen never writes this timestamp, so it keeps returning true until
        // this method is called.
        prefWrapper?.putLong("last_update_notification", Date().time)
    }

    fun getAvailableUpdate() = prefWrapper?.getBool("available_update", false) ?: false

    fun setAvailableUpdate(availableUpdate: Boolean) {
        prefWrapper?.put("available_update", availableUpdate)
    }

    /**
     * Stored as a String rather than a Boolean, and reads as UNDEFINED until setSpotifyOptIn
     * stores a value.
     */
    fun getSpotifyOptIn() = prefWrapper?.get("spotify_opt_in", UNDEFINED) ?: UNDEFINED

    fun setSpotifyOptIn(spotifyOptIn: String) {
        prefWrapper?.put("spotify_opt_in", spotifyOptIn)
    }

    fun getMyMusicAccessedFromBottomTab() = prefWrapper?.getBool("my_music_accessed_from_bottom_tab", false) ?: false

    fun setMyMusicAccessedFromBottomTab(enable: Boolean) {
        prefWrapper?.put("my_music_accessed_from_bottom_tab", enable)
    }

    /**
     * The access code, access token and refresh token each live under their own key as plain
     * strings, and each reads empty when unset.
     */
    fun getSpotifyAccessCode() = prefWrapper?.get("spotify_access_code", "") ?: ""

    fun setSpotifyAccessCode(spotifyAccessCode: String) {
        prefWrapper?.put("spotify_access_code", spotifyAccessCode)
    }

    fun getSpotifyAccessToken() = prefWrapper?.get("spotify_access_token", "") ?: ""

    fun setSpotifyAccessToken(spotifyAccessToken: String) {
        prefWrapper?.put("spotify_access_token", spotifyAccessToken)
    }

    fun getSpotifyRefreshToken() = prefWrapper?.get("spotify_refresh_token", "") ?: ""

    fun setSpotifyRefreshToken(spotifyRefreshToken: String) {
        prefWrapper?.put("spotify_refresh_token", spotifyRefreshToken)
    }

    fun getSpotifyLyricSuggestionsEnabled() = prefWrapper?.getBool("spotify_lyric_suggestions_enabled", false) ?: false

    fun setSpotifyLyricSuggestionsEnabled(spotifyLyricSuggestionsEnabled: Boolean) {
        prefWrapper?.put("spotify_lyric_suggestions_enabled", spotifyLyricSuggestionsEnabled)
    }

    /**
     * Expiry is a separate flag that nothing here derives from the token, and storing a new token
     * does not reset it.
     */
    fun getSpotifyAccessTokenExpired() = prefWrapper?.getBool("spotify_access_token_expired", false) ?: false

    fun setSpotifyAccessTokenExpired(spotifyAccessTokenExpired: Boolean) {
        prefWrapper?.put("spotify_access_token_expired", spotifyAccessTokenExpired)
    }

    fun getBulkFollowCompleted() = prefWrapper?.getBool("bulk_follow_completed", false) ?: false

    fun setBulkFollowCompleted(bulkFollowCompleted: Boolean) {
        prefWrapper?.put("bulk_follow_completed", bulkFollowCompleted)
    }

    var overrideRemoteConfig: Boolean
        get() = prefWrapper?.getBool("override_remote_config") ?: false
        set(value) {
            prefWrapper?.put("override_remote_config", value)
        }

    var communityArtistsPurged: Boolean
        get() = prefWrapper?.getBool("community_artists_purged") ?: false
        set(value) {
            prefWrapper?.put("community_artists_purged", value)
        }

    /**
     * The caller picks the key, so it shares one namespace with the fixed keys in this object.
     */
    fun getRemoteConfigForKey(key: String, defaultValue: Boolean): Boolean {
        return prefWrapper?.getBool(key, defaultValue) ?: defaultValue
    }

    fun setRemoteConfigForKey(key: String, remoteConfig: Boolean) {
        prefWrapper?.put(key, remoteConfig)
    }

    /**
     * The overload is chosen by the type of defaultValue, so passing 0L selects this Long read.
     */
    fun getRemoteConfigForKey(key: String, defaultValue: Long): Long {
        return prefWrapper?.getLong(key, defaultValue) ?: defaultValue
    }

    fun setRemoteConfigForKey(key: String, remoteConfig: Long) {
        prefWrapper?.putLong(key, remoteConfig)
    }

    /**
     * This flag, spotifyFeatureEnabled and bulkFollowFeatureEnabled default to true, unlike most
     * flags here, so each feature is on until false is written.
     */
    var followingFeatureEnabled: Boolean
        get() = prefWrapper?.getBool("following_feature_enabled", true) ?: true
        set(value) {
            prefWrapper?.put("following_feature_enabled", value)
        }

    var lastSyncTimestamp: Long
        get() = prefWrapper?.getLong("my_music_last_sync_timestamp", 0L) ?: 0L
        set(value) {
            prefWrapper?.putLong("my_music_last_sync_timestamp", value)
        }

    /**
     * HTTP Basic credentials for the staging web host, stored as `user:pass` ("" when none).
     */
    var stagingWebCredentials: String
        get() = prefWrapper?.get("staging_web_credentials", "") ?: ""
        set(value) {
            prefWrapper?.put("staging_web_credentials", value)
        }

    var spotifyFeatureEnabled: Boolean
        get() = prefWrapper?.getBool("spotify_feature_enabled", true) ?: true
        set(value) {
            prefWrapper?.put("spotify_feature_enabled", value)
        }

    var bulkFollowFeatureEnabled: Boolean
        get() = prefWrapper?.getBool("bulk_follow_feature_enabled", true) ?: true
        set(value) {
            prefWrapper?.put("bulk_follow_feature_enabled", value)
        }

    var bulkFollowTest2000IdsEnabled: Boolean
        get() = prefWrapper?.getBool("bulk_follow_test_2000_ids_enabled", false) ?: false
        set(value) {
            prefWrapper?.put("bulk_follow_test_2000_ids_enabled", value)
        }

    /**
     * Developer options that force error states.
     */
    var myMusicErrorForced: Boolean
        get() = prefWrapper?.getBool("my_music_error_forced", false) ?: false
        set(value) {
            prefWrapper?.put("my_music_error_forced", value)
        }

    var spotifyAuthErrorForced: Boolean
        get() = prefWrapper?.getBool("spotify_auth_error_forced", false) ?: false
        set(value) {
            prefWrapper?.put("spotify_auth_error_forced", value)
        }

    var spotifyErrorForced: Boolean
        get() = prefWrapper?.getBool("spotify_error_forced", false) ?: false
        set(value) {
            prefWrapper?.put("spotify_error_forced", value)
        }
    /**
     * These four properties use media_lab_* storage keys that differ from their names; changing a
     * key string leaves stored values unread.
     */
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
