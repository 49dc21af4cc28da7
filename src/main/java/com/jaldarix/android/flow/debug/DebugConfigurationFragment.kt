/*
 * Shows the stored configuration as read-only label and value rows on a debug settings screen. The
 * rows fall into two groups, identify and ads, and each group opens with a header item and closes
 * with a footer item.
 */
package com.jaldarix.android.flow.debug

import com.jaldarix.android.flow.settings.BaseSettingsFragment
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem

class DebugConfigurationFragment : BaseSettingsFragment() {
    override fun buildSettingsItems(): List<Any> {
        // A new DataProvider reads the configuration each time the list is built. Boolean flags
        // appear as "true" or "false" through toString.
        val config = DataProvider().findConfiguration()
        val flags = config.flags
        val items: MutableList<Any> = ArrayList()
        items.add(HeaderItem("Identify"))
        items.add(SettingsValueItem("Provider", config.identifyProvider))
        items.add(SettingsValueItem("Enabled", flags.isIdentifyEnabled.toString()))
        items.add(SettingsValueItem("Sizies Template", flags.siziesTemplate))
        items.add(FooterItem())

        // Ads
        items.add(HeaderItem("Ads"))
        items.add(SettingsValueItem("Enabled", flags.isAdvertisingEnabled.toString()))
        items.add(FooterItem())
        return items
    }

    override fun onResume() {
        super.onResume()
        // The title and up button are set again on every resume. When toolbarManager is null, both
        // calls are skipped.
        toolbarManager?.setTitle("Configuration")
        toolbarManager?.showUpButton()
    }
}
