/*
 * Shows the contributors of one annotation. The screen reads the view model's UI state and, inside
 * the app theme and a scaffold with a back toolbar, draws one of three bodies: a spinner, an
 * empty-list message or a scrolling list of contributors. Tapping a row calls the view model with
 * the screen's annotation id and that contributor's id. Navigation back is left to the caller
 * through onBackPressed. A preview feeds the screen a fake view model built from sample rows.
 */
package com.jaldarix.android.flow.annotationcontributorlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.flow.annotationcontributorlist.AnnotationContributorsUiState.Content
import com.jaldarix.android.flow.annotationcontributorlist.AnnotationContributorsUiState.Empty
import com.jaldarix.android.flow.annotationcontributorlist.AnnotationContributorsUiState.Loading
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ContributorListItem
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.typography

/**
 * ---------------------------------------------------------------------------
 * Composables
 * ---------------------------------------------------------------------------*/

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnotationContributorsScreen(
    annotationId: Long,
    singleClickHandler: SingleClickHandler,
    viewModel: AnnotationContributorsViewModelContract,
    onBackPressed: () -> Unit,
    titleTextColor: Color? = null,
    toolbarBackgroundColor: Color? = null
) {
    // The no-argument collectAsState works only on a StateFlow, so the first frame uses the flow's
    // current value and each new value recomposes the screen.
    val uiState by viewModel.contributorsUiState.collectAsState()

    GeniusAppTheme {
        // The content window insets are zero, so the scaffold adds no system-bar padding to the
        // body; the padding passed to each state holds only the space the top bar takes.
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    leftOption = LeftOption.Back,
                    onBackClick = onBackPressed,
                    title = stringResource(R.string.contributors),
                    textAlign = TextAlign.Center,
                    contentColor = titleTextColor,
                    containerColor = toolbarBackgroundColor,
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            when (val state = uiState) {
                // The state is copied into a local val because a delegated property can't be
                // smart-cast, and the Content branch needs the cast to read items. Loading and
                // Empty are matched by equality, Content by type.
                Loading ->
                    LoadingState(modifier = Modifier.padding(padding))

                Empty ->
                    EmptyState(modifier = Modifier.padding(padding))

                is Content ->
                    ContentState(
                        list = state.items,
                        modifier = Modifier.padding(padding)
                    ) { contributor ->
                        viewModel.onContributorClick(annotationId, contributor.id)
                    }
            }
        }
    }
}


/**
 * Fills whatever area the scaffold padding leaves and centres a 32 dp spinner drawn in the
 * background's contrast colour.
 */
@Composable
private fun LoadingState(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colorScheme.onBackground,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Centres a single message in the padded area; it shows no retry or other action.
 */
@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.no_contributors),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.normal
        )
    }
}

/**
 * The click callback gets the whole item, and the screen passes on only its id, so other fields
 * don't reach the view model.
 */
@Composable
private fun ContentState(
    list: List<ContributorItem>,
    modifier: Modifier = Modifier,
    onClick: (ContributorItem) -> Unit
) {
    // Row keys join rank and id, so rank 1 with id 1 gives "1-1". Compose requires keys to be
    // unique within a lazy list, and a repeated rank-id pair throws at runtime. Stable keys also
    // keep each row's state with its contributor when the list changes.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        itemsIndexed(
            items = list,
            key = { _, item -> "${item.rank}-${item.id}" }
        ) { index, item ->
            ContributorListItem(item) { onClick(item) }
            // Draws dividers only between rows. With three items, indices 0 and 1 get one and
            // index 2 (lastIndex) does not. An empty list emits no rows at all.
            if (index < list.lastIndex) {
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
            }
        }
    }
}



/**
 * ---------------------------------------------------------------------------
 * Previews
 * ---------------------------------------------------------------------------*/

@Preview(name = "Content – light", showBackground = true)
@Composable
private fun AnnotationContributorsScreenContentPreview() {
    // Three sample contributors whose badges are drawable resources, so the preview needs no
    // network data.
    val items: List<ContributorItem> = listOf(
        ContributorItem(1, 1, "Author One", "Editor", R.drawable.badge_editor, "", "+200 IQ"),
        ContributorItem(2, 2, "Author Two", "Staff", R.drawable.badge_staff, "", "+150 IQ"),
        ContributorItem(3, 3, "Author Three", "Verified Artist", R.drawable.badge_verified_artist, "", "+100 IQ"),
    )

    GeniusAppTheme {
        val clickHandler = SingleClickHandler()
        // The fake view model is built from the sample rows, so the preview passes a test object
        // through the same contract the live screen uses.
        val viewModel: AnnotationContributorsViewModelFake =
        AnnotationContributorsViewModelFake(items)

        AnnotationContributorsScreen(
            annotationId = 1L,
            singleClickHandler = clickHandler,
            viewModel = viewModel,
            onBackPressed = { }
        )
    }
}

@Preview(name = "Empty – light", showBackground = true)
@Composable
private fun AnnotationContributorsScreenEmptyPreview() {
    GeniusAppTheme {}
}

@Preview(name = "Loading – light", showBackground = true)
@Composable
private fun AnnotationContributorsScreenLoadingPreview() {
    GeniusAppTheme {}
}
