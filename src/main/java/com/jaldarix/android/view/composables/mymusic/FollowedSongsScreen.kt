/*
 * Shows the signed-in or guest user's followed songs as a full-screen Compose page whose content
 * is driven entirely by a view model contract. The screen collects the view model's uiState and
 * picks one of four bodies (loading, error, empty, list) from its screenState. It asks for a
 * reload each time the lifecycle resumes, and it turns the view model's snackbar events into
 * snackbars, running an event's action only when the user taps it. A per-song bottom sheet is
 * built when a row's menu callback fires and is drawn only while the state carries a context menu
 * item id. Preview functions at the end feed a fake view model with a fixed state.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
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
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.GradientPageTitle
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RightOption
import com.jaldarix.android.view.composables.common.SignUpBanner
import com.jaldarix.android.view.composables.common.SongListItem
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.white

import kotlinx.coroutines.flow.collectLatest

/**
 * controller, onBackClick and onSignUpClick may be null; with a null controller the search action
 * still clears the query but navigates nowhere, and a null onSignUpClick leaves only the banner
 * click report.
 */
@Composable
fun FollowedSongsScreen(
    singleClickHandler: SingleClickHandler,
    controller: NavController? = null,
    onBackClick: (() -> Unit)? = null,
    onSignUpClick: (() -> Unit)? = null,
    viewModel: MyMusicViewModelContract
) {
    val context = LocalContext.current
    // Every emission of uiState recomposes the screen, so all branches below read the latest
    // screenState, isLoggedIn, followedSongs and contextMenuItemId.
    val viewState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    // Holds the last menu built for a song across recompositions; it is replaced each time a row's
    // menu callback fires and is drawn only while contextMenuItemId is non-null.
    var bottomSheetListItems by remember { mutableStateOf(listOf<BottomSheetListItem>()) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, this runs on every ON_RESUME, so coming back to the screen from another page
    // refetches the followed songs; onPauseOrDispose is required by the API and does nothing here.
    LifecycleResumeEffect(Unit) {
        viewModel.loadFollowedEntities(MyMusicRepository.Entity.SONGS)

        onPauseOrDispose {}
    }

    // The key is a remembered host state, so collection starts once and lives as long as the
    // composition; with collectLatest, a new event cancels the block still waiting on the previous
    // showSnackbar, so the newer message replaces the older one.
    LaunchedEffect(snackbarHostState) {
        viewModel.snackbarEvent.collectLatest { event ->
            val result = snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                duration = SnackbarDuration.Short
            )
            // Only a tap on the action label runs the event's optional action; a timeout or swipe
            // gives Dismissed and is ignored.
            when (result) {
                SnackbarResult.ActionPerformed -> event.action?.invoke()
                SnackbarResult.Dismissed -> Unit
            }
        }
    }

    GeniusAppTheme {
        // The nested scroll connection on the Scaffold passes the list's scroll to the toolbar's
        // pinned behaviour.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .fillMaxSize(),
            topBar = {
                GeniusToolbar(
                    singleClickHandler,
                    controller,
                    onBackClick,
                    scrollBehavior,
                    leftOption = LeftOption.Back,
                    rightOption = if (viewState.screenState == MyMusicScreenState.Empty) RightOption.None else RightOption.Search,
                    title = stringResource(R.string.library),
                    onRightClick = {
                        if (viewState.screenState != MyMusicScreenState.Empty) {
                            // Resets the query held by the view model before the search route
                            // opens.
                            viewModel.onSearchQueryChanged("")
                            controller?.navigate("my_music_search_followed_songs")
                        }
                    }
                )
            },
            bottomBar = {
                // show sign up banner for non-logged in users only.
                if (Prefs.followingFeatureEnabled && !viewState.isLoggedIn) {
                    SignUpBanner {
                        // The banner click is reported with the "my_music_songs" source before the
                        // optional caller callback runs.
                        viewModel.onBannerSignUpClicked("my_music_songs")
                        onSignUpClick?.invoke()
                    }
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        ) { innerPadding ->
            when (viewState.screenState) {
                // Loading and error use a fixed 64.dp top offset instead of innerPadding; inside a
                // Box children overlap, so the Spacer does not push the centred indicator down.
                MyMusicScreenState.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 64.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        GradientPageTitle(title = stringResource(R.string.songs))
                        Spacer(modifier = Modifier.height(dimens.full))
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }

                MyMusicScreenState.Error -> {
                    // Read through the Context rather than stringResource, because the text is
                    // passed on as a plain String header.
                    val errorMessage = context.getString(R.string.generic_error)
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 64.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        GradientPageTitle(title = stringResource(R.string.songs))
                        Spacer(modifier = Modifier.height(dimens.full))
                        ErrorStateView(
                            header = errorMessage,
                        ) {
                            // Retry issues the same load request as the resume effect.
                            viewModel.loadFollowedEntities(MyMusicRepository.Entity.SONGS)
                        }
                    }
                }

                MyMusicScreenState.Empty -> {
                    // Dark theme paints solid black under a black-to-grey7 gradient; light theme
                    // paints white under a top-to-bottom gradient from full yellow through 50% to
                    // 0% alpha, so the white base shows through at the bottom.
                    val background = if (isSystemInDarkTheme()) black else white
                    val brushColor = if (isSystemInDarkTheme())
                        listOf(black, grey7)
                    else
                        listOf(
                            geniusYellow,
                            geniusYellow.copy(alpha = 0.5f),
                            geniusYellow.copy(alpha = 0.0f)
                        )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(background)
                            .background(
                                Brush.verticalGradient(colors = brushColor)
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        EmptyStateView(
                            header = stringResource(R.string.no_followed_songs),
                            subheader = stringResource(R.string.follow_your_favorite_songs_to_add_them_to_your_music_library),
                            modifier = Modifier.fillMaxHeight(),
                            painter = painterResource(R.drawable.ic_heart_unsaved)
                        )
                    }
                }

                MyMusicScreenState.Success -> {
                    // Bottom padding comes from innerPadding so the last rows are not hidden
                    // behind the sign-up banner in the bottomBar, while the top keeps the same
                    // 64.dp offset as the other states.
                    LazyColumn(
                        modifier = Modifier.padding(top = 64.dp, bottom = innerPadding.calculateBottomPadding()),
                        state = listState
                    ) {
                        // The title is the first lazy item, so it scrolls away with the songs; its
                        // String key cannot equal a song id key.
                        item(key = "title") {
                            GradientPageTitle(title = stringResource(R.string.songs))
                        }
                        // Duplicate song ids are dropped, since item keys must be unique
                        items(viewState.followedSongs.distinctBy { it.id },
                            key = { songItem ->
                                songItem.id
                            }
                        ) { item ->
                            val visible = remember { mutableStateOf(true) }
                            if (visible.value) {
                                SongListItem(
                                    song = item,
                                    onClick = {
                                        if (singleClickHandler.onSingleClick()) {
                                            viewModel.reportSongClicked("my_music_songs", item.id)
                                            viewModel.onEntityPressed(
                                                MyMusicRepository.Entity.SONGS,
                                                item.id
                                            )
                                        }
                                    },
                                ) {
                                    // The menu captures isLoggedIn as it is at this recomposition;
                                    // the sheet itself is drawn below only once
                                    // viewState.contextMenuItemId is non-null.
                                    bottomSheetListItems = buildSongBottomSheet(
                                        context, viewModel, item, "my_music_songs", viewState.isLoggedIn
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Placed after the when, the sheet is drawn over whichever state body is showing, and
            // dismissing it hands control back to the view model through onContextMenuDismiss.
            if (viewState.contextMenuItemId != null) {
                BottomSheetList(items = bottomSheetListItems) {
                    viewModel.onContextMenuDismiss()
                }
            }
        }
    }
}

@Composable
@Preview(
    name = "Loading state",
    locale = "en",
    showBackground = true,
)
/**
 * Each preview builds the fake view model with one fixed screen state and leaves the controller
 * and callbacks null.
 */
fun FollowedSongsScreenLoadingPreview() {
    FollowedSongsScreen(
        viewModel = MyMusicViewModelFake(MyMusicScreenState.Loading),
        singleClickHandler = SingleClickHandler(),
    )
}

@Composable
@Preview(
    name = "Error state",
    locale = "en",
    showBackground = true,
)
fun FollowedSongsScreenErrorPreview() {
    FollowedSongsScreen(
        viewModel = MyMusicViewModelFake(MyMusicScreenState.Error),
        singleClickHandler = SingleClickHandler(),
    )
}

@Composable
@Preview(
    name = "Empty state",
    locale = "en",
    showBackground = true,
)
fun FollowedSongsScreenEmptyPreview() {
    FollowedSongsScreen(
        viewModel = MyMusicViewModelFake(MyMusicScreenState.Empty),
        singleClickHandler = SingleClickHandler(),
    )
}

@Composable
@Preview(
    name = "Success state",
    locale = "en",
    showBackground = true,
)
/**
 * The two mocked songs have distinct ids 1 and 2, so neither is dropped by the distinct-id filter
 * and both rows render.
 */
fun FollowedSongsScreenSuccessPreview() {
    FollowedSongsScreen(
        viewModel = MyMusicViewModelFake(
            MyMusicScreenState.Success, mockedSongs = listOf(
                SongItem(
                    id = 1,
                    title = "Junk of the Heart (Happy)",
                    artist = "The Kooks",
                    imageUrl = "https://picsum.com/200/300",
                    views = "54.4K",
                ),
                SongItem(
                    id = 2,
                    title = "Lonely Boy",
                    artist = "The Black Keys",
                    imageUrl = "https://picsum.com/200/300",
                    views = "100.4K",
                )
            )
        ),
        singleClickHandler = SingleClickHandler(),
    )
}
