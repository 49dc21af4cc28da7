/*
 * Open holder for snackbar text plus an optional labelled action, where message may be null.
 */
package com.jaldarix.android.view.composables.common

open class SnackbarContent(
    val message: String?,
    val actionLabel: String? = null,
    val action: (() -> Unit)? = null
)
