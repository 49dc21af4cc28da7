/*
 * Static previews render the Q&A section (AfterTheSongSection) and the next-album section
 * (NextUpAlbumSection) with fixed sample data. Each preview wraps its content in GeniusAppTheme so
 * theme values are available. Every callback is a no-op lambda, so clicks, votes and refreshes do
 * nothing in the previews. The previews differ only in the state flags and list contents they
 * pass, which covers normal, loading, error and partial-list layouts.
 */
package com.jaldarix.android.view.composables.song

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.jaldarix.android.core.commonui.AlbumTrackItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.QandAItem
import com.jaldarix.android.view.theme.GeniusAppTheme

/**
 * A single-artist list, reused as songArtists by every Q&A preview.
 */
private val previewArtists = listOf(
    ArtistItem(id = 1, name = "Clairo", imageUrl = ""),
)

/**
 * A card with a positive id and a numeric totalAnswers, with answerIndex inside that count (2 of
 * 24).
 */
private val previewPinnedCard = QandAItem(
    id = 10,
    question = "When did Clairo release “Nomad”?",
    answer = "Clairo released “Nomad” on June 28, 2024.",
    hasLink = false,
    answerIndex = 2,
    totalAnswers = 24,
)

/**
 * The only sample card with hasLink true and a null totalAnswers, so it exercises the linked and
 * nullable-count paths; its id is negative, unlike the other cards.
 */
private val previewMetadataCard = QandAItem(
    id = -1,
    question = "Who produced “Nomad” by Clairo?",
    answer = "“Nomad” by Clairo was produced by Clairo & Leon Michels.",
    hasLink = true,
    answerIndex = 0,
    totalAnswers = null,
)

/**
 * Carries the longest question text of the three cards, to show how the layout handles longer
 * wording.
 */
private val previewTwoLineCard = QandAItem(
    id = 11,
    question = "What did Clairo say about the meaning behind the lyrics of “Nomad”?",
    answer = "She described it as a song about craving solitude after touring.",
    hasLink = false,
    answerIndex = 1,
    totalAnswers = 3,
)

/**
 * Three tracks with different combinations of the isFeatured, isUser and isFirst flags; the first
 * two both set isFirst true.
 */
private val previewTracks = listOf(
    AlbumTrackItem(
        id = 1,
        number = "1",
        title = "Nomad",
        isFeatured = true,
        isUser = false,
        isFirst = true,
    ),
    AlbumTrackItem(
        id = 2,
        number = "2",
        title = "Sexy to Someone",
        isFeatured = false,
        isUser = false,
        isFirst = true,
    ),
    AlbumTrackItem(
        id = 3,
        number = "3",
        title = "Second Nature",
        isFeatured = false,
        isUser = true,
        isFirst = false,
    ),
)

@PreviewLightDark
@Composable
private fun SongSectionsPreview() {
    GeniusAppTheme {
        Column {
            AfterTheSongSection(
                questions = listOf(
                    previewMetadataCard,
                    previewPinnedCard,
                    previewTwoLineCard,
                ),
                totalCount = 24,
                songTitle = "Nomad",
                songArtists = previewArtists,
                hasLyrics = true,
                showError = false,
                isQuestionLoading = false,
                isQuestionRefreshing = false,
                onAskQuestion = {},
                onVoteQuestion = { _, _ -> },
                onRefresh = {},
                onLink = {},
                onLoadMoreQuestions = {},
                onShowAllQuestions = {},
                showTopSpacing = true,
                showTopDivider = false,
            )
            // Passes a non-empty track list with showError and isHidden false, which is the
            // normal, visible state of the album section.
            NextUpAlbumSection(
                nextAlbumTitle = "Charm",
                tracks = previewTracks,
                showError = false,
                isHidden = false,
                onRefresh = {},
                onHide = {},
                onTrackClick = {},
                showTopSpacing = true,
            )
        }
    }
}

/**
 * Loading state: no questions, totalCount 0 and isQuestionLoading true, while the error and
 * refresh flags stay false.
 */
@PreviewLightDark
@Composable
private fun QandASectionLoadingPreview() {
    GeniusAppTheme {
        AfterTheSongSection(
            questions = emptyList(),
            totalCount = 0,
            songTitle = "Nomad",
            songArtists = previewArtists,
            hasLyrics = true,
            showError = false,
            isQuestionLoading = true,
            isQuestionRefreshing = false,
            onAskQuestion = {},
            onVoteQuestion = { _, _ -> },
            onRefresh = {},
            onLink = {},
            onLoadMoreQuestions = {},
            onShowAllQuestions = {},
            showTopSpacing = true,
            showTopDivider = false,
        )
    }
}

/**
 * Passes the same arguments as the Q&A section in the combined preview; totalCount 24 is larger
 * than the three cards supplied, so the layout has more questions than it shows.
 */
@PreviewLightDark
@Composable
private fun QandASectionShowMorePreview() {
    GeniusAppTheme {
        AfterTheSongSection(
            questions = listOf(
                previewMetadataCard,
                previewPinnedCard,
                previewTwoLineCard,
            ),
            totalCount = 24,
            songTitle = "Nomad",
            songArtists = previewArtists,
            hasLyrics = true,
            showError = false,
            isQuestionLoading = false,
            isQuestionRefreshing = false,
            onAskQuestion = {},
            onVoteQuestion = { _, _ -> },
            onRefresh = {},
            onLink = {},
            onLoadMoreQuestions = {},
            onShowAllQuestions = {},
            showTopSpacing = true,
            showTopDivider = false,
        )
    }
}

/**
 * Error state: showError true with an empty list and totalCount 0, and loading false, so only the
 * error flag differs from an empty result.
 */
@PreviewLightDark
@Composable
private fun QandASectionErrorPreview() {
    GeniusAppTheme {
        AfterTheSongSection(
            questions = emptyList(),
            totalCount = 0,
            songTitle = "Nomad",
            songArtists = previewArtists,
            hasLyrics = true,
            showError = true,
            isQuestionLoading = false,
            isQuestionRefreshing = false,
            onAskQuestion = {},
            onVoteQuestion = { _, _ -> },
            onRefresh = {},
            onLink = {},
            onLoadMoreQuestions = {},
            onShowAllQuestions = {},
            showTopSpacing = true,
            showTopDivider = false,
        )
    }
}

/**
 * Error state for the album section: showError true with no tracks, while isHidden stays false so
 * the section is still shown.
 */
@PreviewLightDark
@Composable
private fun NextUpAlbumSectionErrorPreview() {
    GeniusAppTheme {
        NextUpAlbumSection(
            nextAlbumTitle = "Charm",
            tracks = emptyList(),
            showError = true,
            isHidden = false,
            onRefresh = {},
            onHide = {},
            onTrackClick = {},
            showTopSpacing = true,
        )
    }
}
