/*
 * Reports that an attachment finished loading on each AttachmentLoadComplete, sending the plain
 * card event built from the current index and card with no fields overridden. Unlike the open and
 * close handlers, it adds no unmute flag, tracks no time and holds no state between events.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.*
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState

/**
 * [SongStoryAnalyticsHandler] Responsible for tracking AttachmentReady events
 *
 */

internal class AttachmentReadyHandler(
        val analytics: Analytics,
        private val eventBuilder: EventBuilder) : SongStoryAnalyticsHandler {

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when(event) {
            AttachmentLoadComplete -> handleAttachmentLoadComplete(state)
            else -> {}
        }
    }

    /**
     * This is the only path here, and it forwards straight to reportAttachmentReady.
     */
    private fun handleAttachmentLoadComplete(state: SongStoryAnalyticsState) {
        reportAttachmentReady(state)
    }

    private fun reportAttachmentReady(state: SongStoryAnalyticsState) {
        // Nothing is sent when there is no current card.
        state.currentCard?.let{ card ->
            val event = eventBuilder.buildCardEvent(state.currentIndex, card)
            analytics.reportAttachmentReady(event)
        }
    }
}
