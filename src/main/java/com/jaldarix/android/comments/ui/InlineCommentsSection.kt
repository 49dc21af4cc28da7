/*
 * Renders a comments section with a header, an input bar, and then a loading spinner, a short
 * preview or the full paged list. The presenter-bound overload collects the presenter's state flow
 * and passes each event handler through to the stateless overload. That overload only reads
 * CommentsUiState and raises callbacks. The preview shows at most INLINE_COMMENTS_LIMIT loaded
 * comments, with a button to open them all when more are loaded. The expanded list asks for
 * further pages by itself through a LaunchedEffect, and the section adds bottom space for half of
 * the on-screen keyboard's height.
 */
package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.comments_header
import android.comments.generated.resources.view_all_comments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.CommentsPresenter
import com.jaldarix.android.comments.CommentsUiState
import com.jaldarix.android.comments.VoteType
import com.jaldarix.android.comments.theme.GeniusAppTheme
import com.jaldarix.android.comments.theme.dimens
import com.jaldarix.android.comments.theme.geniusTypography

import org.jetbrains.compose.resources.stringResource

// Maximum comments shown in the limited list before the "View all comments" button.
private const val INLINE_COMMENTS_LIMIT = 5

/** Wrapper that binds a [CommentsPresenter] to [InlineCommentsContent]. */
@Composable
fun InlineCommentsContent(
    presenter: CommentsPresenter,
    onViewAllClicked: () -> Unit,
    onInputFocus: () -> Unit = {},
    onAuthorTap: (Long, Long) -> Unit = { _, _ -> },
    onVoteCountTap: (String) -> Unit = {},
    showViewAllButton: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // collectAsState turns the presenter's state flow into Compose state, so each new emission
    // recomposes this function with the latest CommentsUiState.
    val state by presenter.state.collectAsState()
    // Presenter functions are passed as method references, so the stateless overload never holds
    // the presenter and can be previewed with a plain CommentsUiState.
    InlineCommentsContent(
        state = state,
        onTextChanged = presenter::onTextChanged,
        onSend = presenter::onSend,
        onVote = presenter::onVote,
        onSuggestionSelected = presenter::onSuggestionSelected,
        onLoadNextPage = presenter::onLoadNextPage,
        onViewAllClicked = onViewAllClicked,
        onInputFocus = onInputFocus,
        onAuthorTap = onAuthorTap,
        onVoteCountTap = onVoteCountTap,
        showViewAllButton = showViewAllButton,
        modifier = modifier,
    )
}

/**
 * Inline comments section.
 *
 * Layout:
 *   1. "Comments" label + always-visible input bar
 *   2. Loading spinner, or the comments: a limited preview with a "View all comments" button
 *      when [showViewAllButton] is set, otherwise the full list with paging
 *   3. Spacing for the on-screen keyboard
 *
 * This composable wraps its content in its own GeniusAppTheme.
 */
@Composable
fun InlineCommentsContent(
    state: CommentsUiState,
    onTextChanged: (String) -> Unit = {},
    onSend: () -> Unit = {},
    onVote: (String, VoteType) -> Unit = { _, _ -> },
    onSuggestionSelected: (AnnotationSuggestion) -> Unit = {},
    onLoadNextPage: () -> Unit = {},
    onViewAllClicked: () -> Unit = {},
    onInputFocus: () -> Unit = {},
    onAuthorTap: (Long, Long) -> Unit = { _, _ -> },
    onVoteCountTap: (String) -> Unit = {},
    showViewAllButton: Boolean = true,
    modifier: Modifier = Modifier,
) {
    GeniusAppTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // "Comments" label — always shown above the input bar.
            Text(
                text = stringResource(Res.string.comments_header),
                modifier = Modifier.padding(start = dimens.full, top = dimens.full, end = dimens.full, bottom = dimens.xSmall),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.geniusTypography.normal,
            )

            // Suggestions are forced to an empty list while the initial load runs, so any
            // suggestions already in state stay hidden until it finishes; the help label is always
            // off in this section.
            CommentsInputBar(
                inputText = state.inputText,
                canSend = state.canSend,
                isSubmitting = state.sendInProgress,
                errorMessage = state.errorSend,
                suggestions = if (state.isLoadingInitial) emptyList() else state.suggestions,
                selectedSuggestion = state.selectedSuggestion,
                onSuggestionClick = onSuggestionSelected,
                onTextChanged = onTextChanged,
                onSend = onSend,
                onFocused = onInputFocus,
                showHelpLabel = false,
            )

            Spacer(Modifier.height(dimens.half))

            // Branches are tried in order, so the spinner wins even if items are already present;
            // when loading is done and items is empty, no branch matches and nothing is drawn
            // here.
            when {
                // Spinner while the initial fetch is in flight.
                state.isLoadingInitial -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimens.full),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            strokeWidth = 2.dp,
                        )
                    }
                }
                // Full list with paging.
                !showViewAllButton && state.items.isNotEmpty() -> {
                    ExpandedCommentsList(
                        state = state,
                        onVote = onVote,
                        onAuthorTap = onAuthorTap,
                        onVoteCountTap = onVoteCountTap,
                        onLoadNextPage = onLoadNextPage,
                    )
                }
                // Inline preview: first few comments + "View all" button.
                showViewAllButton && state.items.isNotEmpty() -> {
                    LimitedCommentsList(
                        state = state,
                        onVote = onVote,
                        onAuthorTap = onAuthorTap,
                        onVoteCountTap = onVoteCountTap,
                        onViewAllClicked = onViewAllClicked,
                    )
                }
            }

            // The IME bottom inset comes back in pixels, so it is converted with the current
            // density to compare and size in dp.
            val density = LocalDensity.current
            val imeBottomDp = with(density) {
                WindowInsets.ime.getBottom(this).toDp()
            }
            // Only half of the keyboard height is added, and only while the keyboard is showing;
            // for example a 300dp keyboard adds a 150dp spacer and a hidden one (0dp) adds
            // nothing.
            if (imeBottomDp > 0.dp) {
                Spacer(Modifier.height(imeBottomDp / 2))
            }

            // The trailing gap is always added, after any keyboard spacing.
            Spacer(Modifier.height(dimens.full))
        }
    }
}

/**
 * Shows the first INLINE_COMMENTS_LIMIT loaded comments and, when more are loaded, a pill-shaped
 * button that calls onViewAllClicked; it never requests pages.
 */
@Composable
private fun LimitedCommentsList(
    state: CommentsUiState,
    onVote: (String, VoteType) -> Unit,
    onAuthorTap: (Long, Long) -> Unit,
    onVoteCountTap: (String) -> Unit,
    onViewAllClicked: () -> Unit,
) {
    // take returns the whole list when it holds fewer than the limit, so 3 items give 3 rows.
    val visibleItems = state.items.take(INLINE_COMMENTS_LIMIT)
    visibleItems.forEachIndexed { index, comment ->
        CommentRow(
            comment = comment,
            onVote = onVote,
            onAuthorTap = onAuthorTap,
            onVoteCountTap = onVoteCountTap,
        )
        // Dividers go only between rows, not after the last one; 5 visible rows give 4 dividers.
        if (index < visibleItems.size - 1) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = dimens.full,
                    end = dimens.full,
                    bottom = dimens.large,
                ),
            )
        }
    }

    // Only the count of loaded items is checked and hasMore is ignored, so 7 loaded items show the
    // button while exactly 5 do not, even if the server has more.
    if (state.items.size > INLINE_COMMENTS_LIMIT) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.full, vertical = dimens.full),
            contentAlignment = Alignment.Center,
        ) {
            // RoundedCornerShape(50) uses 50 percent corners, which makes a pill; clip comes
            // before clickable so the touch ripple stays inside the pill outline drawn by border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 41.dp)
                    .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(50))
                    .clip(RoundedCornerShape(50))
                    .background(Color.Transparent)
                    .clickable(onClick = onViewAllClicked)
                    .padding(horizontal = dimens.full),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.view_all_comments),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.geniusTypography.normal,
                )
            }
        }
    }
}

/**
 * Renders every loaded comment, keeps asking for the next page while more exist, and ends with a
 * spinner or a retry button as long as hasMore is true.
 */
@Composable
private fun ExpandedCommentsList(
    state: CommentsUiState,
    onVote: (String, VoteType) -> Unit,
    onAuthorTap: (Long, Long) -> Unit,
    onVoteCountTap: (String) -> Unit,
    onLoadNextPage: () -> Unit,
) {
    // The derived block reads plain CommentsUiState fields rather than State objects, so it is
    // recomputed only when one of these remember keys changes; with hasMore true, isLoadingNext
    // false and errorNext null it yields true.
    val shouldLoadMore by remember(state.items.size, state.hasMore, state.isLoadingNext, state.errorNext) {
        derivedStateOf {
            state.hasMore && !state.isLoadingNext && state.errorNext == null
        }
    }
    // Keying on items.size as well as shouldLoadMore restarts the effect when a page lands, even
    // though shouldLoadMore stays true. So pages are requested one after another, with no scroll
    // trigger, until hasMore is false or a page load fails. The effect runs again only when one of
    // these keys changes.
    LaunchedEffect(shouldLoadMore, state.items.size) {
        // When a load starts, isLoadingNext makes shouldLoadMore false and the effect restarts but
        // does nothing; a failed page sets errorNext and stops the chain until the retry button is
        // tapped.
        if (shouldLoadMore) onLoadNextPage()
    }

    // Every loaded item is drawn in a plain Column with no lazy list, so all pages fetched stay
    // composed at once.
    state.items.forEachIndexed { index, comment ->
        CommentRow(
            comment = comment,
            onVote = onVote,
            onAuthorTap = onAuthorTap,
            onVoteCountTap = onVoteCountTap,
        )
        // Same divider rule as the preview: with 12 items there are 11 dividers.
        if (index < state.items.size - 1) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = dimens.full,
                    end = dimens.full,
                    bottom = dimens.large,
                ),
            )
        }
    }

    // The footer exists only while the state reports more pages, so it goes away once the last
    // page has arrived.
    if (state.hasMore) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.full),
            contentAlignment = Alignment.Center,
        ) {
            // An error takes precedence over the spinner; the text button calls onLoadNextPage
            // directly, and the spinner is shown in every other case while hasMore is true,
            // including the short moment before the effect starts a load.
            if (state.errorNext != null) {
                TextButton(
                    onClick = onLoadNextPage,
                    content = { Text(stringResource(Res.string.view_all_comments), style = MaterialTheme.geniusTypography.small, color = MaterialTheme.colorScheme.primary) },
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}
