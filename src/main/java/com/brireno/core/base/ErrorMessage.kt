package com.brireno.core.base

/**
 * An error to show to the user.
 *
 * @param message Text of the error.
 * @param retryAction Action to run on retry, if any.
 */
class ErrorMessage(
    val message: CharSequence? = null,
    val retryAction: (() -> Unit)? = null
)
