/*
 * Checks the two permissions the lyric suggestion feature needs: access to other apps'
 * notifications and, on API 33 and up, the POST_NOTIFICATIONS runtime permission.
 * getLyricSuggestionPermissionsAllowed requires both, and subclasses such as
 * LyricSuggestionBannerViewModel use it to decide whether the banner may show.
 */
package com.jaldarix.android.lyricnotification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.reporting.ErrorReporter

abstract class PermissionsViewModel(errorReporter: ErrorReporter) : BaseViewModel(errorReporter) {

    companion object {
        /**
         * This sits in the companion so it can be called without a view model. Below API 33 the
         * permission does not exist, so this returns true.
         */
        fun isPostNotificationsPermissionGrantedUtil(context: Context): Boolean {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    fun getLyricSuggestionPermissionsAllowed(context: Context) : Boolean {
        val hasReadNotificationsPermission = hasReadNotificationAccess(context)
        val hasPostNotificationsPermission = isPostNotificationsPermissionGranted(context)

        return (hasReadNotificationsPermission && hasPostNotificationsPermission)
    }

    fun hasReadNotificationAccess(context: Context) : Boolean {
        // The notification listeners the user has granted access to other apps' notifications
        val enabledNotificationListeners: String? = Settings.Secure.getString(
            context.contentResolver, "enabled_notification_listeners"
        )
        // The setting is null when no listener has been enabled, which counts as no access.
        // Otherwise it lists the enabled listener components, and a match on this package name
        // counts as access.
        return enabledNotificationListeners != null && enabledNotificationListeners.contains(context.packageName)
    }

    fun isPostNotificationsPermissionGranted(context: Context): Boolean {
        return isPostNotificationsPermissionGrantedUtil(context)
    }
}
