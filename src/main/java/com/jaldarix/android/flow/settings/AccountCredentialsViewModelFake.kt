/*
 * Supplies a fixed credentials state built from its constructor arguments. Every action method
 * does nothing, and the flow is never updated, so the state stays exactly as it was constructed.
 */
package com.jaldarix.android.flow.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccountCredentialsViewModelFake(
    usernameFake: String = "Username",
    emailFake: String = "fake.user@mail.example",
    canChangeUsernameFake: Boolean = true,
    statusFake: CredentialUpdateStatus = CredentialUpdateStatus.Idle
) : AccountCredentialsViewModelContract {
    /**
     * Exposed only as a read-only StateFlow. The backing MutableStateFlow has no other reference,
     * so no new value can ever be emitted.
     */
    override val uiState: StateFlow<AccountCredentialsUiState> = MutableStateFlow(
        AccountCredentialsUiState(
            username = usernameFake,
            email = emailFake,
            canChangeUsername = canChangeUsernameFake,
            status = statusFake
        )
    )

    override fun refresh() {}
    override fun resetStatus() {}
    override fun updateUsername(login: String) {}
    override fun updateEmail(email: String) {}
    override fun changePassword(newPassword: String) {}
}
