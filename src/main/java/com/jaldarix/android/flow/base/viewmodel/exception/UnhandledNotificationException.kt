/*
 * An Exception with an optional message and an optional link, both null by default.
 */
package com.jaldarix.android.flow.base.viewmodel.exception

class UnhandledNotificationException(override val message: String? = null, val link: String? = null) :
    Exception()
