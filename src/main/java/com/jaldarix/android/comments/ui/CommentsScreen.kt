package com.jaldarix.android.comments.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.Comment
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.CommentsUiState
import com.jaldarix.android.comments.VoteType

/** Items from the end of the list at which the next page is requested. */
private const val PAGINATION_THRESHOLD = 3

/**
 * Matches http or https up to the next whitespace, so trailing punctuation stays in the match.
 */
private val URL_PATTERN = Regex("https?://\\S+")

/**
 * Extensions are lowercase and carry no leading dot.
 */
private val IMAGE_EXTENSIONS = setOf("gif", "jpg", "jpeg", "png", "webp")

private val GIF_PLATFORM_HOSTS = setOf("tenor.com", "giphy.com", "media.tenor.com", "media.giphy.com")

/**
 * Timestamps are offsets from getPreviewNow(), so relative ages stay fixed; 283_824_000_000 ms is
 * 9 × 365 days, leap days ignored.
 */
private val previewComments = listOf(
    Comment(
        "1", 0L, "lyric_lover", "Staff", 0, "",
        "What a great way to end this incredible album. I love this song so fucking much. I'm shook.",
        getPreviewNow() - 283_824_000_000L, // 9 years ago
        false, 242, VoteType.UP,
    ),
    Comment(
        "2", 0L, "john_doe", "Staff", 0, "",
        "First time I heard this was at a concert. Changed my life.",
        getPreviewNow() - 259_200_000L, // 3 days ago
        false, 17, VoteType.NONE,
    ),
    Comment(
        "3", 0L, "music_fan", "Staff", 0, "",
        "The production on this track is insane.",
        getPreviewNow() - 7_200_000L, // 2 hours ago
        true, 5, VoteType.DOWN,
    ),
)

private val previewSuggestions = listOf(
    AnnotationSuggestion(1L, "restates-the-line", "Restates the line"),
    AnnotationSuggestion(2L, "its-a-stretch", "It's a stretch"),
    AnnotationSuggestion(3L, "missing-something", "Missing something"),
    AnnotationSuggestion(4L, "other", "Other"),
)

/**
 * Collects the presenter's state and wires its actions into the stateless comments sheet.
 */
@Composable
fun CommentsSheetContent(
    presenter: CommentsPresenter,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    onDismiss: () -> Unit = {},
    onHighlight: (songId: Long, start: Long) -> Unit = { _, _ -> },
    onLinkClick: (String) -> Unit = {},
) {
    // Every emission of the presenter's state recomposes this function with the latest value.
    val state by presenter.state.collectAsState()
    // Each method reference is remembered per presenter so the sheet gets the same lambda
    // instances on every recomposition; a new presenter yields new ones.
    CommentsSheetContent(
        state = state,
        onLoadNextPage = remember(presenter) { presenter::onLoadNextPage },
        onRetry = remember(presenter) { presenter::onRetry },
        onTextChanged = remember(presenter) { presenter::onTextChanged },
        onSend = remember(presenter) { presenter::onSend },
        onVote = remember(presenter) { presenter::onVote },
        onSuggestionSelected = remember(presenter) { presenter::onSuggestionSelected },
        onDismiss = onDismiss,
        onHighlight = onHighlight,
        onLinkClick = onLinkClick,
        spacing = spacing,
        modifier = modifier,
    )
}
