package com.jaldarix.android.view.songstory

/**
 * A class used to perform actions on the sliding panel
 */
sealed class SongStorySlidingPanelAction : SongStoryAction() {

    /**
     * Reset the sliding panel
     */
    object ResetSlidingPanel : SongStorySlidingPanelAction()

    /**
     * Animate the sliding panel
     */
    object AnimatePanel : SongStorySlidingPanelAction()
}
