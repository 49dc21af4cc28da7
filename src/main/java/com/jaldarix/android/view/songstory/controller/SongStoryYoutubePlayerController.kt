/*
 * Maps story events to TogglePlay with a play flag. Viewing an attachment and a lifecycle pause
 * always send false. Toggling mute, closing an attachment and a lifecycle resume send the negation
 * of state.isMuted, so playback resumes only when not muted.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryState
import com.jaldarix.android.view.songstory.SongStoryYoutubePlayerAction

class SongStoryYoutubePlayerController(actionListener: (SongStoryAction) -> Unit) :
    SongStoryController(actionListener) {

    private fun handleToggleMute(state: SongStoryState) {
        // The flag is computed from isMuted as it is in the state passed in; for example, isMuted
        // true sends TogglePlay(false).
        send(SongStoryYoutubePlayerAction.TogglePlay(!state.isMuted))
    }

    private fun handleViewAttachment() {
        send(SongStoryYoutubePlayerAction.TogglePlay(false))
    }

    private fun handleCloseAttachment(state: SongStoryState) {
        // Closing an attachment restores playback according to the mute flag rather than always
        // playing.
        send(SongStoryYoutubePlayerAction.TogglePlay(!state.isMuted))
    }

    private fun handleLifecyclePause() {
        send(SongStoryYoutubePlayerAction.TogglePlay(false))
    }

    private fun handleLifecycleResume(state: SongStoryState) {
        send(SongStoryYoutubePlayerAction.TogglePlay(!state.isMuted))
    }

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) = when (event) {
        SongStoryEvent.LifecyclePause -> handleLifecyclePause()
        SongStoryEvent.LifecycleResume -> handleLifecycleResume(state)
        SongStoryEvent.ViewAttachment -> handleViewAttachment()
        SongStoryEvent.CloseAttachment -> handleCloseAttachment(state)
        SongStoryEvent.ToggleMute -> handleToggleMute(state)
        else -> Unit
    }
}
