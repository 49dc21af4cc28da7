/*
 * Keeps the trivia view in step with the story state. On Start and on every navigation it rebuilds
 * the view from state through updateTrivia: it either hides trivia or shows the choices, then any
 * earlier selection, then any results. When an answer is given, it first shows the selection
 * locally and then asks for the answer to be submitted. When API results arrive, they are
 * forwarded only if the card now shown still has trivia.
 */
package com.jaldarix.android.view.songstory.controller

import com.jaldarix.android.view.songstory.SongStoryAction
import com.jaldarix.android.view.songstory.SongStoryEvent
import com.jaldarix.android.view.songstory.SongStoryState
import com.jaldarix.android.view.songstory.SongStoryTriviaAction
import com.jaldarix.android.view.songstory.SongStoryTriviaApiAction

class SongStoryTriviaController(actionListener: (SongStoryAction) -> Unit) :
    SongStoryController(actionListener) {

    private fun handleStart(state: SongStoryState) {
        updateTrivia(state)
    }

    private fun handleNext(state: SongStoryState) {
        updateTrivia(state)
    }

    private fun handlePrevious(state: SongStoryState) {
        updateTrivia(state)
    }

    private fun handleTriviaAnswer(state: SongStoryState) {
        state.currentCard?.let { currentCard ->
            val foreground = currentCard.foreground
            send(
                SongStoryTriviaAction.TriviaSelected(
                    questionType = foreground.questionType!!,
                    choices = state.currentTriviaChoices,
                    selectedItemKey = state.selectedTriviaItemKey!!,
                    correctAnswerKey = foreground.answerKey
                )
            )
            // Sent after TriviaSelected, so the view marks the pick before the API round trip.
            send(SongStoryTriviaApiAction.SubmitTriviaAnswer(foreground.id, state.selectedTriviaItemKey))
        }
    }

    private fun handleTriviaApiResult(state: SongStoryState, results: Map<String, String>) {
        // A result that arrives after moving to a card without trivia is dropped; otherwise it is
        // paired with the current card's choices.
        if (state.currentCardHasTrivia) {
            send(SongStoryTriviaAction.TriviaResults(state.currentTriviaChoices, results))
        }
    }

    /**
     * Rebuilds the trivia view from state on every card change; a card change clears the
     * selection and results. Choices are sent first, then the selection, then the results.
     */
    private fun updateTrivia(state: SongStoryState) {
        // Cards without trivia get an explicit HideTrivia, so choices left over from the previous
        // card are cleared.
        if (!state.currentCardHasTrivia) {
            send(SongStoryTriviaAction.HideTrivia)
            return // Nothing to do
        }
        send(SongStoryTriviaAction.UpdateTriviaChoices(state.currentTriviaChoices))
        val questionType = state.currentCard?.foreground?.questionType
        // The selection is replayed only if one was made, and results only inside that branch, so
        // results are never shown without a selection.
        if (state.didSelectTriviaItem) {
            send(
                SongStoryTriviaAction.TriviaSelected(
                    questionType = questionType!!,
                    choices = state.currentTriviaChoices,
                    selectedItemKey = state.selectedTriviaItemKey!!,
                    correctAnswerKey = state.currentCard?.foreground?.answerKey
                )
            )
            if (state.hasTriviaResults) {
                send(
                    SongStoryTriviaAction.TriviaResults(
                        state.currentTriviaChoices,
                        state.triviaResults!!
                    )
                )
            }
        }
    }

    override fun processEvent(event: SongStoryEvent, state: SongStoryState) = when (event) {
        is SongStoryEvent.TriviaApiResult -> handleTriviaApiResult(state, event.results)
        SongStoryEvent.Start -> handleStart(state)
        SongStoryEvent.Next -> handleNext(state)
        // Automatic advance rebuilds trivia exactly like a manual Next.
        SongStoryEvent.AutoNext -> handleNext(state)
        SongStoryEvent.Previous -> handlePrevious(state)
        is SongStoryEvent.TriviaAnswer -> handleTriviaAnswer(state)
        else -> Unit
    }
}
