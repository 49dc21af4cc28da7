/*
 * Reads and changes the app locale: per-app locales through LocaleManager on TIRAMISU (API 33) and
 * later, and the process default Locale on older versions.
 */
package com.jaldarix.android.util

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object DateUtils {
    fun getLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val systemService = context.getSystemService(LocaleManager::class.java)
            val localeList: LocaleList = systemService!!.applicationLocales
            // An empty per-app list gives null at index 0, so the default locale is returned
            // instead.
            localeList[0] ?: Locale.getDefault()
        } else {
            Locale.getDefault()
        }
    }

    fun setLocale(
        context: Context,
        newLocale: Locale,
    ) {
        // Skips the update when the locale is already current. Below TIRAMISU only this process's
        // default Locale is changed.
        if (newLocale == getLocale(context)) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val systemService = context.getSystemService(LocaleManager::class.java)
            systemService?.applicationLocales = LocaleList.forLanguageTags(newLocale.toLanguageTag())
        } else {
            Locale.setDefault(newLocale)
        }
    }
}
