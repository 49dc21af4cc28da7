package com.jaldarix.android.view.songstory

import com.jaldarix.android.media.SongStoryAsset
import com.jaldarix.android.model.SongStory

/**
 * A class that manages the state for a [SongStory].
 */
internal class SongStoryStateManager(
    assets: List<SongStoryAsset>,
    songStory: SongStory
) {
    /**
     * Starts on the first card and muted. assets must not be empty, and songStory.cards must line
     * up with assets by index, since currentAsset and currentCard both read by currentIndex.
     */
    private var state = SongStoryState(
        currentIndex = 0,
        assets = assets,
        songStory = songStory,
        isAttachmentOpen = false,
        isMuted = true,
        selectedTriviaItemKey = null,
        triviaResults = null,
        wasLifecyclePaused = false,
        isSongStoryComplete = false,
        didChangeCards = false
    )

    /**
     * Update the current state based on the passed in [SongStoryEvent]
     *
     * @param event a [SongStoryEvent] that indicates which action should be performed.
     */
    fun updateState(event: SongStoryEvent): SongStoryState {
        when (event) {
            SongStoryEvent.Next -> handleNext()
            SongStoryEvent.Previous -> handlePrevious()
            SongStoryEvent.AutoNext -> handleAutoNext()
            SongStoryEvent.LifecyclePause -> handleLifecyclePause()
            SongStoryEvent.LifecycleResume -> handleLifecycleResume()
            SongStoryEvent.ViewAttachment -> handleViewAttachment()
            SongStoryEvent.CloseAttachment -> handleCloseAttachment()
            SongStoryEvent.ToggleMute -> handleToggleMute()
            is SongStoryEvent.TriviaAnswer -> handleTriviaAnswer(event.key)
            is SongStoryEvent.TriviaApiResult -> handleTriviaApiResult(event.results)
        }

        // Handlers replace state with a copy rather than changing it, so states returned earlier
        // keep their values.
        return state
    }

    /**
     * An event handler for when a user moves to the next card
     */
    private fun handleNext() {
        val newState = if (state.hasNext) {
            state.copy(
                currentIndex = state.currentIndex + 1,
                selectedTriviaItemKey = null,
                triviaResults = null,
                didChangeCards = true
            )
        } else {
            // On the last card the index stays put and didChangeCards is cleared, so repeated Next
            // does not count as a card change. Unlike AutoNext, this never marks the story
            // complete.
            state.copy(didChangeCards = false)
        }

        state = newState
    }

    /**
     * An event handler for when a user moves to the previous card
     */
    private fun handlePrevious() {
        val newState = if (state.hasPrevious) {
            state.copy(
                currentIndex = state.currentIndex - 1,
                selectedTriviaItemKey = null,
                triviaResults = null,
                didChangeCards = true
            )
        } else {
            state.copy(didChangeCards = false)
        }

        state = newState
    }

    /**
     * An event handler for when a card has completed without user intervention
     */
    private fun handleAutoNext() {
        val newState = if (state.hasNext) {
            state.copy(
                currentIndex = state.currentIndex + 1,
                selectedTriviaItemKey = null,
                triviaResults = null,
                didChangeCards = true
            )
        } else {
            // Only an automatic advance past the last card completes the story.
            state.copy(
                isSongStoryComplete = true,
                didChangeCards = false
            )
        }

        state = newState
    }

    /**
     * An event handler for when an app goes into the background
     */
    private fun handleLifecyclePause() {
        // Once the story is complete, a pause is ignored so it is not flagged as paused.
        if (!state.isSongStoryComplete) {
            state = state.copy(
                wasLifecyclePaused = true
            )
        }
    }

    /**
     * An event handler for when an app goes into the foreground
     */
    private fun handleLifecycleResume() {
        // While the attachment is open, wasLifecyclePaused stays true through a resume.
        if (!state.isAttachmentOpen && state.wasLifecyclePaused) {
            state = state.copy(
                wasLifecyclePaused = false
            )
        }
    }

    /**
     * An event handler for when a user opens the attachment
     */
    private fun handleViewAttachment() {
        state = state.copy(isAttachmentOpen = true)
    }

    /**
     * An event handler for when the attachment is closed
     */
    private fun handleCloseAttachment() {
        state = state.copy(isAttachmentOpen = false)
    }

    /**
     * An event handler for when a user toggles mute
     */
    private fun handleToggleMute() {
        state = state.copy(isMuted = !state.isMuted)
    }

    /**
     * An event handler for when a user selects an answer choice
     */
    private fun handleTriviaAnswer(key: String) {
        // Only the key is stored here; any earlier triviaResults are kept until replaced.
        state = state.copy(selectedTriviaItemKey = key)
    }

    /**
     * An event handler for when the API returns data for a choice the user selected
     */
    private fun handleTriviaApiResult(results: Map<String, String>) {
        state = state.copy(triviaResults = results)
    }
}
