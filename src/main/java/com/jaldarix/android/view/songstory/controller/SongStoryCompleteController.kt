/*
 * Signals story completion: an AutoNext that did not change cards sends a SongStoryCompleteAction
 * carrying the story's next-up API path, and every other event is ignored.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryCompleteAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.AutoNext
import com.jaldarix.android.view.songstory.SongStoryState

internal class SongStoryCompleteController(
    actionListener: (SongStoryAction) -> Unit
) : SongStoryController(actionListener) {

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) {
        when (event) {
            AutoNext -> handleAutoNext(state)
            else -> {
                // No-op
            }
        }
    }

    private fun handleAutoNext(state: SongStoryState) {
        // When AutoNext did move to another card this sends nothing; the path is read only in the
        // other case.
        if (!state.didChangeCards) {
            val nextUpAPIPath: String = state.songStory.nextUpAPIPath
            send(SongStoryCompleteAction(nextUpAPIPath))
        }
    }
}
