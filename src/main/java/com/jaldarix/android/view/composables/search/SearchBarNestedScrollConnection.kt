package com.jaldarix.android.view.composables.search

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// Nested-scroll connection that slides the search bar header along with the
// list's vertical scroll, clamped between fully hidden and fully shown. It
// consumes nothing, so the list still receives the whole scroll.
class SearchBarNestedScrollConnection(
    private val searchBarHeightPx: Float,
    private val searchBarOffset: MutableFloatState,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val delta = available.y
        val newOffset = searchBarOffset.value + delta
        // Offset stays in -height..0. With height 120 and offset -100, a delta of -50 gives -150,
        // clamped to -120 (fully hidden).
        searchBarOffset.value = newOffset.coerceIn(-searchBarHeightPx, 0f)
        return Offset.Zero
    }
}
