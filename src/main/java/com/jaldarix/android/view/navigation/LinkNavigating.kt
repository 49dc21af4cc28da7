package com.jaldarix.android.view.navigation

import com.jaldarix.android.core.model.node.Node

/**
 * Receives link taps; internal node links and external URLs arrive through separate callbacks.
 */
internal interface LinkNavigating {

    /**
     * Notifies the attached class that a given link node is tapped.
     *
     * @param linkNode The node that has been tapped.
     * @param parentId The ID of the parent that is hosting the node. */
    fun onLinkClicked(linkNode: Node?, parentId: Long)

    /**
     * Notifies the attached class that an external URL is tapped.
     *
     * @param url that was tapped
     */
    fun onExternalUrlClicked(url: String)
}
