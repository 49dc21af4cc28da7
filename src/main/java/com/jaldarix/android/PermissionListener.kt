/*
 * Callback for opening the system notification listener settings.
 */
package com.jaldarix.android

interface PermissionListener {
    fun openSystemNotificationListenerSettings()
}
