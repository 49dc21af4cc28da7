package com.jaldarix.android.flow.stream

import com.jaldarix.android.core.commonui.StreamLineItem

/**
 * Mutually exclusive display states for the activity stream content:
 *  • [Loading] — content is being loaded
 *  • [Content] — stream items available to display
 *  • [Empty]   — no items to display
 *  • [Error]   — loading failed
 */
sealed class StreamContentState {
    /** Content is being loaded. */
    object Loading : StreamContentState()

    /**
     * Stream items available to display.
     *
     * @param items Ordered list of [StreamLineItem]s to render.
     */
    data class Content(val items: List<StreamLineItem>) : StreamContentState()

    /** No items to display. */
    object Empty : StreamContentState()

    /** Loading failed. */
    object Error : StreamContentState()
}
