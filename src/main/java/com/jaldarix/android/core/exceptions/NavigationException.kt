/*
 * Exception carrying a path, a retry count defaulting to 3, and an optional message.
 */
package com.jaldarix.android.core.exceptions

class NavigationException(val path: String, val retryTimes: Int = 3, override val message: String? = null) : Exception()
