package com.jaldarix.android.view.songstory

/**
 * A class used to perform API actions related to trivia questions
 */
sealed class SongStoryTriviaApiAction : SongStoryAction() {

    /**
     * Submit a trivia answer to the API
     *
     * @param foregroundId [String] id of the asset's foreground
     * @param key [String] from [SongStoryAnswer] the user selected
     */
    class SubmitTriviaAnswer(val foregroundId: String, val key: String) :
        SongStoryTriviaApiAction()

}
