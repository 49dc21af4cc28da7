/*
 * Lists the current network request headers for debugging, one row per header key and its value,
 * between a header item and a footer item. The header map is read from RestApis when the list
 * content is built, so later changes show only when the list is rebuilt. Empty Settings content is
 * set to trigger the list, network loading does nothing, and the ad banner style is cleared.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Settings
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem

class DebugHeadersFragment : ContentFragment<Settings>() {

    override fun loadInitialContentFromDatabase() {
        setContent(Settings())
    }

    override fun loadInitialContentFromNetwork() {

    }

    override fun makeInitialListContent(): MutableList<Any> {
        val content = mutableListOf<Any>()

        val headers= RestApis.getHeaders()

        content.add(HeaderItem("Headers"))

        // Header order follows the map's key iteration order.
        headers.keys.forEach {
            content.add(SettingsValueItem(it, headers[it]))
        }

        content.add(FooterItem())

        return content
    }

    override fun updatePersistentAd() {
        // skip banner ad setup
        clearBannerStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = "Headers"
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.removeItem(R.id.action_search)
    }

    override fun reportAnalytics() {
        // skip default analytics reporting
    }
}
