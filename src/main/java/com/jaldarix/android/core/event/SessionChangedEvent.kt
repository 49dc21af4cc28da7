/*
 * Event carrying the login state, whether to go home, and a password-changed flag that defaults to
 * false.
 */
package com.jaldarix.android.core.event

class SessionChangedEvent(
    val isLoggedIn: Boolean,
    val goToHome: Boolean,
    val passwordChanged: Boolean = false
)
