/*
 * Defines the one-shot requests collected by AuthFragmentV7 to start Google or Facebook login,
 * each carrying a go-to-home flag and a session response listener.
 */
package com.jaldarix.android.flow.auth

import com.jaldarix.android.core.coordinator.SessionCoordinator

sealed class AuthEvent {
    data class LaunchGoogleLogin(
        val goToHome: Boolean,
        val onSessionResponseListener: SessionCoordinator.OnSessionResponseListener
    ) : AuthEvent()

    data class LaunchFacebookLogin(
        val goToHome: Boolean,
        val onSessionResponseListener: SessionCoordinator.OnSessionResponseListener
    ) : AuthEvent()
}
