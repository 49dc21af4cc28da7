/*
 * Builds a Context whose resources use the locale resolved from a language code, after passing
 * that locale to DateUtils.
 */
package com.jaldarix.android.util

import android.content.Context
import android.content.res.Configuration
import com.crowdin.platform.util.getLocaleForLanguageCode

@Suppress("DEPRECATION")
fun Context.updateLocale(newLocaleCode: String): Context {

    val newLocale = getLocaleForLanguageCode(newLocaleCode)

    DateUtils.setLocale(this, newLocale)

    // Copying keeps the receiver's own configuration unchanged.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(newLocale)

    // Callers must use the returned context.
    return createConfigurationContext(configuration)
}
