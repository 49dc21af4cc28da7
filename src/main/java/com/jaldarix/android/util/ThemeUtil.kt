/*
 * Manages the app's light and dark appearance through AppCompatDelegate's default night mode.
 * setTheme saves the choice's name in Prefs, reports it to analytics and applies it, while
 * applySavedTheme reapplies the saved name without reporting. The theme getter maps the current
 * night mode back to a Theme, and the static helpers read colors and dimensions from the context's
 * current theme.
 */
package com.jaldarix.android.util

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.jaldarix.android.core.reporting.AnalyticsHandler
class ThemeUtil(private val context: Context) {
    /**
     * Reads the resources' current configuration rather than the saved Theme, so under Default it
     * follows the system.
     */
    val isDarkMode: Boolean get() = isDarkMode(context)

    enum class Theme { Default, Light, Dark }

    companion object {
        @JvmStatic
        fun getColor(context: Context, attrResId: Int): Int {
            val styledAttributes = context.theme.obtainStyledAttributes(intArrayOf(attrResId))
            val color = styledAttributes.getColor(0, 0)
            // Styled attributes must be recycled after reading; a missing attribute yields the
            // default 0.
            styledAttributes.recycle()
            return color
        }

        @JvmStatic
        fun getDimenPixelSize(context: Context, attrResId: Int): Int {
            val styledAttributes = context.theme.obtainStyledAttributes(intArrayOf(attrResId))
            val dimenSize = styledAttributes.getDimensionPixelSize(0, 0)
            styledAttributes.recycle()
            return dimenSize
        }

        /**
         * Any mode other than NO or YES, including follow-system, maps to Default.
         */
        val theme get() = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> Theme.Light
            AppCompatDelegate.MODE_NIGHT_YES -> Theme.Dark
            else -> Theme.Default
        }

        fun setTheme(theme: Theme) {
            Prefs.theme = theme.name
            AnalyticsHandler.reportThemeChanged(theme.name)

            when (theme) {
                Theme.Default -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                Theme.Light -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                Theme.Dark -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }

        fun applySavedTheme() {
            // valueOf throws if Prefs.theme holds a name outside the enum, so stored names must
            // match the constants exactly.
            val theme = Theme.valueOf(Prefs.theme)

            when (theme) {
                Theme.Default -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                Theme.Light -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                Theme.Dark -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }

        fun isDarkMode(context: Context): Boolean {
            // Masking keeps only the night bits of uiMode before the comparison.
            val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
