package com.jaldarix.android.view.songstory

import com.jaldarix.android.media.SongStoryAsset
import com.jaldarix.android.model.SongStory
import com.jaldarix.android.model.SongStoryAnswer
import com.jaldarix.android.model.SongStoryAttachment
import com.jaldarix.android.model.SongStoryCard
import com.jaldarix.android.model.SongStoryForeground

/**
 * A data class used to hold the state of a song story
 */
data class SongStoryState(
    /**
     * The current position that index in [assets] the story is on
     */
    val currentIndex: Int,
    /**
     * The list of [SongStoryAsset], one for each card in the story
     */
    val assets: List<SongStoryAsset>,
    /**
     * The [SongStory] for the current story
     */
    val songStory: SongStory,
    /**
     * Whether or not the attachment is currently being shown
     */
    val isAttachmentOpen: Boolean,
    /**
     * Whether or not the story is currently muted
     */
    val isMuted: Boolean,
    /**
     * The [String] key of the trivia choice the user selected
     */
    val selectedTriviaItemKey: String?,
    /**
     * The [Map] object that maps the choice keys to their results.
     */
    val triviaResults: Map<String, String>?,
    /**
     * Indicates whether or not the view has gone through the lifecycle pause event.
     */
    val wasLifecyclePaused: Boolean,
    /**
     * Indicates whether or not the song story is now complete.
     */
    val isSongStoryComplete: Boolean,
    /**
     * Indicates whether or not the song story has changed the index of [assets]
     */
    val didChangeCards: Boolean
) {
    /**
     * The current [SongStoryAsset] based on the value of [currentIndex]
     */
    val currentAsset: SongStoryAsset
        get() = assets[currentIndex]

    /**
     * The previous [SongStoryAsset] based on the value of [currentIndex]. If the index is out
     * of bounds, it will return `null`
     */
    val previousAsset: SongStoryAsset?
        get() = assets.getOrNull(currentIndex - 1)

    /**
     * The next [SongStoryAsset] based on the value of [currentIndex]. If the index is out
     * of bounds, it will return `null`
     */
    val nextAsset: SongStoryAsset?
        get() = assets.getOrNull(currentIndex + 1)

    /**
     * Whether or not there are items in [assets] that come before the current item
     */
    val hasPrevious: Boolean
        get() = currentIndex > 0

    /**
     * Whether or not there are items in [assets] that come after the current item
     */
    val hasNext: Boolean
        get() = currentIndex < assets.size - 1

    /**
     * The current [SongStoryCard] based on the value of [currentIndex]
     */
    val currentCard: SongStoryCard?
        get() = songStory.cards[currentIndex]

    /**
     * The current [SongStoryAttachment] based on the value of [currentIndex]
     */
    val currentAttachment: SongStoryAttachment?
        get() = currentCard?.attachment

    /**
     * The list of trivia answers for the current [SongStoryAsset]. Technically, you don't need to
     * have a trivia question, so this could be an empty list.
     */
    val currentTriviaChoices: List<SongStoryAnswer>
        get() = currentCard?.foreground?.choices ?: listOf()

    /**
     * Indicates whether or not the current [SongStoryAsset] has trivia questions.
     */
    val currentCardHasTrivia: Boolean
        get() = currentTriviaChoices.isNotEmpty()

    /**
     * Indicates whether or not a user has selected an item in a trivia card.
     */
    val didSelectTriviaItem: Boolean
        get() = selectedTriviaItemKey != null && currentCard?.foreground?.questionType != null

    /**
     * Indicates whether or not the results for the trivia question were received.
     */
    val hasTriviaResults: Boolean
        get() = triviaResults != null

    /**
     * Indicates whether or not the song story audio exists. This is determined by whether or not
     * the [SongStory.youtubeVideoID] is not null.
     */
    val hasAudio: Boolean
        get() = songStory.youtubeVideoID != null
}
