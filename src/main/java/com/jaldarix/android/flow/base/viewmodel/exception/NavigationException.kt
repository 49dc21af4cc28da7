/*
 * An Exception with a required path, retryTimes defaulting to 3, and an optional message.
 */
package com.jaldarix.android.flow.base.viewmodel.exception

class NavigationException(val path: String, val retryTimes: Int = 3, override val message: String? = null) :
    Exception()
