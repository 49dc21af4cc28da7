/*
 * Reports an audio-pause event in two cases: when ToggleMute arrives while state.muted is true,
 * and when ViewAttachment arrives while state.muted is false. Both paths go through
 * reportAudioPauseEvent, which needs a current card. The handler keeps no state between events.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.*
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState

/**
 * [SongStoryAnalyticsHandler] Responsible for tracking AudioPause events
 *
 */

internal class AudioPauseHandler(
        val analytics: Analytics,
        private val eventBuilder: EventBuilder
) : SongStoryAnalyticsHandler {

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when(event) {
            ViewAttachment -> handleViewAttachment(state)
            ToggleMute -> handleToggleMute(state)
            else -> {}
        }
    }

    private fun handleToggleMute(state: SongStoryAnalyticsState) {
        // A ToggleMute seen with muted true counts as a pause; with muted false, AudioPlayHandler
        // reports a play instead.
        if(state.muted) reportAudioPauseEvent(state)
    }

    private fun handleViewAttachment(state: SongStoryAnalyticsState) {
        // Opening an attachment while unmuted is also counted as a pause; while muted, nothing is
        // sent.
        if(!state.muted) reportAudioPauseEvent(state)
    }

    private fun reportAudioPauseEvent(state: SongStoryAnalyticsState) {
        state.currentCard?.let{ card ->
            val event = eventBuilder.buildCardEvent(state.currentIndex, card)
            analytics.reportSongStoryAudioPause(event)
        }
    }
}
