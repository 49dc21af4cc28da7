/*
 * Declares the state stream and actions that the credentials screen depends on, so the real
 * ViewModel or the fake can stand behind it.
 */
package com.jaldarix.android.flow.settings

import kotlinx.coroutines.flow.StateFlow

interface AccountCredentialsViewModelContract {
    val uiState: StateFlow<AccountCredentialsUiState>

    fun refresh()
    fun resetStatus()
    fun updateUsername(login: String)
    fun updateEmail(email: String)
    fun changePassword(newPassword: String)
}
