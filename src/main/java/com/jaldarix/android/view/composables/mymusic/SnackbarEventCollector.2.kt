package com.jaldarix.android.view.composables.mymusic

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.jaldarix.android.view.composables.common.SnackbarEvent

import kotlinx.coroutines.flow.FlowCollector

class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<SnackbarEvent> {
    /**
     * Suspends until the snackbar is dismissed or its action is pressed, so events collected here
     * are shown one after another.
     */
    override suspend fun emit(value: SnackbarEvent) {
        val result = snackbarHostState.showSnackbar(
            message = value.message,
            actionLabel = value.actionLabel,
            duration = SnackbarDuration.Short,
        )
        when (result) {
            // A null action is skipped, and dismissal does nothing.
            SnackbarResult.ActionPerformed -> value.action?.invoke()
            SnackbarResult.Dismissed -> {
                // Do nothing
            }
        }
    }
}
