package com.jaldarix.android.view.songstory

/**
 * A class used to perform actions on the song story header
 */
sealed class SongStoryHeaderAction : SongStoryAction() {

    /**
     * Show that card [cardIndex] of [total] is on screen
     */
    class UpdateCardInfo(val cardIndex: Int, val total: Int) : SongStoryHeaderAction()

    class UpdateMuteButton(val isMuted: Boolean) : SongStoryHeaderAction()

    object HideMuteButton : SongStoryHeaderAction()
}
