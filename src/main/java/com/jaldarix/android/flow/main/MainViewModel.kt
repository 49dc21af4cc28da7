/*
 * Connects the main screen to stored preferences, Firebase Remote Config, the configuration
 * endpoint and analytics. verifyRemoteConfiguration fetches and activates remote values, then
 * copies each flag into Prefs unless the local override is set, and turns the bottom-sheet JSON
 * into a one-shot event on remoteBottomSheet. refreshConfiguration loads the server configuration
 * and hands it to DataProvider. Realm upkeep runs in order: shouldCleanupRealm gates,
 * resetCleanupRealm clears the pending flag, runs the cleanup and requests compaction, and the
 * compacted-space value is read back from prefs.
 */
package com.jaldarix.android.flow.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.remoteconfig.BottomSheetConfig
import com.jaldarix.android.remoteconfig.BottomSheetFilter
import com.jaldarix.android.remoteconfig.RemoteConfigs
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.hadilq.liveevent.LiveEvent
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The error reporter goes to BaseViewModel and is also kept here for reporting in
 * refreshConfiguration and reportRealmCleanupFailed.
 */
class MainViewModel(
    private val errorReporter: ErrorReporter,
    private val realmOperations: RealmOperations,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs,
) : BaseViewModel(errorReporter) {
    /**
     * Kept private and mutable; observers only see it as read-only LiveData through
     * remoteBottomSheet.
     */
    private val _remoteBottomSheet = LiveEvent<BottomSheetConfig>()
    val remoteBottomSheet: LiveData<BottomSheetConfig> = _remoteBottomSheet
    /**
     * The default Firebase app's shared instance, so fetched and activated values are shared with
     * any other code using it.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Built with the builder's defaults; nothing is customized here.
     */
    private val remoteConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    init {
        // Applied asynchronously at construction and not awaited before verifyRemoteConfiguration
        // fetches.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
    }

    fun getConsentAccepted(): Boolean = prefs.getConsentAccepted()

    fun setConsentAccepted(accepted: Boolean) {
        prefs.setConsentAccepted(accepted)
    }

    /**
     * Stored through the consent-required preference; getShowConsentLoaderOnNextLaunch reads that
     * same value back.
     */
    fun setShowConsentLoaderOnNextLaunch(show: Boolean) {
        prefs.setConsentRequired(show)
    }

    fun getShowConsentLoaderOnNextLaunch(): Boolean = prefs.getConsentRequired()

    fun getOnboardingAccepted(): Boolean = prefs.getOnboardingAccepted()

    fun setOnboardingAccepted(accepted: Boolean) {
        prefs.setOnboardingAccepted(accepted)
    }

    fun getOnboardingSkipped(): Boolean = prefs.getOnboardingSkipped()

    fun verifyRemoteConfiguration() {
        // The argument is the minimum fetch interval in seconds, so a call within 4 seconds of a
        // successful fetch may be answered from cache.
        remoteConfig.fetch(4).addOnCompleteListener { task: Task<Void?> ->
            if (task.isSuccessful) {
                Timber.tag("LOG-").i("Remote Config retrieved")
                // Fetched values are invisible to getBoolean and getString until activated, which
                // is why every read below sits inside the activation success listener; a failed
                // activation has no listener and logs nothing.
                remoteConfig.activate()
                    .addOnSuccessListener {
                        Timber.tag("LOG-").i("Remote Config activated")
                        // When the override flag is set, none of the writes below happen, so
                        // whatever values Prefs already holds stay in place.
                        if (Prefs.overrideRemoteConfig) {
                            Timber.tag("LOG-").i("Remote Config override enabled, skipping")
                            return@addOnSuccessListener
                        }
                        // One variable is reused for the first three flags; each read is stored
                        // immediately, so the reuse does not mix values.
                        var isEnabled =
                            remoteConfig.getBoolean(RemoteConfigs.FORCED_UPDATE_ENABLED.key)
                        Timber.tag("LOG-")
                            .i("Remote Config ${RemoteConfigs.FORCED_UPDATE_ENABLED} $isEnabled")
                        prefs.setRemoteConfigForKey(
                            "key_pref_remote_config_forced_update_enabled",
                            isEnabled
                        )
                        isEnabled =
                            remoteConfig.getBoolean(RemoteConfigs.SHOW_UPGRADE_NOTIFICATION.key)
                        Timber.tag("LOG-")
                            .i("Remote Config ${RemoteConfigs.SHOW_UPGRADE_NOTIFICATION} $isEnabled")
                        prefs.setRemoteConfigForKey(
                            "key_pref_remote_config_show_upgrade_notification",
                            isEnabled
                        )
                        isEnabled = remoteConfig.getBoolean(RemoteConfigs.ENABLE_REALM_CLEANUP.key)
                        Timber.tag("LOG-")
                            .i("Remote Config ${RemoteConfigs.ENABLE_REALM_CLEANUP} $isEnabled")
                        // This is the key shouldCleanupRealm reads, where a missing value defaults
                        // to true.
                        Prefs.setRemoteConfigForKey(
                            "key_pref_remote_config_enable_realm_cleanup",
                            isEnabled
                        )

                        val isEdit = remoteConfig.getBoolean(RemoteConfigs.SHOW_EDIT_LYRICS.key)
                        Timber.tag("LOG-")
                            .i("Remote Config ${RemoteConfigs.SHOW_EDIT_LYRICS} $isEdit")
                        Prefs.setRemoteConfigForKey("key_pref_remote_config_show_edit_lyrics", isEdit)

                        val isEnabledAcceptLyrics =
                            remoteConfig.getBoolean(RemoteConfigs.ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL.key)
                        Timber.tag("LOG-")
                            .i(
                                "Remote Config ${RemoteConfigs.ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL} " +
                                    isEnabledAcceptLyrics
                            )
                        Prefs.setRemoteConfigForKey(
                            "key_pref_remote_config_enable_accept_lyrics_edit_proposal",
                            isEnabledAcceptLyrics
                        )
                        val isEnabledSeriousUpdate = remoteConfig.getBoolean(
                            RemoteConfigs.ENABLE_SERIOUS_UPDATE.key
                        )
                        Timber.tag("LOG-")
                            .i(
                                "Remote Config ${RemoteConfigs.ENABLE_SERIOUS_UPDATE} " +
                                    isEnabledSeriousUpdate
                            )
                        Prefs.setRemoteConfigForKey(
                            "key_pref_remote_config_enable_serious_update",
                            isEnabledSeriousUpdate
                        )

                        // Push notification config
                        val isEnabledPushNotifications = remoteConfig.getBoolean(
                            RemoteConfigs.ENABLE_FIREBASE_PUSH_NOTIFICATIONS.key
                        )
                        Timber.tag("LOG-")
                            .i(
                                "Remote Config ${RemoteConfigs.ENABLE_FIREBASE_PUSH_NOTIFICATIONS} " +
                                    isEnabledPushNotifications
                            )
                        Prefs.setRemoteConfigForKey(
                            "key_pref_remote_config_enable_firebase_push_notifications",
                            isEnabledPushNotifications
                        )

                        // BottomSheet Configuration
                        val bottomSheetConfig = remoteConfig.getString(
                            RemoteConfigs.BOTTOM_SHEET_CONFIG.key
                        )
                        Timber.tag("LOG-")
                            .i(
                                "Remote Config ${RemoteConfigs.BOTTOM_SHEET_CONFIG} $bottomSheetConfig"
                            )

                        // An empty value skips parsing entirely, so no bottom sheet event is
                        // posted.
                        if (bottomSheetConfig.isNotEmpty()) {
                            // Malformed JSON, a missing bottom_sheet_config object or a non-object
                            // filter entry throws here; swallowing it drops only the sheet, so the
                            // bulk follow flag below is still stored.
                            try {
                                processBottomSheetConfig(JSONObject(bottomSheetConfig))
                            } catch (ignored: JSONException) {
                            }
                        }

                        // Bulk follow config
                        val isBulkFollowEnabled = remoteConfig.getBoolean(
                            RemoteConfigs.BULK_FOLLOW_ENABLED.key
                        )
                        Timber.tag("LOG-")
                            .i(
                                "Remote Config ${RemoteConfigs.BULK_FOLLOW_ENABLED} $isBulkFollowEnabled"
                            )
                        // Written through a property rather than setRemoteConfigForKey, so it
                        // lives apart from the keyed remote flags.
                        Prefs.bulkFollowFeatureEnabled = isBulkFollowEnabled
                    }
            } else {
                Timber.tag("LOG-").i("Remote Config was not retrieved")
            }
        }
    }

    fun refreshConfiguration() {
        runRequest(
            viewModelScope,
            {
                // runRequest runs this call in viewModelScope and routes the outcome to exactly
                // one of the callbacks below.
                RestApis.suspendGeniusAPI.getConfiguration()
            },
            object : NetworkResponse<Configuration> {
                override suspend fun onSuccessResponse(response: Configuration?) {
                    // A successful response with a null body leaves the stored configuration
                    // untouched.
                    if (response != null) {
                        Timber.tag("LOG-").d("Configuration retrieved... updating")
                        DataProvider.updateConfigurationAsync(response)
                    }
                }

                // Server error responses are dropped without reporting; only thrown exceptions
                // reach the error reporter.
                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?,
                ) {
                    // This is a noop
                }

                override suspend fun onException(exception: Exception) {
                    errorReporter.report(exception)
                }
            }
        )
    }

    /**
     * Throws on a missing bottom_sheet_config object or a bad filter entry; the caller catches
     * both.
     */
    @Throws(JSONException::class)
    private fun processBottomSheetConfig(bottomSheetConfig: JSONObject) {
        val configJSONObject = bottomSheetConfig.getJSONObject("bottom_sheet_config")
        // optString yields an empty string for any missing field, so every text field below is
        // non-null.
        val id = configJSONObject.optString("id")
        val title = configJSONObject.optString("title")
        val message = configJSONObject.optString("message")
        val primaryButtonMessage = configJSONObject.optString("primary_button_message")
        val primaryButtonDeeplinkMessage = configJSONObject.optString("primary_button_deeplink")
        val secondaryButtonMessage = configJSONObject.optString("secondary_button_message")
        val secondaryButtonDeeplinkMessage = configJSONObject.optString("secondary_button_deeplink")

        // Without an id nothing is posted; for example {"bottom_sheet_config":{"title":"Hi"}}
        // returns here and no sheet is shown.
        if (id.isEmpty()) {
            return
        }

        // optJSONArray gives null when filter is absent or not an array, which falls through to an
        // empty filter list.
        val filters = configJSONObject.optJSONArray("filter")
        val filterResult = filters?.let {
            (0 until filters.length()).map { i ->
                val item = filters.getJSONObject(i)
                val type = item.optString("type")
                val key = item.optString("key")
                // A missing or non-boolean value reads as false.
                val value = item.optBoolean("value")
                BottomSheetFilter(type, key, value)
            }
        } ?: emptyList()

        // postValue hands the value to the main thread, so this works from whichever thread the
        // Firebase listener runs on.
        _remoteBottomSheet.postValue(
            BottomSheetConfig(
                id,
                title,
                message,
                primaryButtonMessage,
                primaryButtonDeeplinkMessage,
                secondaryButtonMessage,
                secondaryButtonDeeplinkMessage,
                filterResult
            )
        )
    }

    /**
     * @return true if a cleanup is pending and the cleanup is enabled by remote config
     */
    fun shouldCleanupRealm(): Boolean {
        // Both must hold; the remote flag defaults to true, so a pending cleanup still runs if
        // remote config was never stored. With no pending cleanup the remote flag is not read.
        return prefs.shouldCleanupRealm() && prefs.getRemoteConfigForKey(
            "key_pref_remote_config_enable_realm_cleanup",
            true
        )
    }

    /**
     * Reset the realm cleanup to ensure that we will only perform the necessary cleanup once.
     */
    fun resetCleanupRealm() {
        // Clearing the pending flag first means shouldCleanupRealm returns false afterwards,
        // whatever cleanupRealm does.
        prefs.resetShouldCleanupRealm()
        reportCleanupStarted()
        realmOperations.cleanupRealm()

        // Compaction is requested only after cleanup has been started, so it works on the cleaned
        // data.
        setShouldCompactRealm()
    }

    /**
     * Set the user-preference for running the Realm Compaction logic
     */
    fun setShouldCompactRealm() {
        prefs.setShouldCompactRealm(true)
    }

    /**
     * Set the amount of compacted space to zero
     */
    fun resetSpaceCompacted() {
        // Zero marks that no freed space is recorded; reportCompactSuccess would send 0 after
        // this.
        prefs.setFreeSpaceCompacted(0f)
    }

    /**
     * Return the stored amount of space freed by compacting the Realm
     */
    fun getFreeSpaceCompacted(): Float {
        return prefs.getFreeSpaceCompacted()
    }

    /**
     * Return how much space was compacted.
     */
    fun getSpaceCompacted(): Float {
        // Returns the same stored value as getFreeSpaceCompacted.
        return prefs.getFreeSpaceCompacted()
    }

    /**
     * Report when the app starts
     */
    fun reportOnAppStarted(notificationPermission: Boolean) {
        analytics.reportOnAppStarted(notificationPermission)
    }

    /**
     * Report when the lyric suggestion banner is tapped
     */
    fun reportLyricSuggestionBannerTapped(songId: Long) {
        analytics.reportLyricSuggestionBannerTapped(songId)
    }

    /**
     * Report when music recognition is launched
     */
    fun reportMusicRecognitionLaunched() {
        analytics.reportMusicRecognitionLaunched()
    }

    /**
     * Record when realm cleanup is started
     */
    private fun reportCleanupStarted() {
        analytics.reportRealmCleanupStarted()
    }

    /**
     * Record when realm cleanup is completed
     */
    fun reportCleanupSuccess() {
        analytics.reportRealmCleanupSuccess()
    }

    /**
     * Record when realm cleanup fails
     */
    fun reportRealmCleanupFailed(exception: Exception, errorMessage: String) {
        // The exception goes to the error reporter while only the message goes to analytics.
        errorReporter.report(exception)
        analytics.reportRealmCleanupFailed(errorMessage)
    }

    /**
     * Record when realm compaction is finished
     */
    fun reportCompactSuccess() {
        // Reads the stored freed space at call time, so it must run before resetSpaceCompacted to
        // report a real amount.
        analytics.reportRealmCompactSuccess(prefs.getFreeSpaceCompacted())
    }

    fun reportSettingsClicked() {
        // "main" labels the screen the settings click came from.
        analytics.reportClickSettings("main")
    }
}
