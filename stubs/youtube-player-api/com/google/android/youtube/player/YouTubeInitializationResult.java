/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi, never served by a registry): not the real
 * library. Only the members this app calls. The player runs inside the YouTube app, which is not installed
 * here, so every initialization fails with SERVICE_MISSING and no player is handed out.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED, SERVICE_DISABLED, DEVELOPER_KEY_INVALID;

    /** The user can fix it by installing, updating or enabling the YouTube app. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }
}
