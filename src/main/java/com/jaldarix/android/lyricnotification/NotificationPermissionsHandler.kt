/*
 * Checks whether the app holds the two grants that lyrics suggestions need, notification listener
 * access and notification posting. It also builds the settings intent used to grant listener
 * access, and isCallable tests whether some activity can handle an intent.
 */
package com.jaldarix.android.lyricnotification

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat

object NotificationPermissionsHandler {
    private const val LISTENER_BUNDLE_FRAGMENT_ARG_KEY = ":settings:fragment_args_key"
    private const val LISTENER_BUNDLE_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args"

    fun getLyricSuggestionPermissionsAllowed(context: Context): Boolean {
        return hasReadNotificationAccess(context) &&
                isPostNotificationsPermissionGranted(context)
    }

    fun hasReadNotificationAccess(context: Context): Boolean {
        val enabledListeners = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners",
        )

        // A null setting yields false, and contains is a substring test on the package name within
        // the stored string.
        return enabledListeners != null && enabledListeners
            .contains(context.packageName)
    }

    fun isPostNotificationsPermissionGranted(context: Context): Boolean {
        return isPostNotificationsPermissionGrantedUtil(context)
    }

    fun isPostNotificationsPermissionGrantedUtil(context: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); earlier versions
        // report true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun getIntentForNotificationAccess(context: Context): Intent {
        val pkg = context.packageName
        val cls = LyricsSuggestionService::class.java.name
        return getIntentForNotificationAccess(pkg, cls)
    }

    private fun getIntentForNotificationAccess(
        packageName: String,
        notificationAccessServiceClassName: String,
    ): Intent {
        val ret = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        // Joins package and class as "package/class" and stores that string both as a direct extra
        // and inside a Bundle under the second key.
        val pkg = packageName + "/" + notificationAccessServiceClassName
        ret.putExtra(LISTENER_BUNDLE_FRAGMENT_ARG_KEY, pkg)
        val bundle = Bundle()
        bundle.putString(LISTENER_BUNDLE_FRAGMENT_ARG_KEY, pkg)
        ret.putExtra(LISTENER_BUNDLE_SHOW_FRAGMENT_ARGS, bundle)
        ret.addCategory(Intent.CATEGORY_DEFAULT)
        // Needed when the intent is started from a context that is not an activity.
        ret.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return ret
    }

    fun isCallable(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which the intent
        // built above carries.
        val list = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY,
        )
        return list.size > 0
    }
}
