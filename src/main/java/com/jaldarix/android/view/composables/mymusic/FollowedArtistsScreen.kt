/*
 * Shows the user's followed artists as a Compose screen whose content is driven entirely by the
 * view model's uiState flow. It asks the view model to reload followed artists on every resume. It
 * collects one-shot snackbar events and switches the body between loading, empty, error and list
 * layouts according to uiState.screenState. Long-pressing a row fills a locally remembered list of
 * bottom-sheet items, while whether the sheet is shown depends separately on
 * uiState.contextMenuItemId. The previews at the end render each screen state through
 * MyMusicViewModelFake, with no NavController or sign-up callback.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ArtistListItem
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.GradientPageTitle
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.MenuHorizontalDivider
import com.jaldarix.android.view.composables.common.RightOption
import com.jaldarix.android.view.composables.common.SignUpBanner
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey10
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.white
import kotlinx.coroutines.flow.collectLatest

@Composable
fun FollowedArtistsScreen(
    singleClickHandler: SingleClickHandler,
    controller: NavController? = null,
    onBackClick: (() -> Unit)? = null,
    onSignUp: (() -> Unit)? = null,
    viewModel: MyMusicViewModelContract,
) {
    val context = LocalContext.current
    // collectAsState subscribes to the state flow, so every new state the view model emits
    // recomposes the parts of this screen that read uiState.
    val uiState by viewModel.uiState.collectAsState()
    val scrollState = rememberLazyListState()
    // Holds the rows for the context sheet. It is written only by a row's long-click and read at
    // the BottomSheetList call. Because it uses remember rather than rememberSaveable, the list is
    // lost on configuration change even if contextMenuItemId survives in the view model.
    val bottomSheetListItems: MutableState<List<BottomSheetListItem>> = remember {
        mutableStateOf(listOf())
    }
    val snackbarHostState = remember { SnackbarHostState() }

    // With a constant Unit key, the block runs on every ON_RESUME, not just the first composition,
    // so the list is re-requested each time the user comes back to this screen.
    LifecycleResumeEffect(Unit) {
        viewModel.loadFollowedEntities(MyMusicRepository.Entity.ARTISTS)
        // LifecycleResumeEffect requires its block to end with onPauseOrDispose; here there is
        // nothing to undo on pause.
        onPauseOrDispose { /* No action needed on pause */ }
    }

    // The host state is remembered, so the key never changes and a single collector runs for as
    // long as the screen stays composed.
    LaunchedEffect(snackbarHostState) {
        // collectLatest cancels the block still waiting on showSnackbar when a newer event
        // arrives, so the older snackbar is dropped and its action never fires.
        viewModel.snackbarEvent.collectLatest { event ->
            val result = snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                duration = SnackbarDuration.Short,
            )
            // Only a tap on the action runs event.action; a timeout or swipe gives Dismissed and
            // does nothing, and an event with a null action does nothing either way.
            when (result) {
                SnackbarResult.ActionPerformed -> event.action?.invoke()
                SnackbarResult.Dismissed -> {}
            }
        }
    }

    GeniusAppTheme {
        // The pinned behavior keeps the toolbar in place; the nestedScroll modifier on the
        // Scaffold feeds list scrolling into its state.
        val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(
            rememberTopAppBarState()
        )
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = {
                        Snackbar(
                            snackbarData = it,
                            contentColor = white,
                            containerColor = grey10,
                            actionContentColor = geniusYellow,
                        )
                    }
                )
            },
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = controller,
                    onBackClick = onBackClick,
                    scrollBehavior = topAppBarScrollBehavior,
                    leftOption = LeftOption.Back,
                    rightOption = if (uiState.screenState == MyMusicScreenState.Empty) {
                        // With nothing followed there is nothing to search, so the search action
                        // is hidden.
                        RightOption.None
                    } else {
                        RightOption.Search
                    },
                    title = stringResource(R.string.library),
                    onRightClick = {
                        if (uiState.screenState != MyMusicScreenState.Empty) {
                            // The query is reset to an empty string before navigating, so the
                            // search screen does not open with a previous query.
                            viewModel.onSearchQueryChanged("")
                            // The safe call skips navigation when controller is null, as it is in
                            // every preview below.
                            controller?.navigate("my_music_search_followed_artists")
                        }
                    },
                )
            },
            bottomBar = {
                if (!uiState.isLoggedIn) {
                    // The banner appears only for logged-out users; the click is first reported
                    // with the "my_music_artists" source tag and then handed to the optional
                    // onSignUp callback.
                    SignUpBanner {
                        viewModel.onBannerSignUpClicked("my_music_artists")
                        onSignUp?.invoke()
                    }
                }
            },
        ) { innerPadding ->
            when (uiState.screenState) {
                MyMusicScreenState.Loading -> {
                    // Loading and Error both use a fixed 64.dp top offset instead of
                    // innerPadding's top value, and place the spinner in the centre of the
                    // remaining box.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 64.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        GradientPageTitle(
                            title = stringResource(id = R.string.artists),
                        )
                        Spacer(modifier = Modifier.height(dimens.full))
                        CircularProgressIndicator(
                            modifier = Modifier.align(alignment = Alignment.Center),
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
                MyMusicScreenState.Empty -> {
                    // Two backgrounds are stacked. The solid colour is drawn first and the
                    // gradient on top of it. In light theme the gradient goes from yellow at alpha
                    // 1 to 0.5 to 0 top to bottom, so the white base shows through at the bottom.
                    // Dark theme fades from black to grey7.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = if (isSystemInDarkTheme()) {
                                    black
                                } else {
                                    white
                                }
                            )
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = if (isSystemInDarkTheme()) {
                                        listOf(black, grey7)
                                    } else {
                                        listOf(
                                            geniusYellow,
                                            geniusYellow.copy(alpha = 0.5f),
                                            geniusYellow.copy(alpha = 0.0f)
                                        )
                                    }
                                )
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        EmptyStateView(
                            header = stringResource(id = R.string.no_followed_artists),
                            subheader = stringResource(id = R.string.follow_your_favorite_artists_to_add_them_to_your_music_library),
                            modifier = Modifier.fillMaxHeight(),
                            painter = painterResource(id = R.drawable.ic_heart_unsaved)
                        )
                    }
                }
                MyMusicScreenState.Error -> {
                    // Reads the message through the Context instead of stringResource, so it is a
                    // plain lookup made at composition time.
                    val error = context.getString(R.string.generic_error)
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 64.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        GradientPageTitle(
                            title = stringResource(id = R.string.artists),
                        )
                        Spacer(modifier = Modifier.height(dimens.full))
                        // Retry makes the same load call that the resume effect makes, so a
                        // successful result moves the screen back to Loading or Success through
                        // uiState.
                        ErrorStateView(error) {
                            viewModel.loadFollowedEntities(MyMusicRepository.Entity.ARTISTS)
                        }
                    }
                }
                MyMusicScreenState.Success -> {
                    LazyColumn(
                        state = scrollState,
                        modifier = Modifier.padding(top = 64.dp, bottom = innerPadding.calculateBottomPadding()),
                    ) {
                        // The header is a keyed list item, so it scrolls with the artists. Its
                        // String key cannot clash with the artist id keys.
                        item(key = "title") {
                            GradientPageTitle(
                                modifier = Modifier,
                                title = stringResource(id = R.string.artists)
                            )
                        }
                        // LazyColumn fails on duplicate keys, so rows are de-duplicated by the
                        // same id that is used as the key; for ids [1, 2, 1], the first 1 and the
                        // 2 are kept.
                        val artistItems = uiState.followedArtists.distinctBy { it.id }
                        items(
                            items = artistItems,
                            key = { it.id },
                        ) { artist ->
                            val isVisible =
                                remember { mutableStateOf(true) }
                            if (isVisible.value) {
                                ArtistListItem(
                                    artist = artist,
                                    onClick = {
                                        if (singleClickHandler.onSingleClick()) {
                                            viewModel.reportArtistClicked("my_music_artists", artist.id)
                                            viewModel.onEntityPressed(
                                                entity = MyMusicRepository.Entity.ARTISTS,
                                                entityId = artist.id
                                            )
                                        }
                                    },
                                    onLongClick = {
                                        bottomSheetListItems.value = buildArtistBottomSheet(
                                            context,
                                            viewModel,
                                            artist,
                                            "my_music_artists",
                                        )
                                    },
                                )
                                MenuHorizontalDivider()
                            }
                        }
                    }
                }
            }

            // This check sits after the when block, so the sheet can appear over any screen state.
            // Dismissal is reported to the view model, which is expected to clear the id.
            if (uiState.contextMenuItemId != null) {
                BottomSheetList(
                    items = bottomSheetListItems.value,
                    onDismiss = { viewModel.onContextMenuDismiss() },
                )
            }
        }
    }
}

@Preview
@Composable
fun FollowedArtistScreenLoadingPreview() {
    // Previews pass only a click handler and a fake view model, so navigation and sign-up
    // callbacks stay null.
    FollowedArtistsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Loading)
    )
}

@Preview
@Composable
fun FollowedArtistsScreenErrorPreview() {
    FollowedArtistsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Error)
    )
}

@Preview
@Composable
fun FollowedArtistsScreenEmptyPreview() {
    FollowedArtistsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Empty)
    )
}

@Preview
@Composable
fun FollowedArtistsScreenPreview() {
    // Both preview artists have distinct ids, so distinctBy keeps them both and the list shows two
    // rows under the header.
    FollowedArtistsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            mockedArtists = listOf(
                ArtistItem(
                    id = 1,
                    name = "The Black Keys",
                    imageUrl = "https://picsum.com/200/300"
                ),
                ArtistItem(
                    id = 2,
                    name = "Eminem",
                    imageUrl = "https://picsum.com/200/300"
                ),
            )
        ),
    )
}
