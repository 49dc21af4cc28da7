/*
 * Lists the kinds of destination a navigation item can stand for.
 */
package com.jaldarix.android.view.navigation

enum class NavigationItemType {
    HOME, SEARCH, IDENTIFY, LOGIN, PROFILE, SIGN_UP, MY_MUSIC, NOTIFICATIONS, MESSAGING, SETTINGS
}
