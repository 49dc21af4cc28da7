package com.jaldarix.android.core.coordinator

/**
 * Represents an authentication error.
 *
 * Description:
 *
 * [genericError]: A generic error
 * [emailError]: An error about the field email sent
 * [usernameError]: An error about the field username sent
 * [passwordError]: An error about the field password sent
 * [resetPasswordError]: An error about the field reset password sent
 *
 */
data class AuthError(
    val genericError: String? = null,
    val emailError: List<String>? = null,
    val usernameError: List<String>? = null,
    val passwordError: List<String>? = null,
    val resetPasswordError: String? = null
)
