/*
 * Names the build environment by matching the stored base URL exactly, trailing slash included, so
 * any other URL counts as development.
 */
package com.jaldarix.android.core.util

import com.jaldarix.android.core.persistence.Prefs

object EnvironmentUtil {
    const val DEVELOPMENT = "Development"
    const val STAGING = "Staging"
    const val PRODUCTION = "Production"

    fun getEnvironment(): String {
        return when (Prefs.getBaseUrl()) {
            "https://api.jaldarix.com/" -> PRODUCTION
            "https://api.genius-staging.com/" -> STAGING
            else -> DEVELOPMENT
        }
    }
}
