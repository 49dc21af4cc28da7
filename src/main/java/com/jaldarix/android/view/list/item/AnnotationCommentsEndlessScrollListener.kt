/*
 * Forwards the base listener's load-more trigger to a ScrollListener callback, so callers don't
 * need to subclass the endless-scroll widget themselves.
 */
package com.jaldarix.android.view.list.item

import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener2

class AnnotationCommentsEndlessScrollListener(layoutManager: LinearLayoutManager,
                                              private val scrollListener: EndlessRecyclerOnScrollListener2.ScrollListener)
    : EndlessRecyclerOnScrollListener2(layoutManager) {

    override fun onLoadMore() {
        scrollListener.onLoadMore()
    }
}
