package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.action_retry
import android.comments.generated.resources.empty_be_first
import android.comments.generated.resources.empty_no_comments
import android.comments.generated.resources.error_load_comments
import android.comments.generated.resources.error_load_comments_retry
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.Comment
import com.jaldarix.android.comments.CommentsUiState
import com.jaldarix.android.comments.theme.dimens
import com.jaldarix.android.comments.theme.geniusTypography
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import org.jetbrains.compose.resources.stringResource

// Body of the comments sheet: the drag handle, the loading, error and empty states,
// the list of comments with its load-more footer, and the input bar.
@Composable
private fun CommentsSheetContentBody(
    onLoadNext: () -> Unit,
    modifier: Modifier = Modifier,
    state: CommentsUiState,
    onInputChange: (String) -> Unit,
    onSuggestionSelect: (String) -> Unit,
    onSend: () -> Unit,
    onCancelReply: () -> Unit,
    bottomSpacing: Dp,
    onRetryInitial: () -> Unit,
    onLike: (Comment, Boolean) -> Unit,
    onReply: (Comment, String) -> Unit,
    onOptions: (Comment) -> Unit,
) {
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current

    // Requests the next page when the last visible row is the final item. The footer counts as an
    // item, so with 20 comments plus the footer (21 items) it fires once row 20 is visible, since
    // 20 >= 20. If nothing is laid out, the index falls back to 0 against a count of 0, so 0 >= -1
    // is true.
    LaunchedEffect(listState) {
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= totalItems - 1
        }
            .distinctUntilChanged()
            .filter { shouldLoadMore -> shouldLoadMore }
            .collect { onLoadNext() }
    }

    // Clears focus as soon as a scroll starts, which dismisses the keyboard while the user
    // browses.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrolling -> if (isScrolling) focusManager.clearFocus() }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
            .background(MaterialTheme.colorScheme.background)
    ) {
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

        // A remembered source with no indication lets a tap on empty space clear focus without
        // drawing a ripple.
        val interactionSource = remember { MutableInteractionSource() }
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
            // Branch order matters. Loading comes first, and the full-screen error shows only when
            // there are no items. If comments are already loaded, a later errorInitial leaves the
            // list on screen.
            if (state.isLoadingInitial) {
                SkeletonCommentList()
            } else if (state.errorInitial != null && state.items.isEmpty()) {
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
                            // The branch above already checked errorInitial for null. The fallback
                            // only satisfies the compiler, since a property of state may not
                            // smart-cast.
                            Text(
                                text = state.errorInitial ?: "",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.geniusTypography.xNormal
                            )
                            TextButton(onClick = onRetryInitial) {
                                Text(
                                    text = stringResource(Res.string.action_retry),
                                    style = MaterialTheme.geniusTypography.headline,
                                    fontWeight = FontWeight.ExtraBold,
                                    color = MaterialTheme.colorScheme.surface,
                                    textDecoration = TextDecoration.Underline
                                )
                            }
                        }
                    }
                }
            } else if (state.items.isEmpty()) {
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
                                text = stringResource(Res.string.empty_no_comments),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.geniusTypography.headline
                            )
                            Text(
                                text = stringResource(Res.string.empty_be_first),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.geniusTypography.xNormal
                            )
                        }
                    }
                }
            } else {
                // Only this list gets listState, so the load-more and clear-focus effects track
                // the real comment list and not the centered state screens.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    items(
                        count = state.items.size,
                        key = { index -> state.items[index].id },
                    ) { index ->
                        val comments = state.items
                        // Replies start with empty text. Like and dislike share onLike and are
                        // told apart by the boolean.
                        CommentsSheetItemContent(comments, { onLike(it, true) }, { onLike(it, false) }, { onReply(it, "") }, onOptions, comments[index])
                    }

                    if (state.hasMore) {
                        // This key must not equal any comment id, or it collides with a comment
                        // row's key.
                        item(key = "loading_footer") {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                if (state.errorNext != null) {
                                    // Retry calls onLoadNext directly, because the scroll trigger
                                    // does not fire again while the list stays at the bottom.
                                    TextButton(onClick = onLoadNext) {
                                        Text(
                                            text = stringResource(Res.string.error_load_comments_retry),
                                            style = MaterialTheme.geniusTypography.headline,
                                            fontWeight = FontWeight.ExtraBold,
                                            color = MaterialTheme.colorScheme.onSurface,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    }
                                } else {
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

        CommentsInputBar(
            inputText = state.inputText,
            canSend = state.canSend,
            sendInProgress = state.sendInProgress,
            sendError = state.errorSend,
            suggestions = if (state.isLoadingInitial) emptyList() else state.suggestions,
            selectedSuggestion = state.selectedSuggestion,
            onInputChange = onInputChange,
            onSuggestionSelect = onSuggestionSelect,
            onSend = onSend,
            onCancelReply = onCancelReply,
        )

        // Reserves bottomSpacing below the input bar as space the caller chooses.
        Spacer(Modifier.height(bottomSpacing))
    }
}

/**
 * One row of the comments list. It needs the whole list so it can check whether a top-level
 * comment has replies.
 */
@Composable
private fun CommentsSheetItemContent(
    items: List<Comment>,
    onLike: (Comment) -> Unit,
    onDislike: (Comment) -> Unit,
    onReplyTo: (Comment) -> Unit,
    onOptions: (Comment) -> Unit,
    comment: Comment,
) {
    GAComment(
        comment = comment,
        onLike = onLike,
        onDislike = onDislike,
        onReplyTo = onReplyTo,
        onOptions = onOptions,
    )

    // Only top-level comments without replies get a divider. Each check scans every item, so the
    // cost grows with the list size for each top-level row.
    if (comment.depth == 0) {
        val hasReplies = items.any { it.parentId == comment.id }
        if (!hasReplies) {
            HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
        }
    }
}
