/*
 * Tracks whether the lyric suggestion banner and its recently played item should show, and exposes
 * both as LiveData for the UI. checkStatus rebuilds that state from Prefs and from the permission
 * checks inherited from PermissionsViewModel. The enable and disable methods write the flags to
 * LyricsSuggestionStatusManager and post the matching LiveData values. When enabling finds a
 * permission missing, control passes to LyricSuggestionPermissionFragment, which calls
 * verifyAndEnableLyricSuggestionBanner again once both permissions are granted.
 */
package com.jaldarix.android.lyricnotification

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.persistence.Prefs

class LyricSuggestionBannerViewModel(
    errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs,
) : PermissionsViewModel(errorReporter) {

    private val _bannerEnabled = MutableLiveData(false)
    val bannerEnabled: LiveData<Boolean> = _bannerEnabled

    private val _recentlyPlayedEnabled = MutableLiveData(false)
    val recentlyPlayedEnabled: LiveData<Boolean> = _recentlyPlayedEnabled

    /**
     * LyricSuggestionPermissionFragment sets this to true just before it opens the system
     * notification access settings.
     */
    var readyToListenPermission: Boolean = false

    fun checkStatus(context: Context) {
        val hasAllPermissions = getLyricSuggestionPermissionsAllowed(context)

        // Writing false here makes the stored preference match the permissions, so the feature
        // also reads as off on later checks.
        if (!hasAllPermissions) {
            // permissions are missing, so store the feature as turned off
            prefs.setSuggestLyricsEnabled(false)
        }
        val userWantsFeature = prefs.getSuggestLyricsEnabled()
        val userWantsRecentlyPlayed = prefs.getShowHomepageRecentlyPlayed()
        // postValue hands the value to the main thread, so this may run off it. For example, with
        // permissions granted, the feature pref true and the recently played pref false, the
        // banner gets true and recently played gets false.
        _bannerEnabled.postValue(userWantsFeature && hasAllPermissions)
        _recentlyPlayedEnabled.postValue(userWantsFeature && hasAllPermissions && userWantsRecentlyPlayed)
    }

    fun verifyAndEnableLyricSuggestionBanner(context: Context) {
        // The manager flag is set before the permission check, so it is on even when the user is
        // sent to the permission screen instead.
        LyricsSuggestionStatusManager.enableLyricSuggestionBanner(true)

        if (getLyricSuggestionPermissionsAllowed(context))
        {
            _bannerEnabled.postValue(true)
            enableRecentlyPlayed()

        }
        else {
            NavigatorManager.navigateTo(LyricSuggestionPermissionFragment.newInstance())
        }
    }

    fun isLyricSuggestionBannerEnabled() : Boolean {
        return LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled()
    }

    fun isRecentlyPlayedEnabled() : Boolean {
        return LyricsSuggestionStatusManager.isRecentlyPlayedEnabled()
    }

    fun enableRecentlyPlayed() {
        LyricsSuggestionStatusManager.enableRecentlyPlayedItem(true)
        _recentlyPlayedEnabled.postValue(true)
    }

    fun disableLyricSuggestionBanner() {
        LyricsSuggestionStatusManager.enableLyricSuggestionBanner(false)
        _bannerEnabled.postValue(false)
        // Recently played is cleared too because, as in checkStatus, it only shows alongside the
        // banner.
        _recentlyPlayedEnabled.postValue(false)
    }

    fun disableRecentlyPlayed() {
        LyricsSuggestionStatusManager.enableRecentlyPlayedItem(false)
        _recentlyPlayedEnabled.postValue(false)
    }

    fun reportLyricSuggestionBannerEnabled(enabled: Boolean) {
        analytics.reportLyricSuggestionBannerEnabled(enabled)
    }

    companion object {
        /**
         * Whether LyricBannerService should connect to the media sessions; the service follows it.
         */
        val attemptConnect = ObservableBoolean(false)
    }


}
