/*
 * Reads and changes the app locale: from API 33 it uses the per-app locales of LocaleManager, and
 * on older versions it uses the JVM default locale.
 */
package com.jaldarix.android.core.util

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object DateUtils {


    fun getLocale(context: Context): Locale {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // An empty per-app list means the app follows the system, so get(0) returns null and
            // the elvis below falls back to the default locale.
            context.getSystemService(LocaleManager::class.java)?.applicationLocales?.get(0)
        } else {
            Locale.getDefault()
        } ?: Locale.getDefault()
    }

    fun setLocale(context: Context, newLocale: Locale) {
        // An unchanged locale is skipped, so LocaleManager is not asked to apply the same locale
        // again.
        if (newLocale != getLocale(context)) {

            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Locale.setDefault(newLocale)
            } else {
                context.getSystemService(LocaleManager::class.java)
                    ?.applicationLocales = (LocaleList.forLanguageTags(newLocale.toLanguageTag()))
            }
        }
    }
}
