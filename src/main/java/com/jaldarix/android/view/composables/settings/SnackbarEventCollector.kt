/*
 * Shows each SnackbarEvent from a flow as a short snackbar with the event's message and optional
 * action label. Because showSnackbar suspends until the snackbar goes away, the flow is handled
 * one event at a time, and the event's action, if any, runs only when the user taps it.
 */
package com.jaldarix.android.view.composables.settings

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.jaldarix.android.view.composables.common.SnackbarEvent

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<SnackbarEvent> {
    override suspend fun emit(value: SnackbarEvent) {
        when (
            snackbarHostState
                .showSnackbar(
                    message = value.message,
                    actionLabel = value.actionLabel,
                    duration = SnackbarDuration.Short
                )
        ) {
            SnackbarResult.Dismissed -> Unit
            SnackbarResult.ActionPerformed -> value.action?.invoke()
        }
    }
}
