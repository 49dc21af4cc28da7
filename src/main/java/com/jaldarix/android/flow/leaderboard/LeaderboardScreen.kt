/*
 * Shows a leaderboard of contributors whose data and loading flag come from a view model's state
 * flow. Each time the screen resumes it requests content, and the footer button asks for more.
 * While a load runs and no rows exist yet, a full-screen spinner is shown; otherwise the list is
 * shown, with a time-period picker at the top. Choosing a period in the bottom sheet closes the
 * sheet and calls changeTimePeriod, and the next state the view model emits redraws the screen.
 * The only state the screen keeps itself is whether the sheet is open and the list's scroll
 * position.
 */
package com.jaldarix.android.flow.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.ContributorItem
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.ContributorListItem
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.IconPosition
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow

/**
 * All leaderboard data and actions go through the view model contract, so the preview can pass a
 * fake in place of the real view model.
 */
@Composable
fun LeaderboardScreen(
    singleClickHandler: SingleClickHandler,
    onBackPressed: () -> Unit,
    leaderboardViewModel: LeaderboardViewModelContract
) {
    // Remembered so the scroll position survives recompositions, for example when a load appends
    // rows below the ones already shown.
    val lazyColumnListState = rememberLazyListState()
    // collectAsState triggers a recomposition each time the view model emits; the delegate always
    // reads the latest value.
    val uiState by leaderboardViewModel.leaderboardUiState.collectAsState()
    // Kept only in composition through remember, not rememberSaveable, so an open sheet does not
    // survive a configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }

    // Rebuilt on every recomposition. Each entry hides the sheet before asking the view model for
    // the new period, so the sheet closes even while the reload is still running.
    val bottomSheetList = listOf<BottomSheetListItem>(
        BottomSheetListItem(
            textResId = R.string.chart_time_day,
            0,
            onClick = {
                showBottomSheet = false
                leaderboardViewModel.changeTimePeriod(TimePeriod.DAY)
            }
        ),
        BottomSheetListItem(
            textResId = R.string.chart_time_week,
            0,
            onClick = {
                showBottomSheet = false
                leaderboardViewModel.changeTimePeriod(TimePeriod.WEEK)
            }
        ),
        BottomSheetListItem(
            textResId = R.string.chart_time_month,
            0,
            onClick = {
                showBottomSheet = false
                leaderboardViewModel.changeTimePeriod(TimePeriod.MONTH)
            }
        ),
        BottomSheetListItem(
            textResId = R.string.chart_time_alltime,
            0,
            onClick = {
                showBottomSheet = false
                leaderboardViewModel.changeTimePeriod(TimePeriod.ALL_TIME)
            }
        ),
    )

    // This when is an expression with no else branch, so any new TimePeriod value needs a label
    // here before the code compiles.
    val selectedTimePeriodString = when (uiState.timePeriod) {
        TimePeriod.DAY -> stringResource(R.string.chart_time_day)
        TimePeriod.WEEK -> stringResource(R.string.chart_time_week)
        TimePeriod.MONTH -> stringResource(R.string.chart_time_month)
        TimePeriod.ALL_TIME -> stringResource(R.string.chart_time_alltime)
    }

    // The key is Unit, so recomposition never restarts the effect; the block runs on every
    // ON_RESUME, for example after coming back from a user page, and sends the same argument each
    // time. onPauseOrDispose is required and is left empty because nothing needs to be undone.
    LifecycleResumeEffect(Unit) {
        leaderboardViewModel.getLeaderboardContent(20)
        onPauseOrDispose { }
    }

    GeniusAppTheme {
        // The pinned behaviour keeps the toolbar in place, and the nestedScroll modifier on the
        // Scaffold feeds list scrolling into the toolbar state.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(
            state = rememberTopAppBarState()
        )
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    null,
                    onBackClick = onBackPressed,
                    scrollBehavior = scrollBehavior,
                    leftOption = LeftOption.Back,
                    title = stringResource(R.string.top_scholars),
                    textAlign = TextAlign.Center
                )
            }
        ) {
            // The full-screen spinner appears only on a first load. With isLoading true and 0
            // rows, it shows the spinner; with isLoading true and 20 rows, it keeps the list and
            // shows the footer spinner instead.
            if (uiState.isLoading && uiState.leaderboardCompose.isEmpty()) {
                Box(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                )
                {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = MaterialTheme.colorScheme.onBackground,
                        strokeWidth = 2.dp
                    )
                }
            } else {
                // padding(it) applies the Scaffold's content padding so the first item starts
                // below the top bar.
                LazyColumn(
                    modifier = Modifier.padding(it),
                    state = lazyColumnListState
                ) {
                    // The picker is an ordinary list item, so it scrolls away with the rows. Its
                    // background switches on the system dark theme setting, not on the app theme.
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(if(isSystemInDarkTheme()) black else geniusYellow),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Only opens the sheet; the period itself changes in the sheet's item
                            // handlers.
                            RoundedButton(
                                text = selectedTimePeriodString,
                                icon = painterResource(R.drawable.chevron_down),
                                iconPosition = IconPosition.End,
                                onClick = { showBottomSheet = true },
                                style = Style.Outlined,
                                modifier = Modifier
                                    .padding(horizontal = dimens.full)
                                    .padding(bottom = dimens.small)
                                    .fillMaxWidth()
                            )
                        }
                    }

                    // Keep only the first contributor for each id
                    val seen = hashSetOf<Any>()
                    // HashSet.add returns false for an id already seen, so ids [1, 2, 1, 3] become
                    // [1, 2, 3]. This matters because LazyColumn rejects duplicate keys, and the
                    // ids are used as keys below.
                    val uniqueLeaderboardCompose = uiState.leaderboardCompose.filter { seen.add(it.id) }

                    // Keying rows by id keeps each row's composition tied to its contributor when
                    // more rows are appended or the order changes.
                    items(
                        count = uniqueLeaderboardCompose.size,
                        key = { i: Int -> uniqueLeaderboardCompose[i].id }
                    ) { i ->
                        val item = uniqueLeaderboardCompose[i]
                        // The modifier is passed as the empty Modifier; the row gets its size and
                        // padding from ContributorListItem itself.
                        ContributorListItem(
                            contributor = item,
                            modifier = Modifier,
                            onClick = {
                                NavigatorManager.navigateTo(NavigatorManager.routeBuilder.userWithId(item.id))
                            }
                        )
                        // Drawn after every row, the last one included, so a divider sits just
                        // above the footer.
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = Color.LightGray,
                        )
                    }

                    // The footer shows either a spinner or the load-more button, never both. So
                    // while isLoading is true the button is gone and cannot start a second
                    // request.
                    item {
                        if (uiState.isLoading) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .padding(horizontal = dimens.full, vertical = dimens.full)
                                        .size(32.dp),
                                    color = MaterialTheme.colorScheme.onBackground,
                                    strokeWidth = 2.dp
                                )
                            }
                        } else {
                            // The function reference is handed straight to the button, without
                            // going through singleClickHandler.
                            RoundedButton(
                                text = "Load more",
                                onClick = leaderboardViewModel::loadMoreLeaderboardContent,
                                style = Style.Outlined,
                                modifier = Modifier
                                    .padding(horizontal = dimens.full, vertical = dimens.half)
                                    .fillMaxWidth(),
                            )
                        }
                    }
                }
            }

            // Drawn in the Scaffold content outside the LazyColumn, so it does not scroll with the
            // list. Dismissing the sheet or picking an item both clear the flag.
            if (showBottomSheet) {
                BottomSheetList(
                    items = bottomSheetList,
                    onDismiss = { showBottomSheet = false }
                )
            }
        }
    }
}

/**
 * The fake is given three contributors with distinct ids, so the duplicate filter keeps all three
 * rows in the preview.
 */
@Preview
@Composable
fun LeaderboardScreenPreview() {
    LeaderboardScreen(
        singleClickHandler = SingleClickHandler(),
        onBackPressed = {},
        leaderboardViewModel = LeaderboardViewModelFake(
            contributors = listOf(
                ContributorItem(
                    id = 1,
                    rank = 1,
                    name = "SampleScholar",
                    role = "Staff",
                    roleIcon = R.drawable.badge_staff,
                    imageUrl = "https://picsum.com/200/300",
                    iqEarned = "+5.600 IQ"
                ),
                ContributorItem(
                    id = 2,
                    rank = 2,
                    name = "Jordan",
                    role = "Staff",
                    roleIcon = R.drawable.badge_staff,
                    imageUrl = "https://picsum.com/200/300",
                    iqEarned = "+5.600 IQ"
                ),
                ContributorItem(
                    id = 3,
                    rank = 3,
                    name = "UserWithAVeryLargeName",
                    role = "Staff",
                    roleIcon = R.drawable.badge_staff,
                    imageUrl = "https://picsum.com/200/300",
                    iqEarned = "+25.600 IQ"
                )
            )
        )
    )
}
