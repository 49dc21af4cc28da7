package com.jaldarix.android.flow.webview

/**
 * A native action a web page can ask the app to perform by navigating to a `genius://<action>`
 * URL.
 */
enum class WebAppAction {
    /** Edit the profile photo. */
    EDIT_PROFILE_PHOTO,
}
