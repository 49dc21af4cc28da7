/*
 * Disables the touch controller while an attachment is being dragged and enables it again when the
 * attachment closes. It reads no state, and it ignores every other event.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryState
import com.jaldarix.android.view.songstory.SongStoryTouchControllerAction

class SongStoryTouchController(actionListener: (SongStoryAction) -> Unit) :
    SongStoryController(actionListener) {

    private fun handleDraggingAttachment() {
        send(SongStoryTouchControllerAction.SetControllerEnabled(false))
    }

    private fun handleCloseAttachment() {
        send(SongStoryTouchControllerAction.SetControllerEnabled(true))
    }

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) = when (event) {
        SongStoryEvent.CloseAttachment -> handleCloseAttachment()
        SongStoryEvent.DraggingAttachment -> handleDraggingAttachment()
        else -> Unit
    }
}
