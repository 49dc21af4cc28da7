/*
 * Shows each collected event as a short snackbar and runs the event's action if the user presses
 * the action button.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.jaldarix.android.view.composables.common.SnackbarEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<SnackbarEvent> {

    override suspend fun emit(event: SnackbarEvent) {
        // showSnackbar suspends until the snackbar closes, so emit holds up the flow and events
        // appear one after another.
        when (
            snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                duration = SnackbarDuration.Short
            )
        ) {
            SnackbarResult.ActionPerformed -> event.action?.invoke()
            SnackbarResult.Dismissed -> Unit // no-op
        }
    }
}
