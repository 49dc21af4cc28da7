/*
 * Reports an attachment-open event for the current card each time ViewAttachment arrives, carrying
 * the card index and whether the user unmuted; every other event is ignored. The handler keeps no
 * state of its own, so the result depends only on the SongStoryAnalyticsState passed in.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.*
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState

/**
 * [SongStoryAnalyticsHandler] Responsible for tracking ViewAttachment events
 *
 */

internal class AttachmentOpenHandler(
        val analytics: Analytics,
        val eventBuilder: EventBuilder) : SongStoryAnalyticsHandler {

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when(event) {
            ViewAttachment -> handleViewAttachment(state)
            else -> {}
        }
    }

    private fun handleViewAttachment(state: SongStoryAnalyticsState) {
        // A null currentCard skips the report silently.
        state.currentCard?.let { card ->
            val event = eventBuilder.buildCardEvent(state.currentIndex, card)
                    .copy(unmuted = state.didUnmute)
            analytics.reportSongStoryAttachmentOpen(event)
        }
    }
}
