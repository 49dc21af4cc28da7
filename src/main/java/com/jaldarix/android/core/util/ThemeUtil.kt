/*
 * Resolves theme attributes, detects night mode and manages the user's theme choice. The choice is
 * an enum whose name is saved in Prefs and mapped to an AppCompat night mode. setTheme stores,
 * reports and applies a choice, and applySavedTheme reapplies the stored name. The theme getter
 * reads the night mode currently in effect rather than the stored value.
 */
package com.jaldarix.android.core.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import androidx.appcompat.app.AppCompatDelegate
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler

class ThemeUtil(private val context: Context) {
    enum class Theme {
        Default, Light, Dark
    }

    val isDarkMode: Boolean
        get() = isDarkMode(context)

    companion object {
        @JvmStatic
        fun getColor(context: Context, attrResId: Int): Int {
            // The styled attribute is looked up against the context's current theme.
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(attrResId))

            // An attribute that does not resolve gives 0; also() returns the value after the
            // TypedArray is recycled, so it is not leaked.
            return typedArray.getColor(0, 0).also {
                typedArray.recycle()
            }
        }

        @JvmStatic
        fun getDimenPixelSize(context: Context, attrResId: Int): Int {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(attrResId))

            // Same pattern as getColor, rounded to a pixel size, with 0 when the attribute does
            // not resolve.
            return typedArray.getDimensionPixelSize(0, 0).also {
                typedArray.recycle()
            }
        }

        fun isDarkMode(context: Context): Boolean {
            // This reads the resolved configuration, so it reflects the system setting when the
            // theme follows the system.
            return context.resources.configuration.uiMode
                .and(Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        }

        val theme: Theme
            get() = when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_NO -> Theme.Light
                AppCompatDelegate.MODE_NIGHT_YES -> Theme.Dark
                else -> Theme.Default
            }

        fun setTheme(theme: Theme) {
            // The name is persisted before the mode is applied, so applySavedTheme later restores
            // this same choice.
            Prefs.setTheme(theme.name)
            AnalyticsHandler.reportThemeChanged(theme.name)

            when (theme) {
                Theme.Default -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }

                Theme.Light -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                Theme.Dark -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }
        fun applySavedTheme() {
            // valueOf needs the stored string to equal an enum name exactly and throws
            // IllegalArgumentException otherwise; setTheme writes exactly those names.
            when (Theme.valueOf(Prefs.getTheme())) {
                Theme.Default -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }

                Theme.Light -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                Theme.Dark -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }
    }
}
