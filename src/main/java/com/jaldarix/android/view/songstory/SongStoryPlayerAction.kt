package com.jaldarix.android.view.songstory

import com.jaldarix.android.media.SongStoryAsset

/**
 * A class used to perform actions on the song story player
 */
sealed class SongStoryPlayerAction : SongStoryAction() {

    enum class Direction {
        NEXT,
        PREVIOUS
    }

    /**
     * Prepare the player for the given assets
     */
    class Initialize(val assets: List<SongStoryAsset>) : SongStoryPlayerAction()

    /**
     * Play the card at [cardIndex], reached by moving in [direction]
     */
    class Play(
        val cardIndex: Int,
        val assets: List<SongStoryAsset>,
        val direction: Direction
    ) : SongStoryPlayerAction()

    class PausePlayer(val cardIndex: Int) : SongStoryPlayerAction()

    class ResumePlayer(val cardIndex: Int) : SongStoryPlayerAction()

    object ReleasePlayer : SongStoryPlayerAction()
}
