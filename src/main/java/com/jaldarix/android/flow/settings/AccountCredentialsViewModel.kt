/*
 * Holds the state of the account-credentials screen and sends username, email and password changes
 * to the server. Each update method hands `submit` a request builder and a success callback.
 * `submit` finds the stored user's id, moves the status to Saving, runs the call in viewModelScope
 * and maps the result to Error or Success. After a username or email change, SessionCoordinator
 * refreshes the user and the fields are reloaded through `refresh`; a password change calls
 * `passwordChanged` instead. The UI observes `uiState` and calls `resetStatus` to go back to Idle.
 */
package com.jaldarix.android.flow.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.request.ChangePasswordRequest
import com.jaldarix.android.core.network.request.ChangePasswordUser
import com.jaldarix.android.core.network.request.UpdateEmailRequest
import com.jaldarix.android.core.network.request.UpdateEmailUser
import com.jaldarix.android.core.network.request.UpdateLoginRequest
import com.jaldarix.android.core.network.request.UpdateLoginUser
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.auth.UsernameChangePolicy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import retrofit2.Response

class AccountCredentialsViewModel(
    private val errorReporter: ErrorReporter
) : ViewModel(), AccountCredentialsViewModelContract {

    /**
     * Built from the stored user when the ViewModel is created, so the first value already holds
     * the username, the email and the change policy.
     */
    private val _uiState = MutableStateFlow(currentAccount())
    override val uiState: StateFlow<AccountCredentialsUiState> = _uiState.asStateFlow()

    override fun refresh() {
        val current = currentAccount()
        // Reloads the fields from storage but keeps the current status, so a refresh that arrives
        // after a save does not wipe out Success or Error.
        _uiState.update { current.copy(status = it.status) }
    }

    override fun resetStatus() {
        _uiState.update { it.copy(status = CredentialUpdateStatus.Idle) }
    }

    override fun updateUsername(login: String) {
        submit(
            call = { userId ->
                RestApis.suspendGeniusAPI.updateLogin(
                    userId,
                    UpdateLoginRequest(UpdateLoginUser(login.trim()))
                )
            },
            onSuccess = { SessionCoordinator.getInstance().refreshUser { _, _ -> refresh() } }
        )
    }

    override fun updateEmail(email: String) {
        submit(
            call = { userId ->
                RestApis.suspendGeniusAPI.updateEmail(
                    userId,
                    UpdateEmailRequest(UpdateEmailUser(email.trim()))
                )
            },
            onSuccess = { SessionCoordinator.getInstance().refreshUser { _, _ -> refresh() } }
        )
    }

    override fun changePassword(newPassword: String) {
        submit(
            call = { userId ->
                RestApis.suspendGeniusAPI.changePassword(
                    userId,
                    "html,markdown",
                    ChangePasswordRequest(ChangePasswordUser(newPassword))
                )
            },
            onSuccess = { SessionCoordinator.getInstance().passwordChanged() }
        )
    }

    private fun submit(
        call: suspend (userId: Long) -> Response<User>,
        onSuccess: () -> Unit
    ) {
        // A missing user becomes id 0, which counts as no signed-in user: no request is made, and
        // the status goes straight to Error without passing through Saving.
        val userId = DataProvider().currentUser()?.id ?: 0L
        if (userId == 0L) {
            _uiState.update { it.copy(status = CredentialUpdateStatus.Error("")) }
            return
        }

        // Saving is set before the coroutine starts, so observers see it at once.
        _uiState.update { it.copy(status = CredentialUpdateStatus.Saving) }
        viewModelScope.launch {
            val result = getResponseData { call(userId) }
            // An exception is passed to errorReporter and shown as an Error; the server-message
            // checks below are then skipped.
            result.exception?.let { exception ->
                errorReporter.report(exception)
                _uiState.update { it.copy(status = CredentialUpdateStatus.Error("")) }
                return@launch
            }

            if (result.errorMessage != null || result.errorMessages != null) {
                // The message list wins when it is non-empty and is joined by newlines, so
                // ["a","b"] gives "a\nb". An empty list falls back to errorMessage, so [] with "x"
                // gives "x".
                val message = result.errorMessages?.takeIf { it.isNotEmpty() }?.joinToString("\n")
                    ?: result.errorMessage ?: ""
                _uiState.update { it.copy(status = CredentialUpdateStatus.Error(message)) }
                return@launch
            }

            // The callback runs before Success is set. For username and email it only starts
            // refreshUser, and that refresh keeps the status, so Success stays visible.
            onSuccess()
            _uiState.update { it.copy(status = CredentialUpdateStatus.Success) }
        }
    }

    private fun currentAccount(): AccountCredentialsUiState {
        // A null user or null fields become empty strings. The status is left at the state's
        // default.
        val user = DataProvider().currentUser()
        return AccountCredentialsUiState(
            username = user?.login.orEmpty(),
            email = user?.email.orEmpty(),
            canChangeUsername = UsernameChangePolicy.isAllowed()
        )
    }
}
