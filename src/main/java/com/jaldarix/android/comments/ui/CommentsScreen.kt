/*
 * Renders the comments bottom sheet in Compose, from the presenter binding down to single rows and
 * the input bar. The presenter-bound CommentsSheetContent collects CommentsUiState and adapts the
 * presenter's methods into callbacks. It passes both to the stateless overload, which applies the
 * theme and hands everything to CommentsSheetBody. The body shows one of four views (skeleton,
 * initial error, empty, paged list), asks for the next page each time the list reaches its last
 * item, and keeps CommentsInputBar below a divider. Each CommentRow shows the author, relative
 * age, an optional reason, a body split by parseBodySegments into linked text and image segments,
 * and vote controls that comments with a temp_ id never get.
 */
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
import com.jaldarix.android.comments.theme.GeniusAppTheme
import android.comments.generated.resources.Res
import android.comments.generated.resources.error_load_comments
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.jaldarix.android.comments.theme.dimens
import com.jaldarix.android.comments.theme.geniusTypography
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import android.comments.generated.resources.author_profile_picture
import android.comments.generated.resources.reason_prefix
import androidx.compose.foundation.Image
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import android.comments.generated.resources.image_content_desc
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import android.comments.generated.resources.downvote
import android.comments.generated.resources.ic_thumbs_down
import android.comments.generated.resources.ic_thumbs_up
import android.comments.generated.resources.upvote
import androidx.compose.material3.Icon
import com.jaldarix.android.comments.theme.successGreen
import com.jaldarix.android.comments.theme.warningRed
import org.jetbrains.compose.resources.painterResource
import android.comments.generated.resources.add_a_comment
import android.comments.generated.resources.submit
import android.comments.generated.resources.suggest_improvement_hint
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import com.jaldarix.android.comments.theme.SuccessGreen
import android.comments.generated.resources.*
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.jetbrains.compose.ui.tooling.preview.Preview

/** Items from the end of the list at which the next page is requested. */
private const val PAGINATION_THRESHOLD = 3

/**
 * Matches http or https followed by the longest run of non-whitespace, so everything up to the
 * next space, punctuation included, is part of the match; parseBodySegments uses it to cut bodies
 * into plain text, links and images.
 */
private val URL_PATTERN = Regex("https?://\\S+")

/**
 * Lowercase entries; isImageUrl lowercases the path before the lookup, so .PNG and .png both
 * count.
 */
private val IMAGE_EXTENSIONS = setOf("gif", "jpg", "jpeg", "png", "webp")

private val GIF_PLATFORM_HOSTS = setOf("tenor.com", "giphy.com", "media.tenor.com", "media.giphy.com")

/**
 * Timestamps are offsets from previewNow, so relative ages stay fixed; 283_824_000_000 ms is
 * 9 × 365 days, leap days ignored.
 */
private val previewComments = listOf(
    Comment(
        "1", 0L, "lyric_lover", "Staff", 0, "",
        "What a great way to end this incredible album. I love this song so fucking much. I'm shook.",
        previewNow - 283_824_000_000L, // 9 years ago
        false, 242, VoteType.UP,
    ),
    Comment(
        "2", 0L, "john_doe", "Staff", 0, "",
        "First time I heard this was at a concert. Changed my life.",
        previewNow - 259_200_000L, // 3 days ago
        false, 17, VoteType.NONE,
    ),
    Comment(
        "3", 0L, "music_fan", "Staff", 0, "",
        "The production on this track is insane.",
        previewNow - 7_200_000L, // 2 hours ago
        true, 5, VoteType.DOWN,
    ),
)

/**
 * Preview chips whose slugs are the four that reasonLabel maps to localized strings.
 */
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
    onToggleExpand: () -> Unit = {},
    onAuthorTap: (commentId: Long, userId: Long) -> Unit = { _, _ -> },
    onVoteCountTap: (commentId: String) -> Unit = {},
) {
    // Recomposes this wrapper whenever the presenter publishes a new CommentsUiState; the
    // stateless overload below never reads the presenter itself.
    val state by presenter.state.collectAsState()
    // Each presenter action is wrapped in remember keyed on the presenter, so the same function
    // instances are passed on every recomposition until a different presenter arrives. Text edits
    // reach the presenter first, then trigger onToggleExpand. The inner onAuthorTap receives
    // (authorId, commentId) and swaps them to match this function's (commentId, userId) order: an
    // inner call with (42, 7) reaches the caller as onAuthorTap(7, 42).
    CommentsSheetContent(
        state = state,
        onLoadNextPage = remember(presenter) { presenter::onLoadNextPage },
        onRetry = remember(presenter) { presenter::onRetry },
        onTextChanged = remember(presenter) { { text: String -> presenter.onTextChanged(text); onToggleExpand() } },
        onSubmit = remember(presenter) { presenter::onSend },
        onVote = remember(presenter) { presenter::onVote },
        onSuggestionSelected = remember(presenter) { presenter::onSuggestionSelected },
        onClose = onDismiss,
        onAuthorTap = { authorId, commentId -> onAuthorTap(commentId, authorId) },
        onVoteCountTap = onVoteCountTap,
        spacing = spacing,
        modifier = modifier,
    )
}

/**
 * Comments sheet content, wrapped in the app theme; forwards the state and
 * callbacks to the sheet body.
 */
@Composable
fun CommentsSheetContent(
    state: CommentsUiState,
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {},
    onTextChanged: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    onVote: (String, VoteType) -> Unit = { _, _ -> },
    onSuggestionSelected: (AnnotationSuggestion) -> Unit = {},
    onLoadNextPage: () -> Unit = {},
    onAuthorTap: (Long, Long) -> Unit = { _, _ -> },
    onVoteCountTap: (String) -> Unit = {},
    spacing: Dp = 0.dp,
    modifier: Modifier = Modifier
) {
    GeniusAppTheme {
        // The caller's modifier is applied to the body itself. State, callbacks and spacing
        // pass through unchanged.
        CommentsSheetBody(
            modifier = modifier,
            state = state,
            onRetry = onRetry,
            onClose = onClose,
            onTextChanged = onTextChanged,
            onSubmit = onSubmit,
            onVote = onVote,
            onSuggestionSelected = onSuggestionSelected,
            onLoadNextPage = onLoadNextPage,
            onAuthorTap = onAuthorTap,
            onVoteCountTap = onVoteCountTap,
            spacing = spacing
        )
    }
}

// Body of the comments sheet: the drag handle, the loading, error and empty states,
// the list of comments with its load-more footer, and the input bar.
@Composable
private fun CommentsSheetBody(
    modifier: Modifier = Modifier,
    state: CommentsUiState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onTextChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onVote: (String, VoteType) -> Unit,
    onSuggestionSelected: (AnnotationSuggestion) -> Unit,
    onLoadNextPage: () -> Unit,
    onAuthorTap: (Long, Long) -> Unit,
    onVoteCountTap: (String) -> Unit,
    spacing: Dp,
) {
    // Kept across recompositions and shared by both effects below, but attached only to the
    // populated list; while the skeleton, error or empty view shows, its layout info reports no
    // items.
    val listState = rememberLazyListState()
    // Used by the scroll effect and the tap-outside handler to clear focus; clearing focus does
    // not reset the input bar's expanded state, which only ever turns on.
    val focusManager = LocalFocusManager.current

    // Pagination trigger keyed on listState, so it starts once and survives recomposition. The
    // snapshot block reads layoutInfo, so it is re-evaluated after layout changes. With
    // distinctUntilChanged and the true-only filter, onLoadNextPage fires only on a change from
    // not-at-end to at-end, never again while the last item stays visible.
    LaunchedEffect(listState) {
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // True once the last visible item is the list's final one, footer included. With 20
            // comments and the footer shown, totalItems is 21 and the call happens when index 20
            // comes into view. With no items, the fallback index 0 still satisfies 0 >= -1, so the
            // flow starts as true.
            lastVisibleIndex >= totalItems - 1
        }
            .distinctUntilChanged()
            .filter { shouldLoadMore -> shouldLoadMore }
            .collect { onLoadNextPage() }
    }

    // Clears focus as soon as a scroll starts; the false emitted when scrolling stops is ignored,
    // and distinctUntilChanged stops repeated reactions to the same value.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrolling -> if (isScrolling) focusManager.clearFocus() }
    }

    // The caller's modifier comes first, so its constraints apply before the fill, the clip and
    // the background; clipping before the background keeps the fill inside the 28dp top corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Drag handle: a 36 by 5dp pill at 20 percent onSurface, centred in a full-width row with
        // vertical padding. It has no gesture of its own here.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.full),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(width = 36.dp, height = 5.dp)
                    .background(
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(2.dp),
                    )
            )
        }

        // Remembered so the same interaction source survives recomposition; with indication set to
        // null, taps on the content area show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Takes all height left between the handle and the input bar. A tap on any empty part of
        // it clears focus, while children with their own clickables, such as the vote icons,
        // handle their taps themselves.
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { focusManager.clearFocus() }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Branch order sets priority: loading beats everything, and the error view needs both
            // an errorInitial and no items. A state with items and an errorInitial still shows the
            // list. One with neither items nor an error shows the empty message.
            if (state.isLoadingInitial) {
                SkeletonCommentList()
            } else if (state.errorInitial != null && state.items.isEmpty()) {
                // A one-item LazyColumn centres the message vertically in the remaining space; it
                // does not use listState, so nothing here drives pagination or the
                // scroll-to-clear-focus effect.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimens.xLarge),
                            verticalArrangement = Arrangement.spacedBy(dimens.xSmall),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(Res.string.error_load_comments),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.geniusTypography.headline
                            )
                            Text(
                                text = state.errorInitial ?: "",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.geniusTypography.xNormal
                            )
                            // Calls onRetry, which the presenter-bound entry maps to
                            // presenter.onRetry.
                            TextButton(onClick = onRetry) {
                                Text(
                                    text = stringResource(Res.string.try_again),
                                    style = MaterialTheme.geniusTypography.headline,
                                    fontWeight = FontWeight.ExtraBold,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    textDecoration = TextDecoration.Underline
                                )
                            }
                        }
                    }
                }
            } else if (state.items.isEmpty()) {
                // Empty-state message, centred the same way as the error view and also independent
                // of listState.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimens.xLarge),
                            verticalArrangement = Arrangement.spacedBy(dimens.xSmall),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(Res.string.no_comments_yet),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.geniusTypography.headline
                            )
                            Text(
                                text = stringResource(Res.string.be_first_to_comment),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.geniusTypography.xNormal
                            )
                        }
                    }
                }
            } else {
                // The only list bound to listState, so pagination and focus clearing react to this
                // list alone.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    // Keying rows by comment id lets a row keep its position and remembered state
                    // when comments are inserted above it. LazyColumn rejects duplicate keys, so
                    // ids in state.items must be unique and none may equal the footer's key.
                    items(
                        count = state.items.size,
                        key = { index -> state.items[index].id },
                    ) { index ->
                        val comments = state.items
                        // CommentsSheetItemContent returns composable content that is invoked here
                        // with the item scope and index. The lambdas turn comment-level events
                        // into ids: votes and count taps pass comment.id. Author taps convert the
                        // string comment id to Long, using 0 when it is not numeric, and pass the
                        // author id first.
                        CommentsSheetItemContent(
                            comments,
                            { comment, vote -> onVote(comment.id, vote) },
                            { authorId, commentId -> onAuthorTap(authorId, commentId.toLongOrNull() ?: 0L) },
                            { comment -> onVoteCountTap(comment.id) },
                            comments,
                        ).invoke(this, index)
                    }

                    // Present only while hasMore is true; when shown, it is the last index the
                    // pagination trigger waits for.
                    if (state.hasMore) {
                        item(key = "loading_footer") {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                if (state.errorNext != null) {
                                    // Retry calls onLoadNextPage directly, because the scroll trigger
                                    // does not fire again while the list stays at the bottom.
                                    TextButton(onClick = onLoadNextPage) {
                                        Text(
                                            text = stringResource(Res.string.retry_load_more),
                                            style = MaterialTheme.geniusTypography.headline,
                                            fontWeight = FontWeight.ExtraBold,
                                            color = MaterialTheme.colorScheme.onSurface,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    }
                                } else {
                                    // Spinner shown whenever hasMore holds and errorNext is null;
                                    // the footer reads no other loading flag.
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        strokeWidth = 2.dp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        HorizontalDivider()

        // Suggestions are withheld during the first load, which hides the help label and switches
        // the placeholder to the add-a-comment text. Submission state, send errors and the
        // selected chip come straight from the UI state.
        CommentsInputBar(
            inputText = state.inputText,
            canSend = state.canSend,
            isSubmitting = state.sendInProgress,
            errorMessage = state.errorSend,
            suggestions = if (state.isLoadingInitial) emptyList() else state.suggestions,
            selectedSuggestion = state.selectedSuggestion,
            onSuggestionClick = onSuggestionSelected,
            onTextChanged = onTextChanged,
            onSend = onSubmit,
        )

        // Reserves spacing below the input bar as space the caller chooses.
        Spacer(Modifier.height(spacing))
    }
}


// Skeleton placeholder list: a column of loading rows separated by dividers.
@Composable
private fun SkeletonCommentList() {
    // Stands in for the list during the initial load; it is a plain Column, not lazy, so all eight
    // rows are always composed and it cannot scroll.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every row, the last included, is followed by a divider inset 16dp on each side.
        repeat(8) {
            SkeletonCommentRow()
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

/*
 * Skeleton placeholder layout for a single comment row.
 */
@Composable
private fun SkeletonCommentRow() {
    // Two alpha levels: header and action bones use 10 percent onSurface and the three text lines
    // a lighter 8 percent, so the body looks fainter than the header.
    val shimmerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.10f)
    val shimmerColorSubtle = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // Header: avatar + two text bones + trailing bone
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar placeholder (32dp circle)
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(shimmerColor, CircleShape),
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // First header bone (120dp x 14dp)
                Box(
                    modifier = Modifier
                        .size(120.dp, 14.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Second header bone (64dp x 12dp)
                Box(
                    modifier = Modifier
                        .size(64.dp, 12.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
            }

            // The name column and this spacer both have weight 1f, so they split the free width
            // evenly. In a 300dp row, after the fixed 32 + 8 + 40dp, each gets 110dp, and the
            // trailing bone sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))

            // Trailing placeholder (40dp x 12dp)
            Box(
                modifier = Modifier
                    .size(40.dp, 12.dp)
                    .background(shimmerColor, RoundedCornerShape(4.dp)),
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        Column {
            Spacer(modifier = Modifier.height(dimens.small))

            // Text lines: 3 bones, two at full width and one at 0.65 width
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .background(shimmerColorSubtle, RoundedCornerShape(4.dp)),
            )
            Spacer(modifier = Modifier.height(3.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .background(shimmerColorSubtle, RoundedCornerShape(4.dp)),
            )
            Spacer(modifier = Modifier.height(3.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.65f)
                    .height(14.dp)
                    .background(shimmerColorSubtle, RoundedCornerShape(4.dp)),
            )

            Spacer(modifier = Modifier.height(dimens.small))

            // Action row: 3 small rounded bones
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
                Box(
                    modifier = Modifier
                        .size(24.dp, 18.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(shimmerColor, RoundedCornerShape(4.dp)),
                )
            }
        }
    }
}

/**
 * Shows one comment: a tappable author header with avatar, name and optional role, the relative
 * age on the right, then an optional reason line, the body and, for confirmed comments, the vote
 * row. It applies GeniusAppTheme itself, so it also works outside CommentsSheetContent, as the row
 * preview shows.
 */
@Composable
public fun CommentRow(
    comment: Comment,
    onVote: (String, VoteType) -> Unit = { _, _ -> },
    onAuthorTap: (Long, Long) -> Unit = { _, _ -> },
    onVoteCountTap: (String) -> Unit = {},
) {
    // Comments not yet confirmed by the server carry a "temp_" id
    val isTemp = comment.id.startsWith("temp_")
    GeniusAppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("comment_row")
                .padding(horizontal = dimens.full)
                .padding(bottom = dimens.large),
        ) {
            // Top row: avatar + name/role (left), timestamp (right)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The author area takes all width the timestamp leaves, and its whole surface is
                // one tap target without a ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // The author id goes first, then the comment id as a Long; an id such
                            // as temp_3, which is not numeric, becomes 0.
                            onAuthorTap(comment.authorId, comment.id.toLongOrNull() ?: 0L)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // 32dp avatar; its content description is formatted with the author's name.
                    GifNetworkImage(
                        imageUrl = comment.authorAvatarUrl,
                        contentDesc = stringResource(
                            Res.string.author_profile_picture,
                            comment.authorName,
                        ),
                        modifier = Modifier.size(32.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Column(
                        modifier = Modifier.padding(end = 12.dp),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = comment.authorName,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.geniusTypography.normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // An empty role omits the role line and its icon; the icon appears only
                        // when drawablePainter returns a painter for authorRoleIcon.
                        if (comment.authorRole.isNotEmpty()) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = comment.authorRole,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.geniusTypography.small,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                drawablePainter(comment.authorRoleIcon)?.let { painter ->
                                    Image(
                                        painter = painter,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .size(10.dp),
                                    )
                                }
                            }
                        }
                    }
                }
                // Age is computed from the current clock during composition, so the label changes
                // only when this row recomposes.
                Text(
                    text = relativeTime(comment.createdAtEpochMillis),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.geniusTypography.small,
                )
            }
            Spacer(Modifier.width(10.dp))
            Column {
                Spacer(Modifier.height(dimens.small))
                // A null or empty reason skips both the prefixed line and its extra spacing;
                // otherwise the localized prefix is concatenated directly with the reason.
                if (!comment.reason.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = dimens.xSmall),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = stringResource(Res.string.reason_prefix) + comment.reason,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.geniusTypography.small,
                        )
                    }
                    Spacer(Modifier.height(dimens.xSmall))
                }
                // Unconfirmed comments draw their body at half alpha; only plain text takes this
                // color, since links carry their own style.
                val bodyColor = if (isTemp) {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                CommentBody(body = comment.body, color = bodyColor)
                Spacer(Modifier.height(dimens.small))
                // VoteRow is the only receiver of onVote and onVoteCountTap, so a comment with a temp_
                // id never reaches either callback from this row.
                if (!isTemp) {
                    VoteRow(comment, onVote, onVoteCountTap)
                }
            }
        }
    }
}

// Comment body rendering, which splits text into rich text and
// image segments, and the URL and image detection helpers used to do so.


fun String.isUrl() = startsWith("https://") || startsWith("http://")

fun String.isImageUrl(): Boolean {
    if (!isUrl()) return false
    if (isGifPlatformUrl()) return true
    val path = substringBefore("?").lowercase()
    return path.substringAfterLast(".") in IMAGE_EXTENSIONS
}

fun String.isGifPlatformUrl(): Boolean {
    if (!isUrl()) return false
    val host = removePrefix("https://").removePrefix("http://").substringBefore("/")
        .substringBefore("?").substringBefore("#").lowercase()
    return GIF_PLATFORM_HOSTS.any { host == it || host.endsWith(".$it") }
}

/**
 * The body is trimmed before parsing, so outer whitespace never becomes a plain part. A single
 * segment is drawn directly with the modifier; several are stacked in a Column that takes the
 * modifier instead. An empty body yields no segments and so an empty Column.
 */
@Composable
fun CommentBody(body: String, color: Color, modifier: Modifier = Modifier) {
    val segments = parseBodySegments(body.trim())

    if (segments.size == 1) {
        CommentBodySegment(segments.first(), color, modifier)
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            segments.forEach { segment ->
                CommentBodySegment(segment, color)
            }
        }
    }
}

@Composable
private fun CommentBodySegment(segment: BodySegment, color: Color, modifier: Modifier = Modifier) {
    when (segment) {
        is BodySegment.Image -> {
            val url = segment.url.replace("http://", "https://")
            // GIF when the path before the query ends in .gif or the host is a GIF platform. GIFs
            // go to GifNetworkImage with no content description, other images to
            // SimpleNetworkImage with the localized image description.
            val isGif = url.substringBefore("?").lowercase().endsWith(".gif") || url.isGifPlatformUrl()

            // Images fill the width, with height held between 100 and 200dp.
            val imageModifier = modifier
                .fillMaxWidth()
                .heightIn(min = 100.dp, max = 200.dp)

            if (isGif) {
                GifNetworkImage(
                    imageUrl = url,
                    contentDesc = null,
                    modifier = imageModifier,
                    scale = ContentScale.FillWidth
                )
            } else {
                SimpleNetworkImage(
                    imageUrl = url,
                    contentDesc = stringResource(Res.string.image_content_desc),
                    modifier = imageModifier,
                    scale = ContentScale.FillWidth
                )
            }
        }

        is BodySegment.RichText -> {
            val linkStyle = TextLinkStyles(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline
                )
            )
            // Plain parts are wrapped in the body color. Link parts become a LinkAnnotation.Url
            // with the underlined primary style, showing the URL itself as text, so a tap opens
            // that address through the platform URI handler.
            val annotated = buildAnnotatedString {
                for (part in segment.parts) {
                    when (part) {
                        is TextPart.Plain -> withStyle(SpanStyle(color = color)) {
                            append(part.text)
                        }
                        is TextPart.Link -> {
                            // pop must follow append so the annotation covers exactly the URL
                            // characters and not the next part.
                            pushLink(LinkAnnotation.Url(url = part.url, styles = linkStyle))
                            append(part.url)
                            pop()
                        }
                    }
                }
            }
            Text(
                text = annotated,
                modifier = modifier,
                style = MaterialTheme.geniusTypography.normal,
            )
        }
    }
}

internal fun parseBodySegments(text: String): List<BodySegment> {
    val segments = mutableListOf<BodySegment>()
    val currentParts = mutableListOf<TextPart>()
    var lastIndex = 0

    URL_PATTERN.findAll(text).forEach { match ->
        if (match.range.first > lastIndex) {
            currentParts.add(TextPart.Plain(text.substring(lastIndex, match.range.first)))
        }

        val url = match.value
        // An image ends the current run: pending parts are flushed as a RichText only when there
        // are any, then the image becomes its own segment.
        if (url.isImageUrl()) {
            // Flush accumulated text, add image
            if (currentParts.isNotEmpty()) {
                segments.add(BodySegment.RichText(currentParts.toList()))
                currentParts.clear()
            }
            segments.add(BodySegment.Image(url))
        } else {
            currentParts.add(TextPart.Link(url))
        }

        // range.last is inclusive, so the next plain slice starts one past it.
        lastIndex = match.range.last + 1
    }

    // Text after the final URL, or the whole text when nothing matched, becomes the trailing plain
    // part.
    if (lastIndex < text.length) {
        currentParts.add(TextPart.Plain(text.substring(lastIndex)))
    }
    if (currentParts.isNotEmpty()) {
        segments.add(BodySegment.RichText(currentParts.toList()))
    }

    return segments
}

/**
 * The score is coloured by sign and gets a + only when positive: 5 shows as +5 in green, -3 as -3
 * in red, and 0 as 0 in the neutral variant color. Each thumb icon is tinted only when voteState
 * matches it.
 */
@Composable
fun VoteRow(
    comment: Comment,
    onVote: (commentId: String, voteType: VoteType) -> Unit,
    onVoteCountTap: (commentId: String) -> Unit = {},
) {
    val textColor = when {
        comment.votesTotal > 0 -> successGreen
        comment.votesTotal < 0 -> warningRed
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    val displayText = when {
        comment.votesTotal > 0 -> "+${comment.votesTotal}"
        else -> "${comment.votesTotal}"
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Upvote target: every tap sends VoteType.UP, even when voteState is already UP. Each
        // clickable remembers its own interaction source and shows no ripple.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)
                .testTag("comment_upvote")
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { onVote(comment.id, VoteType.UP) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_thumbs_up),
                contentDescription = stringResource(Res.string.upvote),
                modifier = Modifier.size(16.dp),
                tint = if (comment.voteState == VoteType.UP) successGreen else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // With the default onVoteCountTap, tapping the score does nothing.
        Text(
            text = displayText,
            color = textColor,
            style = MaterialTheme.geniusTypography.small,
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { onVoteCountTap(comment.id) }
                .padding(horizontal = 2.dp),
        )
        // Downvote target, mirroring the upvote box: sends VoteType.DOWN on every tap and turns
        // red only for a DOWN voteState.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp)
                .testTag("comment_downvote")
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { onVote(comment.id, VoteType.DOWN) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_thumbs_down),
                contentDescription = stringResource(Res.string.downvote),
                modifier = Modifier.size(16.dp),
                tint = if (comment.voteState == VoteType.DOWN) warningRed else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

// Input bar for comments: the text field, suggestion chips, the help label and the submit button.
@Composable
fun CommentsInputBar(
    inputText: String,
    canSend: Boolean,
    isSubmitting: Boolean,
    errorMessage: String?,
    suggestions: List<AnnotationSuggestion> = emptyList(),
    selectedSuggestion: AnnotationSuggestion? = null,
    onSuggestionClick: (AnnotationSuggestion) -> Unit = {},
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
    onFocused: () -> Unit = {},
    /** When false, hides the [HelpUsImproveLabel]. */
    showHelpLabel: Boolean = true,
) {
    // This bar owns the expansion flag, kept across recompositions. onInputFocusChanged only ever
    // sets it to true, so once the field has been focused the bar keeps its expanded height,
    // five-line limit and extras for as long as it stays composed.
    val isFocused = remember { mutableStateOf(false) }
    val minFocusedHeight = 82.dp
    val minUnfocusedHeight = 41.dp
    // Minimum height doubles from 41 to 82dp when expanded; it is a minimum on the bordered
    // decoration box, so longer text can still grow past it.
    val minHeight = if (isFocused.isInputExpanded()) minFocusedHeight else minUnfocusedHeight

    Column(
        modifier = Modifier.fillMaxWidth().padding(
            dimens.full, dimens.full, dimens.full, dimens.full,
        ),
        verticalArrangement = Arrangement.spacedBy(dimens.half),
    ) {
        // A send error sits above the field whenever errorMessage is non-null, whether or not the
        // bar is expanded.
        if (errorMessage != null) {
            Text(errorMessage, color = MaterialTheme.colorScheme.error, style = MaterialTheme.geniusTypography.small)
        }

        // Text field — bordered box
        BasicTextField(
            value = inputText,
            onValueChange = onTextChanged,
            modifier = Modifier.fillMaxWidth()
                .onFocusChanged { focusState -> onInputFocusChanged(onFocused, isFocused, focusState) },
            enabled = !isSubmitting,
            textStyle = MaterialTheme.geniusTypography.normal.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Default,
            ),
            maxLines = if (isFocused.isInputExpanded()) 5 else 1,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                        .border(1.dp, MaterialTheme.colorScheme.onSurface)
                        .padding(horizontal = dimens.small, vertical = dimens.half),
                    contentAlignment = if (isFocused.isInputExpanded()) Alignment.TopStart else Alignment.CenterStart,
                ) {
                    // The placeholder appears only while the text is empty and is drawn under
                    // innerTextField in the same Box; with suggestions it shows the improvement
                    // hint, otherwise the add-a-comment text.
                    if (inputText.isEmpty()) {
                        Text(
                            text = if (suggestions.isNotEmpty()) {
                                stringResource(Res.string.suggest_improvement_hint)
                            } else {
                                stringResource(Res.string.add_a_comment)
                            },
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            style = MaterialTheme.geniusTypography.normal,
                        )
                    }
                    innerTextField()
                }
            },
        )

        // Show help label and chips when focused, OR when there's text
        val showExtras = isFocused.isInputExpanded() || inputText.isNotEmpty()
        // The help label needs expansion or text, showHelpLabel, and a non-empty suggestion list
        // checked inside HelpUsImproveLabel; the chips need only the first condition.
        if (showExtras && showHelpLabel) {
            HelpUsImproveLabel(suggestions)
        }

        if (showExtras) {
            SuggestionChips(suggestions, selectedSuggestion, onSuggestionClick)
        }

        if (showExtras) {
            val disabledColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            // The button is tappable only when canSend is true and no send is in flight. In
            // every other state it stays outlined in the faded color and ignores taps.
            val canSubmit = canSend && !isSubmitting
            val btnBg = if (canSubmit) SuccessGreen else Color.Transparent
            val btnContent = if (canSubmit) Color.White else disabledColor
            val btnBorder = if (canSubmit) Color.Transparent else disabledColor
            // Pill-shaped submit button, shown only with the extras. The clip comes before
            // background and border so both follow the rounded shape, and the clickable is added
            // through then only when submission is allowed.
            Box(
                modifier = Modifier
                    .padding(top = dimens.half)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 41.dp)
                    .clip(RoundedCornerShape(50))
                    .background(btnBg)
                    .border(1.dp, btnBorder, RoundedCornerShape(50))
                    .then(if (canSubmit) Modifier.clickable { onSend() } else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                // While submitting, a small spinner replaces the Submit label.
                if (isSubmitting) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = stringResource(Res.string.submit),
                        color = btnContent,
                        style = MaterialTheme.geniusTypography.normal,
                    )
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Helpers
// ---------------------------------------------------------------------------

/** Whether the input bar is expanded, i.e. the text field has gained focus. */
private fun MutableState<Boolean>.isInputExpanded(): Boolean = value

/**
 * Reacts to focus gain only: sets the expansion flag and calls onFocused on each gain. Losing
 * focus, including the clearFocus calls from scrolling or tapping the list, changes nothing here,
 * and so does any callback reporting no focus.
 */
private fun onInputFocusChanged(
    onFocused: () -> Unit,
    isFocused: MutableState<Boolean>,
    focusState: FocusState,
) {
    if (focusState.isFocused) {
        isFocused.value = true
        onFocused()
    }
}

/**
 * Renders nothing when the suggestion list is empty.
 */
@Composable
private fun HelpUsImproveLabel(suggestions: List<AnnotationSuggestion>) {
    if (suggestions.isNotEmpty()) {
        Text(
            text = stringResource(Res.string.help_improve_annotation),
            style = MaterialTheme.geniusTypography.small,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(
                vertical = dimens.small,
            ),
        )
    }
}

/** Localized label for a suggestion reason; unknown slugs fall back to the suggestion's own label. */
@Composable
internal fun reasonLabel(suggestion: AnnotationSuggestion): String = when (suggestion.slug) {
    "restates-the-line" -> stringResource(Res.string.reason_restates_the_line)
    "missing-something" -> stringResource(Res.string.reason_missing_something)
    "its-a-stretch" -> stringResource(Res.string.reason_its_a_stretch)
    "other" -> stringResource(Res.string.reason_other)
    else -> suggestion.label
}

/** A short relative time string like "2 weeks ago", localized. [epochMillis] is a UTC epoch timestamp. */
@Composable
fun relativeTime(epochMillis: Long): String {
    // Age is now minus the timestamp; each bucket uses whole units rounded toward zero, and the
    // first matching bucket wins. A timestamp in the future gives a negative duration, which lands
    // in just now.
    val duration = Clock.System.now() - Instant.fromEpochMilliseconds(epochMillis)
    val days = duration.inWholeDays
    return when {
        duration.inWholeSeconds < 60 -> stringResource(Res.string.time_just_now)
        duration.inWholeMinutes < 60 -> stringResource(Res.string.time_minutes_ago, duration.inWholeMinutes.toInt())
        duration.inWholeHours < 24 -> stringResource(Res.string.time_hours_ago, duration.inWholeHours.toInt())
        days < 7 -> stringResource(Res.string.time_days_ago, days.toInt())
        // Weeks and months come from integer division: 10 days shows 1 week, 29 days 4 weeks, 45
        // days 1 month, 364 days 12 months.
        days < 30 -> stringResource(Res.string.time_weeks_ago, (days / 7).toInt())
        days < 365 -> stringResource(Res.string.time_months_ago, (days / 30).toInt())
        else -> {
            // Years count 365-day blocks; exactly one year uses its own string, so 400 days gives
            // the single-year text and 730 days gives 2 years.
            val years = days / 365
            if (years == 1L) stringResource(Res.string.time_one_year_ago) else stringResource(Res.string.time_years_ago, years.toInt())
        }
    }
}

/**
 * No backing field: each read takes the current clock, so preview timestamps are offsets from when
 * previewComments is initialised.
 */
private val previewNow: Long
    get() = Clock.System.now().toEpochMilliseconds()

/**
 * Loading preview: the skeleton list shows, and since suggestions are withheld while loading, the
 * input placeholder asks for a comment.
 */
@Preview
@Composable
private fun PreviewLoading() {
    MaterialTheme {
        CommentsSheetContent(state = CommentsUiState(isLoadingInitial = true))
    }
}

/**
 * Loading flag off and no error passed; with an empty item list this reaches the no-comments
 * message.
 */
@Preview
@Composable
private fun PreviewEmpty() = MaterialTheme { CommentsSheetContent(state = CommentsUiState(isLoadingInitial = false)) }

@Preview
@Composable
private fun PreviewWithComments() = MaterialTheme { CommentsSheetContent(state = CommentsUiState(items = previewComments)) }

/**
 * Initial error, relying on items being empty, the condition the error branch needs, so the
 * message and retry button show.
 */
@Preview
@Composable
private fun PreviewError() = MaterialTheme {
    CommentsSheetContent(state = CommentsUiState(isLoadingInitial = false, errorInitial = "Unable to load comments"))
}

/**
 * Suggestions are present, so the empty field shows the improvement hint, and once the field is
 * focused or has text the help label and chips appear.
 */
@Preview
@Composable
private fun PreviewAnnotationSuggestions() = MaterialTheme {
    CommentsSheetContent(
        state = CommentsUiState(items = previewComments, suggestions = previewSuggestions),
    )
}

/**
 * Renders the first preview comment through CommentRow with no-op callbacks; its id does not start
 * with temp_, so the vote row is shown.
 */
@Preview
@Composable
fun CommentRowPreview() = MaterialTheme {
    CommentRow(previewComments.first(), { _, _ -> }, { _, _ -> }, {})
}
