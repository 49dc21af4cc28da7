/*
 * Measures how long an attachment stays open on the current card and reports that time, with the
 * unmute flag, when CloseAttachment arrives. ViewAttachment restarts cardAttachmentTimer, and
 * lifecycle pause and resume suspend and resume it. Next or Previous reset it only when state
 * reports a card in that direction. On close the timer is suspended first, and its time is then
 * copied into the card event built by EventBuilder.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.*
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState
import com.jaldarix.android.view.songstory.analytics.StopWatch
import com.jaldarix.android.view.songstory.analytics.resetAndStart
import com.jaldarix.android.view.songstory.analytics.safeResume
import com.jaldarix.android.view.songstory.analytics.safeSuspend

/**
 * [SongStoryAnalyticsHandler] Responsible for tracking attachment closing events
 *
 */

internal class AttachmentCloseHandler(
    val analytics: Analytics,
    val eventBuilder: EventBuilder) : SongStoryAnalyticsHandler {

    /**
     * This is the only timer in the class, and every handler method works on it. It is restarted
     * on each ViewAttachment, so each close reports only the latest open period.
     */
    private val cardAttachmentTimer = StopWatch()

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when(event) {
            Next -> handleNext(state)
            Previous -> handlePrevious(state)
            CloseAttachment -> handleCloseAttachment(state)
            ViewAttachment -> handleViewAttachment()
            LifecycleResume -> handleLifecycleResume()
            LifecyclePause -> handleLifecyclePause()
            else -> {}
        }
    }

    private fun handleLifecyclePause() {
        cardAttachmentTimer.safeSuspend()
    }

    private fun handleLifecycleResume() {
        cardAttachmentTimer.safeResume()
    }

    private fun handlePrevious(state: SongStoryAnalyticsState) {
        // On the first card Previous does nothing here, so the timer keeps its value; Next behaves
        // the same way on the last card.
        if(state.hasPrevious) cardAttachmentTimer.reset()
    }

    private fun handleNext(state: SongStoryAnalyticsState) {
        if(state.hasNext) cardAttachmentTimer.reset()
    }

    private fun handleViewAttachment() {
        cardAttachmentTimer.resetAndStart()
    }

    private fun handleCloseAttachment(state: SongStoryAnalyticsState) {
        // The timer is suspended before reporting, so the time copied into the event is read after
        // it stops.
        cardAttachmentTimer.safeSuspend()
        reportAttachmentClosedEvent(state)
    }

    private fun reportAttachmentClosedEvent(state: SongStoryAnalyticsState) {
        // With no current card nothing is reported, although the timer has still been suspended.
        state.currentCard?.let{ card ->
            val event = eventBuilder.buildCardEvent(state.currentIndex, card)
                    .copy(attachmentDuration = cardAttachmentTimer.time, unmuted = state.didUnmute)
            analytics.reportSongStoryAttachmentClose(event)
        }
    }
}
