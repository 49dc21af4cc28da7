package com.jaldarix.android.view.songstory

import com.jaldarix.android.model.SongStoryAnswer

/**
 * A class used to perform actions related to trivia questions
 */
sealed class SongStoryTriviaAction : SongStoryAction() {

    /**
     * This action will update the trivia choices.
     *
     * @param triviaChoices a list of [SongStoryAnswer] objects
     */
    class UpdateTriviaChoices(val triviaChoices: List<SongStoryAnswer>) :
        SongStoryTriviaAction()

    /**
     * This action will show the user selected a trivia question.
     *
     * @param questionType question type from the asset's [SongStoryCard.foreground]
     * @param choices list of [SongStoryAnswer] from the asset's [SongStoryForeground]
     * @param selectedItemKey [String] from [SongStoryAnswer] the user selected
     * @param correctAnswerKey [String] from [SongStoryAnswer] that is correct
     */
    class TriviaSelected(
        val questionType: String,
        val choices: List<SongStoryAnswer>,
        val selectedItemKey: String,
        val correctAnswerKey: String?
    ) : SongStoryTriviaAction()

    /**
     * This action will show the results for a trivia question
     *
     * @param choices list of [SongStoryAnswer] for the question
     * @param results [Map] of choice keys to their results
     */
    class TriviaResults(
        val choices: List<SongStoryAnswer>,
        val results: Map<String, String>
    ) : SongStoryTriviaAction()

    /**
     * Hide trivia questions
     */
    object HideTrivia : SongStoryTriviaAction()
}
