/*
 * Times a press-and-hold on a card. Hold restarts the stopwatch, and ReleaseHold suspends it and
 * reports its time as the event duration, together with the unmute flag. No other event, including
 * lifecycle pause and resume, touches the timer here.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.*
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState
import com.jaldarix.android.view.songstory.analytics.StopWatch
import com.jaldarix.android.view.songstory.analytics.resetAndStart
import com.jaldarix.android.view.songstory.analytics.safeSuspend

/**
 * [SongStoryAnalyticsHandler] Responsible for tracking Hold / ReleaseHold events
 *
 */

internal class CardHoldHandler(
    val analytics: Analytics,
    val eventBuilder: EventBuilder) : SongStoryAnalyticsHandler {

    /**
     * This field is the StopWatch. It is restarted on each Hold, so every report covers only the
     * latest hold.
     */
    private val cardHoldHandler = StopWatch()

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when(event) {
            Hold -> handleHold()
            ReleaseHold -> handleReleaseHold(state)
            else -> {}
        }
    }

    private fun handleHold() {
        cardHoldHandler.resetAndStart()
    }

    private fun handleReleaseHold(state: SongStoryAnalyticsState) {
        // The timer is suspended before reporting, so the duration copied into the event is read
        // after it stops.
        cardHoldHandler.safeSuspend()
        reportCardHoldEvent(state)
    }

    private fun reportCardHoldEvent(state: SongStoryAnalyticsState) {
        // With no current card the hold is still timed, but nothing is reported.
        state.currentCard?.let{ card ->
            val event = eventBuilder.buildCardEvent(state.currentIndex, card)
                    .copy(duration = cardHoldHandler.time, unmuted = state.didUnmute)

            analytics.reportSongStoryCardHold(event)
        }
    }
}
