package com.jaldarix.android.view.songstory

/**
 * A class used to perform actions on the touch controller
 */
sealed class SongStoryTouchControllerAction : SongStoryAction() {

    /**
     * Enable or disable the touch controller
     */
    class SetControllerEnabled(val enabled: Boolean) : SongStoryTouchControllerAction()
}
