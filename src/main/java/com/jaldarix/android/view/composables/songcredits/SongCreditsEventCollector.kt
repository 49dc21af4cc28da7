/*
 * Turns each song credits event from a flow into a snackbar on the given host, with text taken
 * from the context's string resources. Because emit suspends until that snackbar closes, events
 * show one at a time, and only a removed item offers an undo action.
 */
package com.jaldarix.android.view.composables.songcredits

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.jaldarix.android.R
import com.jaldarix.android.flow.songcredits.SongCreditsEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a snackbar for each [SongCreditsEvent]; removed items offer an undo action.
 */
internal class SongCreditsEventCollector<T>(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<SongCreditsEvent> {
    override suspend fun emit(event: SongCreditsEvent) {
        // A failed save shows the server's message when there is one and falls back to a generic
        // error string when it is null.
        when (event) {
            is SongCreditsEvent.ItemRemoved -> {
                // Short is set explicitly because an action label would otherwise make the
                // snackbar wait to be dismissed.
                val result = snackbarHostState.showSnackbar(
                    message = context.getString(R.string.credits_item_removed, event.name),
                    actionLabel = context.getString(R.string.undo),
                    duration = SnackbarDuration.Short,
                )
                // On dismissal or timeout the undo is skipped and the item stays removed.
                if (result == SnackbarResult.ActionPerformed) event.undo()
            }

            is SongCreditsEvent.SaveSucceeded ->
                snackbarHostState.showSnackbar(
                    context.getString(R.string.song_credits_updated, event.songTitle),
                )

            is SongCreditsEvent.SaveFailed ->
                snackbarHostState.showSnackbar(
                    event.serverMessage
                        ?: context.getString(R.string.song_credits_update_error),
                )

            is SongCreditsEvent.ArtworkUrlInvalid ->
                snackbarHostState.showSnackbar(
                    context.getString(R.string.song_art_load_error),
                )
        }
    }
}
