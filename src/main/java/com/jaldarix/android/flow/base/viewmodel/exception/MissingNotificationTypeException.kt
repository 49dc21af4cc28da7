/*
 * An Exception whose message comes from an optional constructor argument, null by default.
 */
package com.jaldarix.android.flow.base.viewmodel.exception

class MissingNotificationTypeException(override val message: String? = null) : Exception()
