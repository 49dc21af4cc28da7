/*
 * Groups a single load-more button item, forwarding its clicks to the constructor callback and its
 * loading state to the item.
 */
package com.jaldarix.android.view.list.item

import com.xwray.groupie.Section

class LoadMoreButtonSection(private val onClick: () -> Unit) : Section() {

    private val button = LoadMoreButtonItem()

    init {
        add(button)

        button.onClick = {
            onClick()
        }
    }

    fun showLoading(shouldShow: Boolean) {
        button.showLoadingIndicator(shouldShow)
    }

}
