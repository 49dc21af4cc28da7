/*
 * Gives the search field focus and opens the keyboard after a short pause, using a flag held by
 * the caller so that later calls do nothing.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun requestSearchFocus(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    hasRequestedFocus: MutableState<Boolean>,
) {
    if (hasRequestedFocus.value) return
    delay(100)
    try {
        focusRequester.requestFocus()
        keyboardController?.show()
    } catch (e: RuntimeException) {
        Timber.w(e, "Search focus request failed; system service unresponsive")
    }
    // Marked as requested even when the attempt failed, so it is not retried.
    hasRequestedFocus.value = true
}
