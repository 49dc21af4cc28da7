/*
 * Starts a coroutine in the receiver scope that jumps a lazy list to an index without animation,
 * returning its Job.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.scrollToTargetItem(
    lazyListState: LazyListState,
    targetIndex: Int
) = launch {
    lazyListState.scrollToItem(targetIndex)
}
