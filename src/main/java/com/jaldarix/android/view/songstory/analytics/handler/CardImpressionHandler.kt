/*
 * Times each card transition with one stopwatch and reports a card impression once video playback
 * begins. Start, and Next, AutoNext or Previous when the state allows the move, reset and restart
 * the stopwatch. VideoPlaying stops it and, unless the story is resuming from an attachment,
 * reports the current card with the stopwatch reading as its duration. Events must arrive in that
 * order for the reading to cover one transition.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.AutoNext
import com.jaldarix.android.view.songstory.SongStoryEvent.Next
import com.jaldarix.android.view.songstory.SongStoryEvent.Previous
import com.jaldarix.android.view.songstory.SongStoryEvent.Start
import com.jaldarix.android.view.songstory.SongStoryEvent.VideoPlaying
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState
import com.jaldarix.android.view.songstory.analytics.StopWatch
import com.jaldarix.android.view.songstory.analytics.resetAndStart

/**
 * Reports card impressions, with the time the card transition took.
 */
internal class CardImpressionHandler(
    val analytics: Analytics,
    private val eventBuilder: EventBuilder,
) : SongStoryAnalyticsHandler {

    private var cardTransitionTimer: StopWatch = StopWatch()

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when (event) {
            Start -> handleStart()
            Next -> handleNext(state)
            Previous -> handlePrevious(state)
            AutoNext -> handleAutoNext(state)
            VideoPlaying -> handleVideoPlaying(state)
            else -> {
                // No-op
            }
        }
    }

    /**
     * AutoNext is timed exactly like a manual Next, including the hasNext gate.
     */
    private fun handleAutoNext(state: SongStoryAnalyticsState) {
        handleNext(state)
    }

    private fun handleVideoPlaying(state: SongStoryAnalyticsState) {
        // The stopwatch stops before the resume check, so the reading is frozen even when no
        // impression is reported, and it is stopped before reportCardImpression reads it.
        cardTransitionTimer.stop()

        if (!state.isResumingFromAttachment) {
            reportCardImpression(state)
        }
    }

    private fun handleStart() {
        cardTransitionTimer.resetAndStart()
    }

    private fun handleNext(state: SongStoryAnalyticsState) {
        // When hasNext is false there is no restart, so the stopwatch keeps its last reading.
        if (state.hasNext) {
            cardTransitionTimer.resetAndStart()
        }
    }

    private fun handlePrevious(state: SongStoryAnalyticsState) {
        if (state.hasPrevious) {
            cardTransitionTimer.resetAndStart()
        }
    }

    private fun reportCardImpression(state: SongStoryAnalyticsState) {
        // A null currentCard reports nothing; the built card event is copied with only its
        // duration replaced.
        state.currentCard?.let { currentCard ->
            val event = eventBuilder.buildCardEvent(state.currentIndex, currentCard)
                .copy(duration = cardTransitionTimer.time)

            analytics.reportSongStoryCardImpression(event)
        }
    }
}
