/*
 * Shows a song's contributors as one scrolling list with two sections, transcribers and IQ
 * earners, each driven by a SectionState from the view model's UI state. SongContributorsScreen
 * collects that state and builds a pluralized header text for each section. It then calls
 * sectionWithHeader twice to add each section's header and its loading, content or error items to
 * a single LazyColumn, and may append a load-more footer after the second section. User actions go
 * back to the view model: a row tap passes the contributor's id, and the retry and load-more
 * buttons call the matching view model methods. The previews supply fixed states through
 * SongContributorsViewModelFake.
 */
package com.jaldarix.android.flow.songcontributorlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ContributorListItem
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.typography

/**
 * The two optional colors are passed only to the toolbar, as its container and content colors; the
 * list body always uses the theme background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SongContributorsScreen(
    singleClickHandler: SingleClickHandler,
    viewModel: SongContributorsViewModelContract,
    onBackPressed: () -> Unit,
    overlapBackgroundColor: Color? = null,
    onOverlapBackgroundColor: Color? = null,
) {
    // collectAsState() with no initial value needs a StateFlow and starts from its current value,
    // so the first frame already has a full UiState; each new emission recomposes the screen.
    val state by viewModel.songContributorsUiState.collectAsState()

    GeniusAppTheme {
        // Because contentWindowInsets is WindowInsets(0), the Scaffold adds no system-bar insets
        // to innerPadding, so that padding covers only the top bar.
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    leftOption = LeftOption.Back,
                    onBackClick = onBackPressed,
                    title = stringResource(R.string.contributors),
                    textAlign = TextAlign.Center,
                    containerColor = overlapBackgroundColor,
                    contentColor = onOverlapBackgroundColor,
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0),
        ) { innerPadding ->
            val transcribedBy = pluralStringResource(
                R.plurals.transcribed_by,
                count = (state.transcribersState as? SectionState.Content)?.items?.size ?: 0,
                (state.transcribersState as? SectionState.Content)?.items?.size ?: 0,
            )
            // The transcriber header counts the loaded list, which is 0 while that section is
            // loading, empty or in error. This header instead uses iqEarnersTotal, so in the first
            // preview, with two loaded rows and a total of 5, it is built from 5.
            val annotatedBy = pluralStringResource(
                R.plurals.annotated_by,
                count = state.iqEarnersTotal,
                state.iqEarnersTotal,
            )

            // Both sections, the spacer and the footer share one LazyColumn, so every key must be
            // unique across the whole list; the section key prefixes each section's keys for that
            // reason.
            LazyColumn(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                // sectionWithHeader takes the LazyListScope as an argument rather than as a
                // receiver, so `this` here is the LazyColumn's scope.
                sectionWithHeader(
                    lazyListScope = this,
                    sectionKey = "transcribers",
                    headerText = transcribedBy,
                    sectionState = state.transcribersState,
                    onItemClick = { viewModel.onContributorClick(it.id) },
                    onRetry = viewModel::retryTranscribers,
                )

                // The fixed key keeps the spacer's identity stable while the sections around it
                // change their item counts.
                item(key = "section-spacer") { Spacer(Modifier.height(18.dp)) }

                // hasFollowingItem follows showLoadMore, so the last IQ earner row keeps its
                // divider whenever the load-more footer is drawn below it.
                sectionWithHeader(
                    lazyListScope = this,
                    sectionKey = "iq-earners",
                    headerText = annotatedBy,
                    sectionState = state.iqEarnersState,
                    hasFollowingItem = state.showLoadMore,
                    onItemClick = { viewModel.onContributorClick(it.id) },
                    onRetry = viewModel::retryIqEarners,
                )

                // The footer exists only when showLoadMore is true; loadMoreState then decides
                // whether it shows a button, a spinner or an error.
                if (state.showLoadMore) {
                    item {
                        LoadMoreFooter(
                            state = state.loadMoreState,
                            onLoadMore = viewModel::loadMoreIqEarners,
                            onRetry = viewModel::retryLoadMore,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds one section to the list: a header item always comes first, followed by items chosen by
 * sectionState. The function is not composable; it only registers item lambdas, which the
 * LazyColumn composes later as rows scroll into view.
 */
private fun sectionWithHeader(
    lazyListScope: LazyListScope,
    sectionKey: String,
    headerText: String,
    sectionState: SectionState,
    hasFollowingItem: Boolean = false,
    onItemClick: (ContributorItem) -> Unit,
    onRetry: () -> Unit,
) {
    lazyListScope.item(key = "header-$sectionKey") {
        SectionHeader(text = headerText)
    }

    when (sectionState) {
        SectionState.Loading -> {
            lazyListScope.item(key = "loading-$sectionKey") {
                SectionLoading()
            }
        }

        // The section then shows only its header, whose count comes from the caller.
        SectionState.Empty -> {
            // No empty state item is shown.
        }

        is SectionState.Content -> {
            // Each row key joins the section key, rank and id, for example "iq-earners-1-11". The
            // same contributor can therefore appear in both sections without a clash, but within
            // one section each rank and id pair must be unique, because LazyColumn rejects
            // duplicate keys.
            lazyListScope.items(
                count = sectionState.items.size,
                key = { index ->
                    val item = sectionState.items[index]
                    "$sectionKey-${item.rank}-${item.id}"
                },
            ) { index ->
                val contributor = sectionState.items[index]
                ContributorListItem(
                    contributor = contributor,
                    onClick = { onItemClick(contributor) },
                )
                // The last row gets no divider unless another item follows the section.
                if (index != sectionState.items.lastIndex || hasFollowingItem) {
                    // With the preview's three transcribers and hasFollowingItem false, dividers
                    // follow rows 0 and 1 only.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = Color.LightGray,
                    )
                }
            }
        }

        is SectionState.Error -> {
            // The error item shows the state's message and a retry button that calls this
            // section's onRetry, for example retryTranscribers for the first section.
            lazyListScope.item(key = "error-$sectionKey") {
                SectionError(
                    message = sectionState.message,
                    onRetry = onRetry,
                )
            }
        }
    }
}

/**
 * Full-width section title in onSurface at 60% alpha, padded by the theme's full and half
 * dimensions.
 */
@Composable
private fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.full, vertical = dimens.half),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = typography.normal,
    )
}

/**
 * A 24dp spinner centered in a full-width padded box, used as a section's loading row.
 */
@Composable
internal fun SectionLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.full),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colorScheme.onBackground,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Shared by failed sections and by a failed load-more, so both show the message above an outlined
 * "try again" button, separated by dimens.small.
 */
@Composable
private fun SectionError(
    message: String,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.full),
        verticalArrangement = Arrangement.spacedBy(dimens.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.normal,
        )
        RoundedButton(
            text = stringResource(R.string.try_again),
            onClick = onRetry,
            style = Style.Outlined,
        )
    }
}

/**
 * Chooses the footer by state: Idle shows a full-width load-more button, Loading shows a spinner
 * matching SectionLoading's, and Error reuses SectionError with the load-more retry.
 */
@Composable
private fun LoadMoreFooter(
    state: LoadMoreState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    when (state) {
        LoadMoreState.Idle -> {
            RoundedButton(
                text = stringResource(R.string.load_more),
                onClick = onLoadMore,
                style = Style.Outlined,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.full, vertical = dimens.half),
            )
        }

        LoadMoreState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.full),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    strokeWidth = 2.dp,
                )
            }
        }

        is LoadMoreState.Error -> {
            SectionError(
                message = state.message,
                onRetry = onRetry,
            )
        }
    }
}

/**
 * Both sections hold content, and showLoadMore is true with an Idle footer. The load-more button
 * therefore appears, and the last IQ earner row keeps its divider.
 */
@Preview(showBackground = true)
@Composable
private fun SongContributorsScreenContentPreview() {
    val transcribers = listOf(
        ContributorItem(
            id = 1,
            rank = 1,
            name = "Alice",
            role = "Editor",
            roleIcon = R.drawable.badge_editor,
            imageUrl = "",
            iqEarned = "65%",
            attributionPercent = 0.65f,
        ),
        ContributorItem(
            id = 2,
            rank = 2,
            name = "Bob",
            role = "Staff",
            roleIcon = R.drawable.badge_staff,
            imageUrl = "",
            iqEarned = "25%",
            attributionPercent = 0.25f,
        ),
        ContributorItem(
            id = 3,
            rank = 3,
            name = "Carla",
            role = "Verified",
            roleIcon = R.drawable.badge_verified_artist,
            imageUrl = "",
            iqEarned = "10%",
            attributionPercent = 0.1f,
        ),
    )
    // These items omit attributionPercent, so they rely on the ContributorItem constructor's
    // default for it.
    val iqEarners = listOf(
        ContributorItem(
            id = 11,
            rank = 1,
            name = "User One",
            role = "Contributor",
            roleIcon = R.drawable.badge_contributor,
            imageUrl = "",
            iqEarned = "+200 IQ",
        ),
        ContributorItem(
            id = 12,
            rank = 2,
            name = "User Two",
            role = "Contributor",
            roleIcon = R.drawable.badge_contributor,
            imageUrl = "",
            iqEarned = "+150 IQ",
        ),
    )

    GeniusAppTheme {
        SongContributorsScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = SongContributorsViewModelFake(
                initialState = SongContributorsUiState(
                    transcribersState = SectionState.Content(transcribers),
                    iqEarnersState = SectionState.Content(iqEarners),
                    iqEarnersTotal = 5,
                    showLoadMore = true,
                    loadMoreState = LoadMoreState.Idle,
                ),
            ),
            onBackPressed = {},
        )
    }
}

/**
 * The transcriber section shows its error with retry. The IQ earner section is Empty with a total
 * of 0 and showLoadMore false, so it shows only its header and no footer.
 */
@Preview(showBackground = true)
@Composable
private fun SongContributorsScreenTranscribersErrorPreview() {
    GeniusAppTheme {
        SongContributorsScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = SongContributorsViewModelFake(
                initialState = SongContributorsUiState(
                    transcribersState = SectionState.Error("Failed to load transcribers"),
                    iqEarnersState = SectionState.Empty,
                    iqEarnersTotal = 0,
                    showLoadMore = false,
                    loadMoreState = LoadMoreState.Idle,
                ),
            ),
            onBackPressed = {},
        )
    }
}

/**
 * The transcriber section is Empty, so its header is built from a count of 0. Below the single IQ
 * earner, the footer shows the load-more error with its own retry.
 */
@Preview(showBackground = true)
@Composable
private fun SongContributorsScreenLoadMoreErrorPreview() {
    val iqEarners = listOf(
        ContributorItem(
            id = 11,
            rank = 1,
            name = "User One",
            role = "Contributor",
            roleIcon = R.drawable.badge_contributor,
            imageUrl = "",
            iqEarned = "+200 IQ",
        ),
    )

    GeniusAppTheme {
        SongContributorsScreen(
            singleClickHandler = SingleClickHandler(),
            viewModel = SongContributorsViewModelFake(
                initialState = SongContributorsUiState(
                    transcribersState = SectionState.Empty,
                    iqEarnersState = SectionState.Content(iqEarners),
                    iqEarnersTotal = 10,
                    showLoadMore = true,
                    loadMoreState = LoadMoreState.Error("Failed to load more"),
                ),
            ),
            onBackPressed = {},
        )
    }
}
