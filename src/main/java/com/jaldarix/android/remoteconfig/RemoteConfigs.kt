/*
 * Maps each remote configuration entry to the string key it is stored under, so callers can pass a
 * constant and read its key instead of repeating raw strings throughout the code.
 */
package com.jaldarix.android.remoteconfig

/**
 * Keys of the remote configuration values
 */
enum class RemoteConfigs(val key: String) {
    FORCED_UPDATE_ENABLED("forced_update_enabled"),
    SHOW_UPGRADE_NOTIFICATION("show_upgrade_notification"),
    ENABLE_NOTIFICATION_WITH_PRIORITY("enable_notification_with_priority"),
    ENABLE_REALM_CLEANUP("enable_realm_cleanup"),
    SHOW_EDIT_LYRICS("show_edit_lyrics"),
    ENABLE_ACCEPT_LYRICS_EDIT_PROPOSAL("enable_accept_lyrics_edit_proposal"),
    ENABLE_SERIOUS_UPDATE("enable_serious_update"),
    ENABLE_FIREBASE_PUSH_NOTIFICATIONS("enable_firebase_push_notifications"),
    BOTTOM_SHEET_CONFIG("bottom_sheet_config"),
    BULK_FOLLOW_ENABLED("bulk_follow_enabled")
}
