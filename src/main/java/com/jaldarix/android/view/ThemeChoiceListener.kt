/*
 * Applies the theme picked in a dialog, then refreshes the fragment's contentAdapter with freshly
 * built initial list content.
 */
package com.jaldarix.android.view

import theme.ThemeManager
import android.content.DialogInterface
import com.jaldarix.android.util.ThemeUtil

class ThemeChoiceListener(private val fragment: SettingsFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // i is the index of the chosen theme in the dialog's list
        when (i) {
            // Index 1 selects Light and 2 selects Dark; any other index, including 0 or a negative
            // value, falls back to Default.
            1 ->
                ThemeManager.setTheme(ThemeUtil.Theme.Light)
            2 ->
                ThemeManager.setTheme(ThemeUtil.Theme.Dark)
            else ->
                ThemeManager.setTheme(ThemeUtil.Theme.Default)
        }
        fragment.contentAdapter.update(fragment.makeInitialListContent())
    }
}
