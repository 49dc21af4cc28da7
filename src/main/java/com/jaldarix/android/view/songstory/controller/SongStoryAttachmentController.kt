/*
 * Translates story events into attachment commands sent through the base class listener. Starting
 * the story or moving between cards pushes the current card's attachment. Opening the attachment
 * or resuming the lifecycle asks it to play, while closing it or pausing the lifecycle asks it to
 * pause. Next and AutoNext share one handler, so both follow the same didChangeCards rule.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryAttachmentAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.AutoNext
import com.jaldarix.android.view.songstory.SongStoryEvent.CloseAttachment
import com.jaldarix.android.view.songstory.SongStoryEvent.LifecyclePause
import com.jaldarix.android.view.songstory.SongStoryEvent.LifecycleResume
import com.jaldarix.android.view.songstory.SongStoryEvent.Next
import com.jaldarix.android.view.songstory.SongStoryEvent.Previous
import com.jaldarix.android.view.songstory.SongStoryEvent.Start
import com.jaldarix.android.view.songstory.SongStoryEvent.ViewAttachment
import com.jaldarix.android.view.songstory.SongStoryState

internal class SongStoryAttachmentController(
    actionListener: (SongStoryAction) -> Unit
) : SongStoryController(actionListener) {

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) {
        when (event) {
            Start -> handleStart(state)
            Next -> handleNext(state)
            AutoNext -> handleNext(state)
            Previous -> handlePrevious(state)
            ViewAttachment -> handleViewAttachment()
            CloseAttachment -> handleCloseAttachment()
            LifecyclePause -> handleLifecyclePause()
            LifecycleResume -> handleLifecycleResume()
            else -> {
                // No-op
            }
        }
    }

    /**
     * Takes no state, so the same PlayAttachment goes out on every resume.
     */
    private fun handleLifecycleResume() {
        send(SongStoryAttachmentAction.PlayAttachment)
    }

    private fun handleLifecyclePause() {
        send(SongStoryAttachmentAction.PauseAttachment)
    }

    /**
     * Closing only sends a pause; no UpdateAttachment is sent here.
     */
    private fun handleCloseAttachment() {
        send(SongStoryAttachmentAction.PauseAttachment)
    }

    private fun handleViewAttachment() {
        send(SongStoryAttachmentAction.PlayAttachment)
    }

    private fun handleStart(state: SongStoryState) {
        // Sent without a check at start, so the view gets the first attachment even without a card
        // change; state.currentAttachment is passed as is.
        send(SongStoryAttachmentAction.UpdateAttachment(state.currentAttachment))
    }

    private fun handleNext(state: SongStoryState) {
        // A navigation that leaves didChangeCards false sends nothing, so no attachment update is
        // repeated for the same card.
        if (state.didChangeCards) {
            send(SongStoryAttachmentAction.UpdateAttachment(state.currentAttachment))
        }
    }

    private fun handlePrevious(state: SongStoryState) {
        if (state.didChangeCards) {
            send(SongStoryAttachmentAction.UpdateAttachment(state.currentAttachment))
        }
    }
}
