/*
 * Shows a paged list of search results of one type, read from the view model's searchByTypeState
 * flow, under a toolbar titled from the query and title in that state. Scrolling near the end
 * calls loadNextPage through a derived flag and a launched effect. The state picks one of three
 * views: an error view with retry, a full-screen spinner, or the list with a trailing spinner
 * while later pages load. Row taps go to onItemClick, and back and retry clicks pass through
 * singleClickHandler.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.flow.search.SearchResultItem
import com.jaldarix.android.flow.search.SearchViewModelContract
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.theme.GeniusAppTheme

@Composable
fun SearchByTypeScreen(
    viewModel: SearchViewModelContract,
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    onItemClick: (SearchResultItem) -> Unit,
) {
    // Each emission of the flow recomposes the screen, and uiState drives every branch below.
    val uiState by viewModel.searchByTypeState.collectAsState()
    val listState = rememberLazyListState()

    // Load more once the last visible item is within three items of the end of the list
    val shouldLoadMore = remember {
        // Reading the delegated uiState inside the lambda reads its backing State, so the flag is
        // recomputed on state changes as well as on scroll. For example, 20 items plus the leading
        // spacer give totalItemsCount 21, so loading starts once the last visible index reaches
        // 18. The isNotEmpty check stops an empty list from triggering, since the default index 0
        // is already at least totalItemsCount minus 3.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            (lastVisibleItem?.index ?: 0) >= listState.layoutInfo.totalItemsCount - 3 &&
                !uiState.isLoading && uiState.hasMore && uiState.items.isNotEmpty()
        }
    }

    // The effect is keyed on the boolean, so it restarts only when the flag flips, giving one
    // loadNextPage call per false-to-true change.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) viewModel.loadNextPage()
    }

    // The query and the title fill the format arguments of the string resource.
    val title = stringResource(R.string.search_view_all_title, uiState.query, uiState.title)
    GeniusAppTheme {
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    onBackClick = onBackPressed,
                    leftOption = LeftOption.Back,
                    title = title,
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { innerPadding ->
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)) {
                // The branch order matters: the error view appears only when nothing is loaded, so
                // a failed later page keeps the loaded results on screen.
                when {
                    uiState.error && uiState.items.isEmpty() -> {
                        // Retry restarts the search with the same type, title and query, but only
                        // when singleClickHandler accepts the click.
                        ErrorStateView(
                            header = stringResource(R.string.generic_error),
                            onIconClick = {
                                if (singleClickHandler.onSingleClick())
                                    viewModel.startSearchByType(uiState.type, uiState.title, uiState.query)
                            },
                        )
                    }
                    // The full-screen spinner covers only the first page; later pages use the
                    // footer spinner.
                    uiState.isLoading && uiState.items.isEmpty() -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                    else -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                        ) {
                            // The leading spacer is itself a list item, so indices in layoutInfo
                            // run one ahead of positions in uiState.items.
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            // The key joins the class name and the id, so results of different
                            // types that share an id still get distinct keys, which LazyColumn
                            // requires.
                            items(
                                items = uiState.items,
                                key = { "${it::class.simpleName}_${it.id}" },
                            ) { item ->
                                SearchResultItemRow(
                                    item = item,
                                    onClick = { onItemClick(item) },
                                )
                            }
                            // The footer spinner also adds one to totalItemsCount while a page is
                            // loading.
                            if (uiState.isLoading && uiState.items.isNotEmpty()) {
                                item {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 16.dp),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        CircularProgressIndicator(
                                            color = MaterialTheme.colorScheme.onSurface,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
