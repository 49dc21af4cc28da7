/*
 * Form state whose defaults are empty fields, an editable username and an Idle status.
 */
package com.jaldarix.android.flow.settings

data class AccountCredentialsUiState(
    val username: String = "",
    val email: String = "",
    val canChangeUsername: Boolean = true,
    val status: CredentialUpdateStatus = CredentialUpdateStatus.Idle
)
