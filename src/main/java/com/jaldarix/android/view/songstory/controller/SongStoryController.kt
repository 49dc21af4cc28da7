package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryState

/**
 * Base for controllers: each maps events and state to actions sent through the listener given at
 * construction.
 */
abstract class SongStoryController(
    private val actionListener: (SongStoryAction) -> Unit
) {

    abstract fun processEvent(event: SongStoryEvent, state: SongStoryState)

    /**
     * Sends a [SongStoryAction] to the controller's action listener.
     * @param action The [SongStoryAction] to send
     */
    fun send(action: SongStoryAction) {
        // Called directly, so actions reach the listener in the order send is called.
        actionListener(action)
    }
}
