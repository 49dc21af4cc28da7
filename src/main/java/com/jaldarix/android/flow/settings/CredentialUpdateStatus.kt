/*
 * Represents the progress of a credential update as idle, saving, success, or an error with a
 * message.
 */
package com.jaldarix.android.flow.settings

sealed interface CredentialUpdateStatus {
    data object Idle : CredentialUpdateStatus

    data object Saving : CredentialUpdateStatus

    data object Success : CredentialUpdateStatus

    data class Error(
        val message: String,
    ) : CredentialUpdateStatus
}
