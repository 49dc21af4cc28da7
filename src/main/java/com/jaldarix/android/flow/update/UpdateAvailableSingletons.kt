package com.jaldarix.android.flow.update

import androidx.compose.runtime.Composable
import com.jaldarix.android.util.SingleClickHandler

internal object UpdateAvailableSingletons {
    /**
     * Screen with connectivity present; both callbacks are no-ops, so taps do nothing.
     */
    val lambda1: @Composable () -> Unit = {
        UpdateAvailableScreen(
            UpdateUiState(noInternet = false),
            SingleClickHandler(),
            {},
            {}
        )
    }

    /**
     * Same screen, rendered in its no-internet state.
     */
    val lambda2: @Composable () -> Unit = {
        UpdateAvailableScreen(
            UpdateUiState(noInternet = true),
            SingleClickHandler(),
            {},
            {}
        )
    }
}
