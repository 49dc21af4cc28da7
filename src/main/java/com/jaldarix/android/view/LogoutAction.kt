/*
 * Logs out via SessionCoordinator.instance, then records the "Settings Log Out Tap" Mixpanel event
 * with the fragment's mixpanelBaseEvent.
 */
package com.jaldarix.android.view

import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.reporting.Analytics
class LogoutAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SessionCoordinator.instance.logout()
        Analytics.mixpanel.trackMap("Settings Log Out Tap",
                fragment.analytics.mixpanelBaseEvent)
    }
}
