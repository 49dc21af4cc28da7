/*
 * Keeps the story header's mute button and card counter in step with story events. Start sets up
 * both, card moves refresh the counter from currentIndex and the asset count, and ToggleMute
 * passes state.isMuted to the button. Next and AutoNext share one handler.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryEvent.AutoNext
import com.jaldarix.android.view.songstory.SongStoryEvent.Next
import com.jaldarix.android.view.songstory.SongStoryEvent.Previous
import com.jaldarix.android.view.songstory.SongStoryEvent.Start
import com.jaldarix.android.view.songstory.SongStoryEvent.ToggleMute
import com.jaldarix.android.view.songstory.SongStoryHeaderAction
import com.jaldarix.android.view.songstory.SongStoryState

internal class SongStoryHeaderController(
    actionListener: (SongStoryAction) -> Unit
) : SongStoryController(actionListener) {

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) {
        when (event) {
            Start -> handleStart(state)
            Next -> handleNext(state)
            AutoNext -> handleNext(state)
            Previous -> handlePrevious(state)
            ToggleMute -> handleToggleMute(state)
            else -> {
                // No-op
            }
        }
    }

    private fun handleToggleMute(state: SongStoryState) {
        // Sends state.isMuted as it stands; nothing is flipped here.
        send(SongStoryHeaderAction.UpdateMuteButton(state.isMuted))
    }

    private fun handlePrevious(state: SongStoryState) {
        // Without a card change no update is sent, so the counter keeps its previous values.
        if (state.didChangeCards) {
            send(
                SongStoryHeaderAction.UpdateCardInfo(
                    state.currentIndex,
                    state.assets.size
                )
            )
        }
    }

    private fun handleNext(state: SongStoryState) {
        if (state.didChangeCards) {
            send(
                SongStoryHeaderAction.UpdateCardInfo(
                    state.currentIndex,
                    state.assets.size
                )
            )
        }
    }

    private fun handleStart(state: SongStoryState) {
        // Sent before the audio check, so a story without audio first gets UpdateMuteButton(true)
        // and then HideMuteButton. Card info is then, for example, (2, 5) for currentIndex 2 among
        // five assets.
        send(SongStoryHeaderAction.UpdateMuteButton(true))
        send(SongStoryHeaderAction.UpdateCardInfo(state.currentIndex, state.assets.size))

        if (!state.hasAudio) {
            send(SongStoryHeaderAction.HideMuteButton)
        }
    }
}
