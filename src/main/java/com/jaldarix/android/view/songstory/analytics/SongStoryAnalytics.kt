/*
 * Turns each song story UI event into analytics calls and tracks navigation state between events.
 * processEvent first runs CardExitHandler with the state from before the event. It then applies
 * the event to the state and runs the other handlers, in list order, with the new state. The state
 * is an immutable data class that is replaced through copy on every change. All handlers share one
 * EventBuilder, so their events carry the same session ID.
 */
package com.jaldarix.android.view.songstory.analytics

import com.jaldarix.android.model.SongStory
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.analytics.handler.AttachmentCloseHandler
import com.jaldarix.android.view.songstory.analytics.handler.AttachmentOpenHandler
import com.jaldarix.android.view.songstory.analytics.handler.AttachmentReadyHandler
import com.jaldarix.android.view.songstory.analytics.handler.AudioPauseHandler
import com.jaldarix.android.view.songstory.analytics.handler.AudioPlayHandler
import com.jaldarix.android.view.songstory.analytics.handler.CardExitHandler
import com.jaldarix.android.view.songstory.analytics.handler.CardHoldHandler
import com.jaldarix.android.view.songstory.analytics.handler.CardImpressionHandler
import com.jaldarix.android.view.songstory.analytics.handler.CardTransitionStartHandler
import com.jaldarix.android.view.songstory.analytics.handler.SongStoryAnalyticsHandler
import com.jaldarix.android.view.songstory.analytics.handler.StoryPlayHandler

class SongStoryAnalytics(analytics: Analytics, currentUser: User?, songStory: SongStory, ctaClickTime: Long) {

    private val eventBuilder = EventBuilder(currentUser, songStory, ctaClickTime)

    /**
     * Starts on card 0, muted and marked as just launched.
     */
    private var state = SongStoryAnalyticsState(songStory)

    // Run before the state is updated for an event
    private val preStateHandlers = listOf(
        CardExitHandler(analytics, eventBuilder)
    )

    // Run after the state is updated for an event
    private val postStateHandlers = listOf<SongStoryAnalyticsHandler>(
        AttachmentOpenHandler(analytics, eventBuilder),
        AttachmentCloseHandler(analytics, eventBuilder),
        AttachmentReadyHandler(analytics, eventBuilder),
        AudioPauseHandler(analytics, eventBuilder),
        AudioPlayHandler(analytics, eventBuilder),
        CardHoldHandler(analytics, eventBuilder),
        CardImpressionHandler(analytics, eventBuilder),
        CardTransitionStartHandler(analytics, eventBuilder),
        StoryPlayHandler(analytics, eventBuilder)
    )

    /**
     * The order matters: exit handling needs the old state, and the other handlers need the
     * updated one.
     */
    fun processEvent(event: SongStoryEvent) {

        preStateHandlers
            .forEach {
                it.processEvent(event, state)
            }

        updateState(event)

        postStateHandlers
            .forEach {
                it.processEvent(event, state)
            }
    }

    fun updateState(event: SongStoryEvent) {
        // Events not listed here leave the state unchanged and only reach the handlers.
        when (event) {
            SongStoryEvent.Next -> handleNext()
            SongStoryEvent.Previous -> handlePrevious()
            SongStoryEvent.AutoNext -> handleAutoNext()
            SongStoryEvent.ToggleMute -> handleToggleMute()
            SongStoryEvent.CloseAttachment -> handleAttachmentClose()
            else -> {}
        }
    }

    private fun handleAutoNext() {
        // AutoNext changes the state exactly as Next does, so only the handlers can tell the two
        // apart.
        handleNext()
    }

    private fun handleAttachmentClose() {
        // This stays true until a Next or Previous that actually moves the index clears it.
        state = state.copy(isResumingFromAttachment = true)
    }

    private fun handleNext() {
        // On the last card, for example index 2 of 3 cards, the index stays put and only
        // didGoForward is cleared. The other flags keep their values.
        if (!state.hasNext) {
            state = state.copy(didGoForward = false)
            return
        }

        state = state.copy(
            currentIndex = state.currentIndex + 1,
            didJustLaunch = false,
            isResumingFromAttachment = false,
            didGoBack = false,
            didGoForward = true
        )
    }

    private fun handlePrevious() {
        // On card 0 nothing moves, and only didGoBack is cleared.
        if (!state.hasPrevious) {
            state = state.copy(didGoBack = false)
            return
        }

        state = state.copy(
            currentIndex = state.currentIndex - 1,
            didJustLaunch = false,
            isResumingFromAttachment = false,
            didGoBack = true,
            didGoForward = false
        )
    }

    private fun handleToggleMute() {
        // didUnmute becomes true on any toggle, including one that mutes, and it never resets. The
        // first toggle from the default state unmutes.
        state = state.copy(didUnmute = true, muted = !state.muted)
    }
}
