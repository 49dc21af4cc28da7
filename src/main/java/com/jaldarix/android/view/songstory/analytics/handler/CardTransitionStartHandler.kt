/*
 * Reports a transition-start event each time a card is entered, tagged with how it was entered.
 * Start and AutoNext report without a check, Next reports only when state.didGoForward is true,
 * and Previous only when state.didGoBack is true. Each path funnels into
 * reportCardTransitionStart, which maps the reason to a fixed string and sends a card event for
 * the current card.
 */
package com.jaldarix.android.view.songstory.analytics.handler

import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.AutoNext
import com.jaldarix.android.view.songstory.SongStoryEvent.Next
import com.jaldarix.android.view.songstory.SongStoryEvent.Previous
import com.jaldarix.android.view.songstory.SongStoryEvent.Start
import com.jaldarix.android.view.songstory.analytics.EventBuilder
import com.jaldarix.android.view.songstory.analytics.SongStoryAnalyticsState

/**
 * Reports the start of each card transition, with the reason the card was entered.
 */
internal class CardTransitionStartHandler(
    val analytics: Analytics,
    val eventBuilder: EventBuilder,
) : SongStoryAnalyticsHandler {

    /**
     * Internal reason code; only the strings chosen in reportCardTransitionStart leave this class.
     */
    private enum class CardEnterReason {
        START,
        AUTO,
        NEXT,
        PREVIOUS,
    }

    override fun processEvent(event: SongStoryEvent, state: SongStoryAnalyticsState) {
        when (event) {
            Start -> handleStart(state)
            Next -> handleNext(state)
            AutoNext -> handleAutoNext(state)
            Previous -> handlePrevious(state)
            else -> {
                // No-op
            }
        }
    }

    private fun handleStart(state: SongStoryAnalyticsState) {
        reportCardTransitionStart(state, CardEnterReason.START)
    }

    private fun handlePrevious(state: SongStoryAnalyticsState) {
        if (state.didGoBack) {
            reportCardTransitionStart(state, CardEnterReason.PREVIOUS)
        }
    }

    private fun handleNext(state: SongStoryAnalyticsState) {
        if (state.didGoForward) {
            reportCardTransitionStart(state, CardEnterReason.NEXT)
        }
    }

    /**
     * Unlike Next, no direction check gates this, so an AutoNext reports "auto_advance" whenever a
     * current card exists.
     */
    private fun handleAutoNext(state: SongStoryAnalyticsState) {
        reportCardTransitionStart(state, CardEnterReason.AUTO)
    }

    private fun reportCardTransitionStart(
        state: SongStoryAnalyticsState,
        enterReason: CardEnterReason,
    ) {
        val currentCard = state.currentCard

        // With no current card the event is dropped rather than built, for every reason including
        // START.
        if (currentCard == null) {
            return
        }

        // This when has no else branch, so it is exhaustive: a new enum value fails to compile
        // until it gets a string. For example, PREVIOUS becomes "skip_back".
        val cardEnterReason = when (enterReason) {
            CardEnterReason.START -> "story_start"
            CardEnterReason.AUTO -> "auto_advance"
            CardEnterReason.NEXT -> "skip_forward"
            CardEnterReason.PREVIOUS -> "skip_back"
        }

        val event =
            eventBuilder.buildCardEvent(state.currentIndex, currentCard)
                .copy(transitionType = cardEnterReason)

        analytics.reportCardTransitionStart(event)
    }
}
