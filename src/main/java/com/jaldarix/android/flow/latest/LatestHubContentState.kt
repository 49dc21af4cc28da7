/*
 * Hub content is loading, failed or loaded; only `Content` carries items, and that list may be
 * empty.
 */
package com.jaldarix.android.flow.latest

import com.jaldarix.android.core.commonui.ContentCardItem

internal sealed class LatestHubContentState {
    object Loading : LatestHubContentState()
    object Error : LatestHubContentState()
    data class Content(val items: List<ContentCardItem>) : LatestHubContentState()
}
