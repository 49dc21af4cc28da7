/*
 * Runs as long as the calling coroutine does, hiding the keyboard and clearing focus each time the
 * list starts scrolling.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.filter

internal suspend fun hideKeyboardOnScroll(
    listState: LazyListState,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // snapshotFlow emits only when the flag changes, so the filter passes one event per scroll
    // start rather than one per frame.
    snapshotFlow { listState.isScrollInProgress }
        .filter { it }
        .collect {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
}
