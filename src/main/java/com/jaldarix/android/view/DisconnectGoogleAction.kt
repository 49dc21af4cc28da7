/*
 * Unlinks Google through SocialAccountsCoordinator.instance rather than the fragment's
 * accountCoordinator, with a listener built around DisconnectGoogleNoOp.
 */
package com.jaldarix.android.view

import com.jaldarix.android.core.coordinator.SocialAccountsCoordinator

class DisconnectGoogleAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SocialAccountsCoordinator.instance.unlinkGoogleAccount(fragment.buildAccountLinkListener(DisconnectGoogleNoOp))
    }
}
