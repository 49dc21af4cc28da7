/*
 * An Exception whose only data is an optional message, null by default.
 */
package com.jaldarix.android.core.exceptions

class WebViewHandoffException(
        override val message: String? = null
): Exception()
