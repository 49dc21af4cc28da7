package com.jaldarix.android.flow.update

import androidx.compose.runtime.Composable
import com.jaldarix.android.util.SingleClickHandler

internal object UpdateAvailableSingletons {
    /**
     * Screen for an optional update; both callbacks are no-ops, so taps do nothing.
     */
    val lambda1: @Composable () -> Unit = {
        UpdateAvailableScreen(
            UpdateUiState(isForced = false),
            SingleClickHandler(),
            {},
            {}
        )
    }

    /**
     * Same screen for a forced update.
     */
    val lambda2: @Composable () -> Unit = {
        UpdateAvailableScreen(
            UpdateUiState(isForced = true),
            SingleClickHandler(),
            {},
            {}
        )
    }
}
