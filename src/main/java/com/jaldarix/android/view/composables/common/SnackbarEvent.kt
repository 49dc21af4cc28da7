/*
 * Snackbar request whose message is required; as a data class, its equality compares its fields.
 */
package com.jaldarix.android.view.composables.common

data class SnackbarEvent(
    val message: String,
    val actionLabel: String? = null,
    val action: (() -> Unit)? = null
)
