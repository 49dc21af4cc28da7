/*
 * Builds a read-only debug list of the stored configuration. It has an Identify section (provider,
 * enabled flag, template) and an Ads section (enabled flag), each with a header and a footer. The
 * configuration is read each time buildSettingsItems runs, and boolean flags are shown as the
 * strings "true" or "false".
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.View
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem

class DebugConfigurationFragment : BaseSettingsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = "Configuration"
    }

    override fun buildSettingsItems(): MutableList<Any> {
        val config = DataProvider().findConfiguration()
        val flags = config.flags

        val content = mutableListOf<Any>()

        content.add(HeaderItem("Identify"))
        content.add(SettingsValueItem("Provider", config.identifyProvider))
        content.add(SettingsValueItem("Enabled", flags.isIdentifyEnabled.toString()))
        content.add(SettingsValueItem("Sizies Template", flags.siziesTemplate))
        content.add(FooterItem())

        content.add(HeaderItem("Ads"))
        content.add(SettingsValueItem("Enabled", flags.isAdvertisingEnabled.toString()))
        content.add(FooterItem())

        return content
    }
}
