/*
 * Resets the sliding panel on Start and on each navigation that changes cards. If the new current
 * card has an attachment, it then animates the panel. AutoNext shares the Next path, and all other
 * events are ignored.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStorySlidingPanelAction
import com.jaldarix.android.view.songstory.SongStoryState

class SongStorySlidingPanelController(actionListener: (SongStoryAction) -> Unit) :
    SongStoryController(actionListener) {

    private fun resetPanel(state: SongStoryState) {
        send(SongStorySlidingPanelAction.ResetSlidingPanel)
        // AnimatePanel is only ever sent right after ResetSlidingPanel, so the animation always
        // starts from a reset panel.
        if (state.currentAttachment != null) {
            send(SongStorySlidingPanelAction.AnimatePanel)
        }
    }

    /**
     * Same steps as resetPanel, but guarded by didChangeCards so that a navigation which keeps the
     * card leaves the panel alone.
     */
    private fun handleNext(state: SongStoryState) {
        if (state.didChangeCards) {
            send(SongStorySlidingPanelAction.ResetSlidingPanel)
            if (state.currentAttachment != null) {
                send(SongStorySlidingPanelAction.AnimatePanel)
            }
        }
    }

    private fun handlePrevious(state: SongStoryState) {
        if (state.didChangeCards) {
            send(SongStorySlidingPanelAction.ResetSlidingPanel)
            if (state.currentAttachment != null) {
                send(SongStorySlidingPanelAction.AnimatePanel)
            }
        }
    }

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) = when (event) {
        SongStoryEvent.Start -> resetPanel(state)
        SongStoryEvent.Next -> handleNext(state)
        SongStoryEvent.AutoNext -> handleNext(state)
        SongStoryEvent.Previous -> handlePrevious(state)
        else -> Unit
    }
}
