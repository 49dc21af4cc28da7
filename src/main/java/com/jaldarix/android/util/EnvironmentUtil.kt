/*
 * Names the environment from the stored base URL: production and staging match their constants,
 * and every other URL, including the per-developer hosts, reports Development.
 */
package com.jaldarix.android.util

object EnvironmentUtil {

    const val PRODUCTION = "Production"
    const val DEVELOPMENT = "Development"
    const val STAGING = "Staging"

    fun getEnvironment() = when (Prefs.baseUrl) {
        genius_production_base_url -> PRODUCTION
        genius_staging_base_url -> STAGING
        else -> DEVELOPMENT
    }
}
