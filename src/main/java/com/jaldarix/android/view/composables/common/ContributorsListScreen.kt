/*
 * Renders a contributors screen inside the app theme: a scaffold with a back-button toolbar above
 * a column that shows a loading spinner, an empty-list message or a lazily built list of
 * contributor rows. The caller holds all state and passes it in, so the screen only reflects
 * isLoading and items. isLoading is checked before items, so a filled list stays hidden while
 * loading, and the empty message appears only after loading ends. Row clicks and the back action
 * go straight to the caller's callbacks.
 */
package com.jaldarix.android.view.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * Null toolbar colors are passed to GeniusToolbar unchanged, and headerText null means no header
 * is drawn.
 */
@Composable
fun ContributorsListScreen(
    singleClickHandler: SingleClickHandler,
    isLoading: Boolean,
    items: List<ContributorItem>,
    onContributorClick: (ContributorItem) -> Unit,
    onBackPressed: () -> Unit,
    headerText: String? = null,
    toolbarContainerColor: Color? = null,
    toolbarContentColor: Color? = null
) {
    GeniusAppTheme {
        // Content window insets are set to zero, so innerPadding only makes room for the top bar
        // and the column reaches the screen edges otherwise.
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    leftOption = LeftOption.Back,
                    title = stringResource(R.string.contributors),
                    textAlign = TextAlign.Center,
                    onBackClick = onBackPressed,
                    containerColor = toolbarContainerColor,
                    contentColor = toolbarContentColor
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Optional header, shown only above a loaded, non-empty list.
                if (headerText != null && !isLoading && items.isNotEmpty()) {
                    // The header uses onSurface at 60% alpha, so it reads as secondary to the rows
                    // below it.
                    Text(
                        text = headerText,
                        modifier = Modifier.padding(
                            start = dimens.full,
                            top = dimens.full,
                            end = dimens.full,
                            bottom = dimens.half
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = typography.normal
                    )
                }

                when {
                    // The branch order sets priority: loading wins over both the empty and the
                    // filled case, and emptiness is tested only once loading is false.
                    isLoading -> LoadingState()
                    items.isEmpty() -> EmptyState()
                    else -> ContentState(items = items, onClick = onContributorClick)
                }
            }
        }
    }
}

@Composable
private fun LoadingState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The spinner is centered in a Box that fills the remaining column space, at a fixed 32dp
        // with a 2dp stroke.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colorScheme.onBackground,
            strokeWidth = 2.dp
        )
    }
}

@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.no_contributors),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.normal
        )
    }
}

@Composable
private fun ContentState(
    items: List<ContributorItem>,
    modifier: Modifier = Modifier,
    onClick: (ContributorItem) -> Unit
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Each row's key joins rank and id with a dash, so rank 3 and id 42 give "3-42".
        // LazyColumn requires unique keys, so two items sharing both rank and id would throw.
        itemsIndexed(
            items = items,
            key = { _, item -> "${item.rank}-${item.id}" }
        ) { index, item ->
            ContributorListItem(contributor = item, onClick = { onClick(item) })
            // Dividers go only between rows. With three items, indices 0 and 1 get a divider, and
            // index 2, the lastIndex, does not.
            if (index < items.lastIndex) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = Color.LightGray
                )
            }
        }
    }
}
