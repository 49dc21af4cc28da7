package com.jaldarix.android.view

import com.jaldarix.android.view.list.item.SettingsToggleItem

/**
 * Passes the toggled setting's int and boolean on to the given function.
 */
class SettingsToggleListener(private val function: (Int, Boolean) -> Unit) : SettingsToggleItem.OnSettingsToggledListener {
    /**
     * id and enabled pass through as received; function does all handling.
     */
    override fun onSettingsToggled(id: Int, enabled: Boolean) {
        function.invoke(id, enabled)
    }

}
