/*
 * Builds resized-image URLs by filling a template with size and source URL; the template comes
 * from the stored configuration flags or the default, and one shared instance is exposed.
 */
package com.jaldarix.android.core.util

import android.net.Uri
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.persistence.RealmOperations

class SiziesCoordinator private constructor() {
    companion object {
        @JvmStatic
        val instance = SiziesCoordinator()

        @JvmStatic
        val defaultTemplate = "https://t2.jaldarix.com/unsafe/%WIDTH%x%HEIGHT%/%URL%"
    }

    fun buildContentSizeAwareUrl(width: Int, height: Int, originalUrl: String): String {
        val config = RealmOperations.getSingletonAndClose(Configuration::class.java)

        // The stored template is used when present, and otherwise the default, so this value is
        // never null.
        val baseUrl = config?.flags?.siziesTemplate ?: defaultTemplate
        if (baseUrl != null) {
            return baseUrl
                .replace("%WIDTH%", width.toString())
                .replace("%HEIGHT%", height.toString())
                .replace("%URL%", Uri.encode(originalUrl))
        }

        // Not reached: the default template is used when no configuration or template is stored.
        return ""
    }
}
