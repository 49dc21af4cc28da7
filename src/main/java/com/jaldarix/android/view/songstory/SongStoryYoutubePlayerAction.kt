/*
 * Actions that tell a player to play or stop playing.
 */
package com.jaldarix.android.view.songstory

sealed class SongStoryYoutubePlayerAction : SongStoryAction() {
    class TogglePlay(val play: Boolean) : SongStoryYoutubePlayerAction()
}
