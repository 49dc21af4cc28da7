package com.jaldarix.android.view.songstory

import com.jaldarix.android.view.songstory.controller.SongStoryAttachmentController
import com.jaldarix.android.view.songstory.controller.SongStoryCompleteController
import com.jaldarix.android.view.songstory.controller.SongStoryController
import com.jaldarix.android.view.songstory.controller.SongStoryHeaderController
import com.jaldarix.android.view.songstory.controller.SongStoryPlayerController
import com.jaldarix.android.view.songstory.controller.SongStoryProgressController
import com.jaldarix.android.view.songstory.controller.SongStorySlidingPanelController
import com.jaldarix.android.view.songstory.controller.SongStoryTouchController
import com.jaldarix.android.view.songstory.controller.SongStoryTriviaController

/**
 * Hands every event, with the state after it, to each controller whose actions the
 * [SongStoryViewManager] routes; their actions go to [actionListener].
 */
internal class SongStoryControllerManager(actionListener: (SongStoryAction) -> Unit) {

    // The complete controller runs last, so the views have handled a card's last actions before
    // the next story is loaded.
    private val controllers: List<SongStoryController> = listOf(
        SongStoryPlayerController(actionListener),
        SongStoryProgressController(actionListener),
        SongStoryHeaderController(actionListener),
        SongStoryAttachmentController(actionListener),
        SongStorySlidingPanelController(actionListener),
        SongStoryTouchController(actionListener),
        SongStoryTriviaController(actionListener),
        SongStoryCompleteController(actionListener)
    )

    fun processEvent(event: SongStoryEvent, state: SongStoryState) {
        controllers.forEach { it.processEvent(event, state) }
    }
}
