/*
 * Keeps the main screen's state in shared preferences and passes events on to analytics, error
 * reporting and the Realm cleanup helper. verifyRemoteConfiguration fetches and activates Firebase
 * Remote Config. It copies the boolean flags into preferences and sends a parsed bottom sheet to
 * observers of remoteBottomSheet. Later checks such as shouldCleanupRealm read those stored flags
 * back. refreshConfiguration loads the server configuration in viewModelScope and hands it to
 * DataProvider. The Realm cleanup methods set and clear the preference flags that decide whether
 * cleanup and compaction run.
 */
package com.jaldarix.android.flow.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.runRequest
import com.jaldarix.android.network.service.APIHelper
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.RealmOperations
import com.jaldarix.android.remoteconfig.BottomSheetConfig
import com.jaldarix.android.remoteconfig.BottomSheetFilter
import com.jaldarix.android.remoteconfig.RemoteConfigs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.Prefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.hadilq.liveevent.LiveEvent
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class MainViewModel(
    private val errorReporter: ErrorReporter,
    private val realmOperations: RealmOperations,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs
) : BaseViewModel(errorReporter) {

    /**
     * A LiveEvent, so each posted bottom sheet is delivered as a one-off event and not replayed
     * like ordinary LiveData state; only the read-only LiveData view is public.
     */
    private val _remoteBottomSheet = LiveEvent<BottomSheetConfig>()
    val remoteBottomSheet: LiveData<BottomSheetConfig> = _remoteBottomSheet

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Built from an empty Builder, so every Remote Config setting keeps the library default.
     */
    private val remoteConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings
            .Builder().build()

    init {
        remoteConfig.setConfigSettingsAsync(this.remoteConfigSettings)
    }

    fun setConsentAccepted(accepted: Boolean) {
        prefs.consentAccepted = accepted
    }

    fun getConsentAccepted(): Boolean {
        return prefs.consentAccepted
    }

    fun setConsentRequired(required: Boolean) {
        prefs.consentRequired = required
    }

    fun getConsentRequired(): Boolean {
        return prefs.consentRequired
    }

    fun setOnboardingAccepted(accepted: Boolean) {
        prefs.onboardingAccepted = accepted
    }

    fun getOnboardingAccepted(): Boolean {
        return prefs.onboardingAccepted
    }

    fun getOnboardingSkipped(): Boolean {
        return prefs.onboardingSkipped
    }

    /**
     * Nothing is stored unless both the fetch and the activation succeed. A failed fetch is only
     * logged, and a failed activation has no listener, so the values saved by an earlier run stay
     * in preferences.
     */
    fun verifyRemoteConfiguration() {
        val configFetch = remoteConfig.fetch(4L) // minimum fetch interval in seconds
        configFetch.addOnCompleteListener {
            if (it.isSuccessful) {
                Timber.tag("LOG-").i("Remote Config retrieved")
                val configActivate = remoteConfig.activate()
                configActivate.addOnSuccessListener {
                    Timber.tag("LOG-").i("Remote Config activated")

                    // Each flag is copied into preferences under a fixed key, so later checks read
                    // the stored copy and not Remote Config directly.
                    val showUpgradeRemoteFlag = remoteConfig.getBoolean(RemoteConfigs.SHOW_UPGRADE_NOTIFICATION.key)
                    Timber.tag("LOG-").i("Remote Config ${RemoteConfigs.SHOW_UPGRADE_NOTIFICATION} $showUpgradeRemoteFlag")
                    prefs.setRemoteConfigForKey("key_pref_remote_config_show_upgrade_notification", showUpgradeRemoteFlag)

                    val enableRealmCleanupRemoteFlag = remoteConfig.getBoolean(RemoteConfigs.ENABLE_REALM_CLEANUP.key)
                    Timber.tag("LOG-").i("Remote Config ${RemoteConfigs.ENABLE_REALM_CLEANUP} $enableRealmCleanupRemoteFlag")
                    Prefs.setRemoteConfigForKey("key_pref_remote_config_enable_realm_cleanup", enableRealmCleanupRemoteFlag)

                    val showEditLyricsRemoteFlag = remoteConfig.getBoolean(RemoteConfigs.SHOW_EDIT_LYRICS.key)
                    Timber.tag("LOG-").i("Remote Config ${RemoteConfigs.SHOW_EDIT_LYRICS} $showEditLyricsRemoteFlag")
                    Prefs.setRemoteConfigForKey("key_pref_remote_config_show_edit_lyrics", showEditLyricsRemoteFlag)

                    val enableAcceptLyricsEditProposalRemoteFlag = remoteConfig.getBoolean(RemoteConfigs.ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL.key)
                    Timber.tag("LOG-").i("Remote Config ${RemoteConfigs.ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL} $enableAcceptLyricsEditProposalRemoteFlag")
                    Prefs.setRemoteConfigForKey("key_pref_remote_config_enable_accept_lyrics_edit_proposal", enableAcceptLyricsEditProposalRemoteFlag)

                    val enableSeriousUpdateRemoteFlag = remoteConfig.getBoolean(RemoteConfigs.ENABLE_SERIOUS_UPDATE.key)
                    Timber.tag("LOG-").i("Remote Config ${RemoteConfigs.ENABLE_SERIOUS_UPDATE} $enableSeriousUpdateRemoteFlag")
                    Prefs.setRemoteConfigForKey("key_pref_remote_config_enable_serious_update", enableSeriousUpdateRemoteFlag)

                    val enableFirebasePushNotificationsRemoteFlag = remoteConfig.getBoolean(RemoteConfigs.ENABLE_FIREBASE_PUSH_NOTIFICATIONS.key)
                    Timber.tag("LOG-").i("Remote Config ${RemoteConfigs.ENABLE_FIREBASE_PUSH_NOTIFICATIONS} $enableFirebasePushNotificationsRemoteFlag")
                    Prefs.setRemoteConfigForKey("key_pref_remote_config_enable_firebase_push_notifications", enableFirebasePushNotificationsRemoteFlag)

                    val bottomSheetConfig = remoteConfig.getString(RemoteConfigs.BOTTOM_SHEET_CONFIG.key)
                    Timber.tag("LOG-").i("Remote Config ${RemoteConfigs.BOTTOM_SHEET_CONFIG} $bottomSheetConfig")
                    // An empty value means no bottom sheet is configured. Invalid JSON, or a
                    // missing bottom_sheet_config object, throws JSONException, which is dropped
                    // here, so no sheet is posted.
                    if (bottomSheetConfig.isNotEmpty()) {
                        try {
                            val configJsonObject = JSONObject(bottomSheetConfig)
                            processBottomSheetConfig(configJsonObject)
                        } catch (e: JSONException) {
                            // no-op
                        }
                    }
                }
            } else {
                Timber.tag("LOG-").i("Remote Config was not retrieved")
            }
        }
    }

    /**
     * The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared. A null
     * body and server error responses are ignored, and only exceptions reach the error reporter.
     */
    fun refreshConfiguration() {
        runRequest(
                scope = viewModelScope,
                request = { APIHelper.getConfiguration() },
                responseCallback = object : NetworkResponse<Configuration> {
                    override suspend fun onSuccessResponse(response: Configuration?) {
                        response?.let {
                            Timber.tag("LOG-").d("Configuration retrieved... updating")
                            DataProvider.updateConfigurationAsync(it)
                        }
                    }

                    override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) = Unit
                    override suspend fun onException(exception: Exception) {
                        errorReporter.report(exception)
                    }

                })
    }

    /**
     * Missing string fields become empty strings through optString. For
     * {"bottom_sheet_config":{"id":"a","filter":[{"type":"t","key":"k","value":true}]}}, this
     * posts id "a", empty texts and deeplinks, and one filter (t, k, true).
     */
    private fun processBottomSheetConfig(configJsonObject: JSONObject) {
        val bottomSheetJsonObject = configJsonObject.getJSONObject("bottom_sheet_config")

        val id = bottomSheetJsonObject.optString("id")
        val title = bottomSheetJsonObject.optString("title")
        val message = bottomSheetJsonObject.optString("message")
        val primaryButtonMessage = bottomSheetJsonObject.optString("primary_button_message")
        val primaryButtonDeeplink = bottomSheetJsonObject.optString("primary_button_deeplink")
        val secondaryButtonMessage = bottomSheetJsonObject.optString("secondary_button_message")
        val secondaryButtonDeeplink = bottomSheetJsonObject.optString("secondary_button_deeplink")

        // A sheet without an id is discarded without posting anything.
        if (id.isEmpty()) return

        val filterJsonArray = bottomSheetJsonObject.optJSONArray("filter")
        val filters = if (filterJsonArray != null) {
            (0 until filterJsonArray.length()).map {
                // getJSONObject throws if an entry is not an object, and the caller catches that,
                // so one bad filter drops the whole sheet. A missing "value" becomes false through
                // optBoolean.
                val item = filterJsonArray.getJSONObject(it)
                BottomSheetFilter(
                        type = item.optString("type"),
                        key = item.optString("key"),
                        value = item.optBoolean("value")

                )
            }
        } else {
            emptyList()
        }

        // postValue hands the config to the main thread, so this works even if the listener runs
        // on another thread.
        _remoteBottomSheet.postValue(
                BottomSheetConfig(
                        id = id,
                        title = title,
                        message = message,
                        primaryButtonMessage = primaryButtonMessage,
                        primaryButtonDeeplink = primaryButtonDeeplink,
                        secondaryButtonMessage = secondaryButtonMessage,
                        secondaryButtonDeeplink = secondaryButtonDeeplink,
                        filters = filters
                )
        )
    }

    /**
     * Cleanup needs both the local flag and the remote flag. The remote flag defaults to true, so
     * if Remote Config was never stored, only the local flag decides.
     */
    fun shouldCleanupRealm(): Boolean = prefs.shouldCleanupRealm() && prefs.getRemoteConfigForKey("key_pref_remote_config_enable_realm_cleanup", true)
    /**
     * The pref is reset before cleanupRealm runs. If cleanupRealm throws, the pref stays reset and
     * setShouldCompactRealm is never reached, so no compaction is requested.
     */
    fun resetCleanupRealm() {
        prefs.resetShouldCleanupRealm()
        reportCleanupStarted()
        realmOperations.cleanupRealm()
        setShouldCompactRealm()
    }

    fun setShouldCompactRealm() {
        prefs.setShouldCompactRealm(true)
    }

    fun resetSpaceCompacted() {
        // Sets the stored amount to 0f; reportCompactSuccess later reports whatever value is
        // stored at that time.
        prefs.setFreeSpaceCompacted(0f)
    }

    fun getFreeSpaceCompacted(): Float = prefs.freeSpaceCompacted

    fun getSpaceCompacted(): Float = prefs.freeSpaceCompacted

    fun reportOnAppStarted(hasNotificationPermissionsGiven: Boolean) {
        analytics.reportOnAppStarted(hasNotificationPermissionsGiven)
    }

    fun reportLyricSuggestionBannerTapped(localSongId: Long) {
        analytics.reportLyricSuggestionBannerTapped(localSongId)
    }

    fun reportMusicRecognitionLaunched() {
        analytics.reportMusicRecognitionLaunched()
    }

    private fun reportCleanupStarted() {
        analytics.reportRealmCleanupStarted()
    }

    fun reportCleanupSuccess() {
        analytics.reportRealmCleanupSuccess()
    }

    /**
     * The exception goes to the error reporter, and only the message goes to analytics.
     */
    fun reportRealmCleanupFailed(throwable: Exception, errorMessage: String) {
        errorReporter.report(throwable)
        analytics.reportRealmCleanupFailed(errorMessage)
    }

    fun reportCompactSuccess() {
        analytics.reportRealmCompactSuccess(prefs.freeSpaceCompacted)
    }
}
