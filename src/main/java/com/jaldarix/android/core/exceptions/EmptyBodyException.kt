/*
 * Exception whose message property is overridden by an optional constructor value.
 */
package com.jaldarix.android.core.exceptions

class EmptyBodyException(override val message: String? = null) : Exception()
