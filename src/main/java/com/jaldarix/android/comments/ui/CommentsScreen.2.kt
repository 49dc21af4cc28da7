package com.jaldarix.android.comments.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.CommentsUiState
import com.jaldarix.android.comments.VoteType
import com.jaldarix.android.comments.theme.GeniusAppTheme

/**
 * Comments sheet content, wrapped in the app theme; forwards the state and
 * callbacks to the sheet body.
 */
@Composable
fun CommentsSheetContent(
    state: CommentsUiState,
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    onVote: (String, VoteType) -> Unit = { _, _ -> },
    onAnnotationSelected: (AnnotationSuggestion) -> Unit = {},
    onRefresh: () -> Unit = {},
    onRangeChanged: (Long, Long) -> Unit = { _, _ -> },
    onReply: (String) -> Unit = {},
    headerHeight: Dp = 0.dp,
    modifier: Modifier = Modifier
) {
    // Every callback defaults to a no-op, so a caller can pass only the state. The body sits
    // inside the app theme, so it reads that theme's values whatever theme the caller provides.
    GeniusAppTheme {
        // The caller's modifier is applied to the body itself. State, callbacks and headerHeight
        // pass through unchanged.
        CommentsSheetBody(
            modifier = modifier,
            state = state,
            onRetry = onRetry,
            onClose = onClose,
            onQueryChange = onQueryChange,
            onSubmit = onSubmit,
            onVote = onVote,
            onAnnotationSelected = onAnnotationSelected,
            onRefresh = onRefresh,
            onRangeChanged = onRangeChanged,
            onReply = onReply,
            headerHeight = headerHeight
        )
    }
}
