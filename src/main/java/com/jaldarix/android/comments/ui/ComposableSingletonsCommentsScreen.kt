/*
 * Keeps composable lambdas as fields of one object, so each lambda is built once and the same
 * instance is handed to its slot every time. Three of them are slot bodies: two text labels for
 * RowScope slots and a centered empty-state entry for a lazy list. The others feed
 * CommentsSheetContent or CommentRow with fixed CommentsUiState values or preview data. Each of
 * these has a partner that wraps it in a Material Surface by passing the content field itself.
 */
package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.be_first_to_comment
import android.comments.generated.resources.no_comments_yet
import android.comments.generated.resources.retry_load_more
import android.comments.generated.resources.try_again
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jaldarix.android.comments.CommentsUiState
import com.jaldarix.android.comments.theme.dimens
import com.jaldarix.android.comments.theme.geniusTypography
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletonsCommentsScreen {

    // Function-type lambdas used as Material/items slot content.
    val tryAgainButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.try_again),
            style = MaterialTheme.geniusTypography.normal,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * Centers a headline and a dimmed subline across the full item width. The subline gets xSmall
     * from spacedBy plus its own xSmall top padding, so the gap between the two texts is 2 ×
     * xSmall.
     */
    val noCommentsItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.xLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimens.xSmall),
        ) {
            Text(
                text = stringResource(Res.string.no_comments_yet),
                style = MaterialTheme.geniusTypography.headline,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
            )
            // Uses onSurface with its alpha set to 0.7f, so this line reads as secondary to the
            // headline.
            Text(
                text = stringResource(Res.string.be_first_to_comment),
                style = MaterialTheme.geniusTypography.xNormal,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = dimens.xSmall),
            )
        }
    }

    /**
     * Sets no style, so the text takes the LocalTextStyle of the slot it is placed in, unlike
     * tryAgainButtonText, which pins geniusTypography.normal.
     */
    val retryLoadMoreText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.retry_load_more),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }

    // Preview content; each piece is also shown wrapped in a Surface.
    val loadingSheetContent: @Composable () -> Unit = {
        CommentsSheetContent(
            uiState = CommentsUiState(isLoading = true),
        )
    }

    /**
     * The Surface reads loadingSheetContent when it composes and gives the sheet its background
     * and content color; the other Preview fields follow the same pattern.
     */
    val loadingSheetPreview: @Composable () -> Unit = {
        Surface(content = loadingSheetContent)
    }

    /**
     * Passes no arguments, so the sheet renders whatever the CommentsUiState defaults describe.
     */
    val emptySheetContent: @Composable () -> Unit = {
        CommentsSheetContent(
            uiState = CommentsUiState(),
        )
    }

    val emptySheetPreview: @Composable () -> Unit = {
        Surface(content = emptySheetContent)
    }

    /**
     * totalCount is a String set by hand rather than derived from previewComments, so changing the
     * preview list does not update it.
     */
    val commentsSheetContent: @Composable () -> Unit = {
        CommentsSheetContent(
            uiState = CommentsUiState(
                comments = previewComments,
                totalCount = "2",
            ),
        )
    }

    val commentsSheetPreview: @Composable () -> Unit = {
        Surface(content = commentsSheetContent)
    }

    /**
     * The embedded newline breaks the message onto two lines.
     */
    val errorSheetContent: @Composable () -> Unit = {
        CommentsSheetContent(
            uiState = CommentsUiState(
                error = "Couldn't load comments.\nPlease check your connection and try again.",
            ),
        )
    }

    val errorSheetPreview: @Composable () -> Unit = {
        Surface(content = errorSheetContent)
    }

    /**
     * Indexing previewSuggestions[1] needs at least two suggestions; with fewer, composing this
     * lambda throws IndexOutOfBoundsException.
     */
    val suggestionsSheetContent: @Composable () -> Unit = {
        CommentsSheetContent(
            uiState = CommentsUiState(
                comments = previewComments,
                annotationSuggestions = previewSuggestions,
                selectedSuggestion = previewSuggestions[1],
            ),
        )
    }

    val suggestionsSheetPreview: @Composable () -> Unit = {
        Surface(content = suggestionsSheetContent)
    }

    /**
     * first() throws NoSuchElementException if previewComments is empty.
     */
    val commentRowContent: @Composable () -> Unit = {
        CommentRow(
            comment = previewComments.first(),
        )
    }

    val commentRowPreview: @Composable () -> Unit = {
        Surface(content = commentRowContent)
    }
}
