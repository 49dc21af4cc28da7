package com.jaldarix.android.view

import com.jaldarix.android.view.list.item.SettingsAccountItem

/**
 * Passes the disconnected account item on to the given function.
 */
class AccountDisconnectListener(private val function: (SettingsAccountItem) -> Unit) : SettingsAccountItem.OnAccountDisconnectListener{
    /**
     * Forwards the same item unchanged; function decides what disconnecting does.
     */
    override fun onAccountDisconnected(item: SettingsAccountItem) {
        function.invoke(item)
    }

}
