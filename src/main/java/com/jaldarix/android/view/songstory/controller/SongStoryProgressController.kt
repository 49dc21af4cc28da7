/*
 * Turns story events into progress-bar actions, using the current state only where the action
 * depends on it. The bar is reset on Start and whenever navigation actually changes cards, and it
 * is started with the card's duration once VideoPlaying arrives. It is paused by a hold, by
 * viewing or dragging an attachment and by a lifecycle pause. It resumes on release, on closing an
 * attachment, and on a lifecycle resume when no attachment is open. processEvent is the only entry
 * point, and events it does not list send nothing.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryProgressAction
import com.jaldarix.android.view.songstory.SongStoryState

class SongStoryProgressController(actionListener: (SongStoryAction) -> Unit) :
    SongStoryController(actionListener) {

    private fun handleStart() {
        send(SongStoryProgressAction.ResetProgress)
    }

    private fun handleNext(state: SongStoryState) {
        // Only a real card change resets the bar; if the state reports the same card, the bar
        // keeps its current progress.
        if (state.didChangeCards) {
            send(SongStoryProgressAction.ResetProgress)
        }
    }

    private fun handleAutoNext(state: SongStoryState) {
        if (state.didChangeCards) {
            send(SongStoryProgressAction.ResetProgress)
        }
    }

    private fun handlePrevious(state: SongStoryState) {
        if (state.didChangeCards) {
            send(SongStoryProgressAction.ResetProgress)
        }
    }

    private fun handleVideoPlaying(state: SongStoryState) {
        // Without a current card there is no duration to run, so nothing is sent and the bar stays
        // as it was.
        state.currentCard?.let { currentCard ->
            send(SongStoryProgressAction.StartProgress(currentCard.duration))
        }
    }

    private fun handleHold() {
        send(SongStoryProgressAction.PauseProgress)
    }

    private fun handleReleaseHold() {
        send(SongStoryProgressAction.ResumeProgress)
    }

    private fun handleTriviaAnswer() {
        // Replaces whatever time is left with the fixed TRIVIA_ANSWER_PROGRESS_DURATION, whatever
        // the card's own duration is.
        send(SongStoryProgressAction.SetRemainingProgress(TRIVIA_ANSWER_PROGRESS_DURATION))
    }

    private fun handleDraggingAttachment() {
        send(SongStoryProgressAction.PauseProgress)
    }

    private fun handleViewAttachment() {
        send(SongStoryProgressAction.PauseProgress)
    }

    private fun handleCloseAttachment() {
        send(SongStoryProgressAction.ResumeProgress)
    }

    private fun handleLifecyclePause() {
        send(SongStoryProgressAction.PauseProgress)
    }

    private fun handleLifecycleResume(state: SongStoryState) {
        // While an attachment is open the bar stays paused, and CloseAttachment sends the resume
        // instead.
        if (!state.isAttachmentOpen) {
            send(SongStoryProgressAction.ResumeProgress)
        }
    }

    /**
     * The when is an expression returning Unit, so the else branch is required and turns every
     * unlisted event into a no-op.
     */
    override fun processEvent(event: SongStoryEvent, state: SongStoryState) = when (event) {
        SongStoryEvent.Start -> handleStart()
        SongStoryEvent.Next -> handleNext(state)
        SongStoryEvent.AutoNext -> handleAutoNext(state)
        SongStoryEvent.Previous -> handlePrevious(state)
        SongStoryEvent.VideoPlaying -> handleVideoPlaying(state)
        SongStoryEvent.LifecyclePause -> handleLifecyclePause()
        SongStoryEvent.LifecycleResume -> handleLifecycleResume(state)
        SongStoryEvent.ViewAttachment -> handleViewAttachment()
        SongStoryEvent.DraggingAttachment -> handleDraggingAttachment()
        SongStoryEvent.CloseAttachment -> handleCloseAttachment()
        is SongStoryEvent.TriviaAnswer -> handleTriviaAnswer()
        SongStoryEvent.Hold -> handleHold()
        SongStoryEvent.ReleaseHold -> handleReleaseHold()
        else -> Unit
    }

    companion object {
        const val TRIVIA_ANSWER_PROGRESS_DURATION = 2000L
    }
}
