/*
 * Drives the video player from story events by sending player actions through the base class
 * listener. Start initializes the player with all assets and then plays the current card. Card
 * moves play the new index with a NEXT or PREVIOUS direction, but only when didChangeCards is
 * true. Holding, dragging or opening an attachment and lifecycle pause all pause the player at the
 * current index, while releasing a hold or closing the attachment resumes it. Lifecycle resume
 * depends on whether an attachment is open, and destroy releases the player.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.AutoNext
import com.jaldarix.android.view.songstory.SongStoryEvent.CloseAttachment
import com.jaldarix.android.view.songstory.SongStoryEvent.DraggingAttachment
import com.jaldarix.android.view.songstory.SongStoryEvent.Hold
import com.jaldarix.android.view.songstory.SongStoryEvent.LifecycleDestroy
import com.jaldarix.android.view.songstory.SongStoryEvent.LifecyclePause
import com.jaldarix.android.view.songstory.SongStoryEvent.LifecycleResume
import com.jaldarix.android.view.songstory.SongStoryEvent.Next
import com.jaldarix.android.view.songstory.SongStoryEvent.Previous
import com.jaldarix.android.view.songstory.SongStoryEvent.ReleaseHold
import com.jaldarix.android.view.songstory.SongStoryEvent.Start
import com.jaldarix.android.view.songstory.SongStoryEvent.ViewAttachment
import com.jaldarix.android.view.songstory.SongStoryPlayerAction
import com.jaldarix.android.view.songstory.SongStoryState

internal class SongStoryPlayerController(
    actionListener: (SongStoryAction) -> Unit
) : SongStoryController(actionListener) {

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) {
        when (event) {
            Start -> handleStart(state)
            Next -> handleNext(state)
            Previous -> handlePrevious(state)
            LifecyclePause -> handleLifecyclePause(state)
            LifecycleResume -> handleLifecycleResume(state)
            ViewAttachment -> handleViewAttachment(state)
            DraggingAttachment -> handleDraggingAttachment(state)
            CloseAttachment -> handleCloseAttachment(state)
            Hold -> handleHold(state)
            ReleaseHold -> handleReleaseHold(state)
            AutoNext -> handleAutoNext(state)
            LifecycleDestroy -> handleLifecycleDestroy()
            else -> {
                // No-op
            }
        }
    }

    /**
     * Needs no state: ReleasePlayer names no index.
     */
    private fun handleLifecycleDestroy() {
        send(SongStoryPlayerAction.ReleasePlayer)
    }

    private fun handleStart(state: SongStoryState) {
        // Initialize is sent before Play, so a listener handling actions in order sees the asset
        // list before the first play request; the start always uses direction NEXT.
        send(SongStoryPlayerAction.Initialize(state.assets))
        send(
            SongStoryPlayerAction.Play(
                state.currentIndex,
                state.assets,
                SongStoryPlayerAction.Direction.NEXT
            )
        )
    }

    private fun handleNext(state: SongStoryState) {
        // When didChangeCards is false, for example after a Next that did not move, no Play is
        // sent.
        if (state.didChangeCards) {
            send(
                SongStoryPlayerAction.Play(
                    state.currentIndex,
                    state.assets,
                    SongStoryPlayerAction.Direction.NEXT
                )
            )
        }
    }

    /**
     * Sends the same NEXT play as handleNext under the same didChangeCards rule.
     */
    private fun handleAutoNext(state: SongStoryState) {
        if (state.didChangeCards) {
            send(
                SongStoryPlayerAction.Play(
                    state.currentIndex,
                    state.assets,
                    SongStoryPlayerAction.Direction.NEXT
                )
            )
        }
    }

    /**
     * The only path that sends direction PREVIOUS.
     */
    private fun handlePrevious(state: SongStoryState) {
        if (state.didChangeCards) {
            send(
                SongStoryPlayerAction.Play(
                    state.currentIndex,
                    state.assets,
                    SongStoryPlayerAction.Direction.PREVIOUS
                )
            )
        }
    }

    private fun handleHold(state: SongStoryState) {
        // Every pause and resume action carries state.currentIndex rather than a stored index.
        send(SongStoryPlayerAction.PausePlayer(state.currentIndex))
    }

    private fun handleReleaseHold(state: SongStoryState) {
        send(SongStoryPlayerAction.ResumePlayer(state.currentIndex))
    }

    private fun handleDraggingAttachment(state: SongStoryState) {
        send(SongStoryPlayerAction.PausePlayer(state.currentIndex))
    }

    private fun handleViewAttachment(state: SongStoryState) {
        send(SongStoryPlayerAction.PausePlayer(state.currentIndex))
    }

    private fun handleCloseAttachment(state: SongStoryState) {
        // Resumes without a check, pairing with the pause sent by handleViewAttachment.
        send(SongStoryPlayerAction.ResumePlayer(state.currentIndex))
    }

    private fun handleLifecyclePause(state: SongStoryState) {
        send(SongStoryPlayerAction.PausePlayer(state.currentIndex))
    }

    private fun handleLifecycleResume(state: SongStoryState) {
        // Resuming the app while an attachment is open sends a pause instead, so playback stays
        // stopped behind the attachment until CloseAttachment resumes it.
        if (state.isAttachmentOpen) {
            send(SongStoryPlayerAction.PausePlayer(state.currentIndex))
        } else {
            send(SongStoryPlayerAction.ResumePlayer(state.currentIndex))
        }
    }
}
