/*
 * Renders a messages screen in Jetpack Compose from a view model's UI state flow and sends user
 * actions back to that view model. ConversationListScreen collects the state and wraps the content
 * in pull-to-refresh. It shows a spinner, an error with retry, or the conversation list, depending
 * on the content state. ConversationList draws the rows, asks for more items through
 * LoadMoreEffect and adds a footer spinner while a page loads. ConversationRow lays out one
 * preview. A preview composable drives the screen with a fake view model holding two sample items.
 */
package com.jaldarix.android.flow.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ConversationPreviewItem
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.AvatarImage
import com.jaldarix.android.view.composables.common.GeniusPullToRefreshBox
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.LoadMoreEffect
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationListScreen(singleClickHandler: SingleClickHandler, viewModel: ConversationListViewModelContract, onBackPressed: () -> Unit) {
    // Every later read of state.value comes from this collected State, so each newly emitted UI
    // state recomposes the parts that read it.
    val state = viewModel.conversationListUiState.collectAsState()
    GeniusAppTheme {
        // Zero content window insets mean innerPadding only reserves room for the scaffold's own
        // slots such as the top bar, not for system bars.
        Scaffold(
            topBar = {
                GeniusToolbar(singleClickHandler = singleClickHandler, onBackClick = onBackPressed, leftOption = LeftOption.Back, title = stringResource(R.string.messages))
            },
            floatingActionButton = {
                if (state.value.showNewMessageFab) {
                    // The button exists only while showNewMessageFab is true; otherwise the slot
                    // stays empty.
                    FloatingActionButton(
                        onClick = { viewModel.onNewMessageClick() },
                        containerColor = geniusYellow,
                        contentColor = black,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = stringResource(R.string.new_message),
                        )
                    }
                }
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { innerPadding ->
            GeniusPullToRefreshBox(
                isRefreshing = state.value.isRefreshing,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            ) {
                // Binding the content state to a val lets the Content branch smart-cast it and
                // read its conversations.
                when (val contentState = state.value.contentState) {
                    ConversationListContentState.Loading -> {
                        GeniusStateContainer {
                            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                        }
                    }
                    ConversationListContentState.Error -> {
                        // Retry is offered only in the error state; the loading state gets a bare
                        // container.
                        GeniusStateContainer(onRetry = { viewModel.retry() }) {
                            Text(
                                text = stringResource(R.string.error_message),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = typography.normal,
                            )
                        }
                    }
                    is ConversationListContentState.Content -> {
                        // The loading-more flag comes from the top-level UI state, not from the
                        // Content state, so it can change without replacing the list.
                        ConversationList(
                            conversations = contentState.conversations,
                            isLoadingMore = state.value.isLoadingMore,
                            onItemClick = { viewModel.onConversationClick(it) },
                            onLoadMore = { viewModel.loadMore() },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ConversationList(
    conversations: List<ConversationPreviewItem>,
    isLoadingMore: Boolean,
    onItemClick: (ConversationPreviewItem) -> Unit,
    onLoadMore: () -> Unit,
) {
    // The remembered list state keeps the scroll position across recompositions and is shared with
    // LoadMoreEffect.
    val listState = rememberLazyListState()
    val itemsSize = conversations.size
    // LoadMoreEffect gets the scroll state and the current item count and decides when to call
    // onLoadMore; this function only forwards the request.
    LoadMoreEffect(listState, itemsSize) { onLoadMore() }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // Keys join id and index, so repeated ids still get distinct keys; id 1 at index 0 gives
        // "1-0" and id 1 at index 3 gives "1-3".
        itemsIndexed(
            conversations,
            key = { index, item -> "${item.id}-$index" },
        ) { _, item ->
            ConversationRow(item) { onItemClick(item) }
        }
        // The footer is added after the last row only while a page is loading, under a fixed key
        // that cannot collide with the row keys, which always contain a hyphen between id and
        // index.
        if (isLoadingMore) {
            item(key = "loading-footer") {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                    content = { CircularProgressIndicator(color = MaterialTheme.colorScheme.primary) },
                )
            }
        }
    }
}

@Composable
private fun ConversationRow(item: ConversationPreviewItem, onClick: () -> Unit) {
    val context = LocalContext.current
    // Unread conversations bold both the name and the message preview; read ones use light weight.
    val fontWeight = if (item.unread) FontWeight.Bold else FontWeight.Light
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarImage(imageUrl = item.imageUrl, modifier = Modifier.padding(start = dimens.full))
        // Weight 1 makes the text column take the width left after the avatar, so long text
        // truncates instead of pushing the row wider.
        Column(
            modifier = Modifier
                .padding(start = dimens.full, end = dimens.full)
                .weight(1f),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 on the name leaves the timestamp its natural width, so the name is the
                // part that ellipsizes on one line.
                Text(
                    text = item.displayName,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.xNormal.copy(fontWeight = fontWeight),
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // A sentAt of zero or less hides the timestamp entirely.
                if (item.sentAt > 0) {
                    // Keyed on sentAt, the formatted string is built once and reused until sentAt
                    // changes, so the relative text stays as first formatted while the row remains
                    // composed.
                    val timestamp = remember(item.sentAt) {
                        TextUtil.formatAsRelativeTime(item.sentAt, context).toString()
                    }
                    Text(
                        text = timestamp,
                        modifier = Modifier.padding(start = dimens.half),
                        style = typography.small,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    )
                }
            }
            // The preview text is held to one line with an ellipsis, under the name row with a
            // small top gap.
            Text(
                text = item.messagePreview,
                modifier = Modifier.padding(top = dimens.tiny),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = typography.normal.copy(fontWeight = fontWeight),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

@Preview
@Composable
private fun ConversationListScreenPreview() {
    // Two positional samples, the first unread and the second read, both with an empty image URL,
    // show bold and light rows side by side.
    val sample = listOf(
        ConversationPreviewItem(1L, 10L, "genius.user1", "Hey! Did you hear the new album?", "", 1_700_000_000L, true),
        ConversationPreviewItem(2L, 11L, "genius_user", "See you there", "", 1_690_000_000L, false),
    )
    GeniusAppTheme {
        // The fake view model starts directly in the Content state with the button shown, so the
        // preview renders the list and the button rather than the spinner.
        ConversationListScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = ConversationListViewModelFake(
                ConversationListUiState(
                    contentState = ConversationListContentState.Content(sample),
                    showNewMessageFab = true,
                ),
            ),
            onBackPressed = {},
        )
    }
}
