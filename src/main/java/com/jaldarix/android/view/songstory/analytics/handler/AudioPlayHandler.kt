/*
 * Mirrors AudioPauseHandler: it reports an audio-play event when ToggleMute arrives with
 * state.muted false, or when CloseAttachment arrives with state.muted false. Paired with the pause
 * handler, opening and then closing an attachment while unmuted yields one pause and then one play
 * for the current card.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.*
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState

/**
 * [SongStoryAnalyticsHandler] Responsible for tracking AudioPlay events
 *
 */

internal class AudioPlayHandler(
        val analytics: Analytics,
        private val eventBuilder: EventBuilder
) : SongStoryAnalyticsHandler {

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when(event) {
            CloseAttachment -> handleCloseAttachment(state)
            ToggleMute -> handleToggleMute(state)
            else -> {}
        }
    }

    private fun handleToggleMute(state: SongStoryAnalyticsState) {
        // A ToggleMute seen with muted false counts as a play; the muted-true case belongs to
        // AudioPauseHandler.
        if(!state.muted) reportAudioPlayEvent(state)
    }

    private fun handleCloseAttachment(state: SongStoryAnalyticsState) {
        // Closing an attachment while unmuted is reported as audio playing again.
        if(!state.muted) reportAudioPlayEvent(state)
    }

    private fun reportAudioPlayEvent(state: SongStoryAnalyticsState) {
        state.currentCard?.let{ card ->
            val event = eventBuilder.buildCardEvent(state.currentIndex, card)
            analytics.reportSongStoryAudioPlay(event)
        }
    }
}
