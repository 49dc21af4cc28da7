package com.jaldarix.android.core.coordinator

/**
 * Represents the current state after an authentication action.
 * The state is used to know if it was successful or not. If an
 * error occurred then it will be used to know exactly which error was.
 *
 * Description:
 *
 * [Success]: When the auth use case was successful.
 * [Error]: When occurred an error.
 * [OnAccountAvailable]: When an account is available to show
 * [Needs2FA]: When the account needs 2FA, it will be used to know which 2FA type must be shown.
 * [ChangePasswordSuccess]: When the change password was successful.
 * [ChangePasswordError]: When there is an error, the error is a generic error.
 * [ChangePasswordUnrecoverableError]: When there is a unrecoverable error, the error is unknown or very specific.
 * [ChangePasswordEmpty]: When there is an error because the password is empty.
 * [ChangePasswordDoNotMatch]: When there is an error because the password doesn't match.
 *
 */
sealed class AuthState {
    object Success : AuthState()
    /**
     * The error may be null. errorsToString still formats it, giving "[genericError: , emailError:
     * [], usernameError: [], passwordError: [], resetPasswordError: ]".
     */
    data class Error(val authError: AuthError?) : AuthState()
    object OnAccountAvailable : AuthState()
    data class Needs2FA(val type: String, val message: String) : AuthState()
    object ChangePasswordSuccess : AuthState()
    /**
     * Equality and hashCode of this state follow the current contents of errorMessages, so
     * changing the list after the state is created also changes how it compares.
     */
    data class ChangePasswordError(val errorMessages: MutableList<String>, val error: String) : AuthState()
    object ChangePasswordUnrecoverableError : AuthState()
    object ChangePasswordEmpty : AuthState()
    object ChangePasswordDoNotMatch : AuthState()
}

// Formats all error fields into a single string, using empty values for missing ones
fun AuthError?.errorsToString() : String = "[genericError: ${this?.genericError ?: ""}, " +
        "emailError: ${this?.emailError ?: listOf<String>()}, " +
        "usernameError: ${this?.usernameError ?: listOf<String>()}, " +
        "passwordError: ${this?.passwordError ?: listOf<String>()}, " +
        "resetPasswordError: ${this?.resetPasswordError ?: ""}]"
