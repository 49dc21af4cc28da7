/*
 * Shows a loading row as the footer while loading and as the header while sending, each toggled on
 * its own.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.view.list.item.LoadingItem
import com.xwray.groupie.Section

class MessagesSection : Section() {
    /**
     * Two separate instances, so the header and footer rows can be shown at the same time.
     */
    private val loadingItem = LoadingItem()
    private val sendLoadingItem = LoadingItem()

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            setFooter(loadingItem)
        } else {
            removeFooter()
        }
    }

    fun setSending(isSending: Boolean) {
        if (isSending) {
            setHeader(sendLoadingItem)
        } else {
            removeHeader()
        }
    }
}
