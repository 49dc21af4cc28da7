/*
 * Renders a song page's lower sections in one full-width column: artists, Q&A, next-up/album, then
 * inline comments. UI state comes from the view model's StateFlow. Callbacks for the first three
 * sections go to view model methods. The comments block is driven separately, by the given
 * presenter and caller-supplied lambdas.
 */
package com.jaldarix.android.view.composables.song

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.ui.InlineCommentsContent
import com.jaldarix.android.flow.song.ArtistsSectionState
import com.jaldarix.android.flow.song.SongSectionsViewModelContract

/**
 * The modifier is applied only to the outer Surface; the inner Column always fills the width on
 * its own.
 */
@Composable
fun SongSectionsContent(
    viewModel: SongSectionsViewModelContract,
    commentsPresenter: CommentsPresenter,
    onCommentsViewAllClicked: () -> Unit,
    onCommentAuthorTapped: (wasRepling: Long, commentPosition: Long) -> Unit,
    onCommentVoteCountClick: (commentId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.sectionsUiState.collectAsState()
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Copying to a local val lets the `is` check below smart-cast it to Content.
            val artists = state.artists
            // For any state other than Content, the artists section is omitted entirely, with no
            // placeholder.
            if (artists is ArtistsSectionState.Content) {
                // Each method reference is wrapped in remember keyed on viewModel, so the same
                // function instance is reused across recompositions and only rebuilt when the view
                // model changes.
                ArtistsSection(
                    artists = artists.items,
                    onArtistClick = remember(viewModel) { viewModel::onArtistClick },
                )
            }
            // Always shown; it gets the whole Q&A state, and its retry goes to onRetryQuestions.
            QandASection(
                state = state.qanda,
                onQuestionToggle = remember(viewModel) { viewModel::onQuestionToggle },
                onContributorsClick = remember(viewModel) { viewModel::onQuestionContributorsClick },
                onVoteClick = remember(viewModel) { viewModel::onAnswerVoteClick },
                onLinkClick = remember(viewModel) { viewModel::onAnswerLinkClick },
                onShowMore = remember(viewModel) { viewModel::onShowMoreQuestions },
                onRetry = remember(viewModel) { viewModel::onRetryQuestions },
            )
            // Also always shown, with its retry wired to onRetryTracks.
            NextUpAlbumSection(
                state = state.album,
                onNextUpClick = remember(viewModel) { viewModel::onNextUpClick },
                onAlbumClick = remember(viewModel) { viewModel::onAlbumClick },
                onTrackClick = remember(viewModel) { viewModel::onTrackClick },
                onRetry = remember(viewModel) { viewModel::onRetryTracks },
            )
            // Uses nothing from the view model; the caller's callbacks pass through unchanged.
            InlineCommentsContent(
                presenter = commentsPresenter,
                onViewAllClicked = onCommentsViewAllClicked,
                onAuthorTap = onCommentAuthorTapped,
                onVoteCountTap = onCommentVoteCountClick,
            )
        }
    }
}
