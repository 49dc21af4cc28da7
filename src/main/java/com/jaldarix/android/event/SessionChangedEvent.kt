/*
 * Event object that carries the new login state plus navigation and password-change flags.
 */
package com.jaldarix.android.event

class SessionChangedEvent(val isLoggedIn: Boolean, val goToHome: Boolean, val passwordChanged: Boolean = false)
