package com.jaldarix.android.view.songstory

/**
 * A class used to perform actions on the progress bar of the current card
 */
sealed class SongStoryProgressAction : SongStoryAction() {

    object ResetProgress : SongStoryProgressAction()

    /**
     * Start the progress for a card shown [duration] milliseconds
     */
    class StartProgress(val duration: Long) : SongStoryProgressAction()

    object PauseProgress : SongStoryProgressAction()

    object ResumeProgress : SongStoryProgressAction()

    /**
     * Let the progress run out in [remainingMs] milliseconds
     */
    class SetRemainingProgress(val remainingMs: Long) : SongStoryProgressAction()
}
