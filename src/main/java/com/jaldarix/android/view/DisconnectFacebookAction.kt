/*
 * Unlinks Facebook through the fragment's accountCoordinator, with a listener built around
 * DisconnectFacebookNoOp.
 */
package com.jaldarix.android.view

class DisconnectFacebookAction(private val fragment: SettingsFragment): () -> Unit {
    override fun invoke() {
        fragment.accountCoordinator.unlinkFacebookAccount(fragment.buildAccountLinkListener(DisconnectFacebookNoOp))
    }
}
