/*
 * Lists the current REST header map on a debug screen, with one row per key in the map's iteration
 * order. The rows sit between a header item and a footer item. The content given to
 * ContentFragment is an empty Settings object, because the rows come from RestApis.headers and not
 * from the database.
 */
package com.jaldarix.android.flow.debug

import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.core.model.Settings
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SettingsValueItem

class DebugHeadersFragment : ContentFragment<Settings>() {
    override fun loadInitialContentFromDatabase() {
        content = Settings()
    }

    override fun makeInitialListContent(): List<Any> {
        val items: MutableList<Any> = ArrayList()
        val headers = RestApis.headers
        items.add(HeaderItem("Headers"))
        // An empty header map yields only the header and footer items.
        for (key in headers.keys) {
            val headerValue = headers[key]
            items.add(SettingsValueItem(key, headerValue))
        }
        items.add(FooterItem())
        return items
    }

    override fun reportAnalytics() {}

    override fun onResume() {
        super.onResume()
        toolbarManager?.setTitle("Headers")
        toolbarManager?.showUpButton()
    }

    /**
     * Here the persistent ad update only clears the banner style, and reportAnalytics does
     * nothing.
     */
    override fun updatePersistentAd() {
        clearBannerStyle()
    }
}
