/*
 * Reacts to the outcome of a social account change on the settings screen: both outcomes first run
 * the onBefore callback and end with a hard refresh of the fragment.
 */
package com.jaldarix.android.view

import android.view.View
import com.jaldarix.android.core.coordinator.SocialAccountsCoordinator
import com.jaldarix.android.core.model.User
import com.google.android.material.snackbar.Snackbar

/**
 * The listener which is passed to socialAccountsCoordinator.
 */
class AccountLinkListener(private val fragment: SettingsFragment,
                          private val onBefore: () -> Unit) : SocialAccountsCoordinator.OnSocialAccountChangedListener {
    /**
     * On success, the current user is reset before the refresh.
     */
    override fun onAccountChangeSuccess(user: User) {
        onBefore()
        fragment.resetCurrentUser()
        fragment.hardRefresh()
    }

    override fun onSocialAccountChangeFailure(message: String) {
        onBefore()
        Snackbar.make(fragment.view!!, message, Snackbar.LENGTH_SHORT).show()
        fragment.hardRefresh()
    }
}
