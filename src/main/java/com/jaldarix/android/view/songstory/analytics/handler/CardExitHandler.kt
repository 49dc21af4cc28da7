/*
 * Reports a card-exit event each time the viewer leaves a card, carrying how long the card was
 * visible, how long its attachment was open, and a transitionType string for the reason. Two
 * stopwatches and the attachmentOpen flag are shared across the handler methods. Start begins the
 * visible timer, attachment view and close drive the attachment timer, and lifecycle pause and
 * resume suspend and resume both. On Next, Previous or AutoNext the exit is reported first, and
 * only then are the timers reset for the new card.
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
import com.jaldarix.android.view.songstory.analytics.startOrResume

/**
 * [SongStoryAnalyticsHandler] Responsible for tracking card exit events
 *
 */

internal class CardExitHandler(
    val analytics: Analytics,
    val eventBuilder: EventBuilder) : SongStoryAnalyticsHandler {

    /**
     * Measures time on the current card; it is restarted by Start and after every reported exit.
     */
    private val cardVisibleTimer = StopWatch()
    /**
     * Uses startOrResume, so it is not reset between views of the same card, unlike
     * AttachmentCloseHandler, which restarts on each view; it is reset only when the card changes.
     */
    private val cardAttachmentTimer = StopWatch()
    /**
     * Lets lifecycle resume restart the attachment timer only while an attachment is open.
     */
    private var attachmentOpen = false

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when(event) {
            Start -> handleStart()
            Next -> handleNext(state)
            Previous -> handlePrevious(state)
            CloseAttachment -> handleCloseAttachment()
            AutoNext -> handleAutoNext(state)
            ViewAttachment -> handleViewAttachment()
            LifecycleResume -> handleLifecycleResume()
            LifecyclePause -> handleLifecyclePause()
            else -> {}
        }
    }

    private fun handleStart() {
        cardVisibleTimer.resetAndStart()
    }

    private fun handleAutoNext(state: SongStoryAnalyticsState) {
        // AutoNext always reports an exit: on the last card the reason becomes STORY_COMPLETE
        // instead of AUTO.
        if(state.hasNext) {
            reportCardExit(state, CardExitReason.AUTO)
        } else {
            reportCardExit(state, CardExitReason.STORY_COMPLETE)
        }

        // The reset comes after reporting, so the exit carries the old card's times and the new
        // card starts from zero.
        cardVisibleTimer.resetAndStart()
        cardAttachmentTimer.reset()
    }

    private fun handlePrevious(state: SongStoryAnalyticsState) {
        // With no previous card, no exit is reported and no timer is touched, unlike AutoNext.
        if(!state.hasPrevious) return

        reportCardExit(state, CardExitReason.PREVIOUS)
        cardVisibleTimer.resetAndStart()
        cardAttachmentTimer.reset()
    }

    private fun handleNext(state: SongStoryAnalyticsState) {
        if(!state.hasNext) return

        reportCardExit(state, CardExitReason.NEXT)
        cardVisibleTimer.resetAndStart()
        cardAttachmentTimer.reset()
    }

    private fun handleLifecycleResume() {
        cardVisibleTimer.safeResume()
        // Pause suspends both timers, but resume restarts the attachment timer only while
        // attachmentOpen is true.
        if(attachmentOpen) cardAttachmentTimer.safeResume()
    }

    private fun handleLifecyclePause() {
        cardVisibleTimer.safeSuspend()
        cardAttachmentTimer.safeSuspend()
    }

    private fun handleViewAttachment() {
        attachmentOpen = true
        cardAttachmentTimer.startOrResume()
    }

    private fun handleCloseAttachment() {
        attachmentOpen = false
        cardAttachmentTimer.safeSuspend()
    }

    private fun reportCardExit(state: SongStoryAnalyticsState, exitReason: CardExitReason) {

        state.currentCard?.let{ card ->

            val exitBucket = when(exitReason) {
                CardExitReason.AUTO -> "auto_advance"
                CardExitReason.NEXT -> "skip_forward"
                CardExitReason.PREVIOUS -> "skip_back"
                CardExitReason.STORY_COMPLETE -> "next_up"
            }

            val event = eventBuilder.buildCardEvent(state.currentIndex, card)
                    .copy(duration = cardVisibleTimer.time, attachmentDuration = cardAttachmentTimer.time, transitionType = exitBucket)

            analytics.reportSongStoryCardExit(event)
        }

    }

    private enum class CardExitReason {
        AUTO, NEXT, PREVIOUS, STORY_COMPLETE
    }
}
