/*
 * Stand-in for the Crowdin Android SDK (com.crowdin.platform:mobile-sdk, not served by the registry): not the
 * real library. Only the members this app calls.
 */
package com.crowdin.platform.util

import java.util.Locale

/** "en-US" (or "en_US") gives language en, country US; a bare "fr" gives language fr. */
fun getLocaleForLanguageCode(languageCode: String): Locale {
    val parts = languageCode.trim().split('-', '_').filter { it.isNotEmpty() }
    return when (parts.size) {
        0 -> Locale.getDefault()
        1 -> Locale(parts[0])
        else -> Locale(parts[0], parts[1])
    }
}
