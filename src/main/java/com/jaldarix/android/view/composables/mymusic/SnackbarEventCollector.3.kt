package com.jaldarix.android.view.composables.mymusic

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.jaldarix.android.view.composables.common.SnackbarEvent

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<SnackbarEvent> {
    /**
     * showSnackbar suspends until this snackbar is dismissed or its action tapped, so events
     * collected here are shown one after another, never overlapping.
     */
    override suspend fun emit(event: SnackbarEvent) {
        val result = snackbarHostState.showSnackbar(
            message = event.message,
            actionLabel = event.actionLabel,
            withDismissAction = false,
            duration = SnackbarDuration.Short,
        )
        // The event's action runs only when the user tapped the action label; a timeout or
        // dismissal skips it.
        if (result == SnackbarResult.ActionPerformed) {
            event.action?.invoke()
        }
    }
}
