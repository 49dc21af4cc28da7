/*
 * Suspends until its caller's coroutine is cancelled, clearing focus whenever a scroll starts.
 */
package com.jaldarix.android.comments.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.filter

/**
 * Any keyboard should be closed when list scrolls.
 */
suspend fun clearFocusWhenScrolling(listState: LazyListState, focusManager: FocusManager) {
    // snapshotFlow emits only when the value changes, so one scroll gesture clears focus once
    // rather than on every frame.
    snapshotFlow { listState.isScrollInProgress }
        .filter { it }
        .collect { focusManager.clearFocus() }
}
