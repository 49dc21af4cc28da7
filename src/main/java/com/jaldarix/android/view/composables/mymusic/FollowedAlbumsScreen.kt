/*
 * Shows the user's followed albums as one of four states (loading, error, empty or a list), all
 * read from the view model's uiState flow. On every resume it asks the view model to reload
 * followed albums, and a separate effect turns the view model's snackbar events into snackbars.
 * Taps, long presses, search, retry and banner sign-up are all passed back to the view model, and
 * navigation goes through the optional NavController. The long-press bottom sheet needs two pieces
 * of state: the items built on the last long press are stored locally, while the view model's
 * contextMenuItemId decides whether the sheet is shown.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.AlbumListItem
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.GradientPageTitle
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RightOption
import com.jaldarix.android.view.composables.common.SignUpBanner
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.white
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.core.commonui.AlbumItem
import kotlinx.coroutines.flow.collectLatest

/**
 * Renders the screen for whatever state the view model exposes. With a null controller the search
 * action does nothing. The callbacks are null-safe, so previews can leave them out.
 */
@Composable
fun FollowedAlbumsScreen(
    singleClickHandler: SingleClickHandler,
    controller: NavController? = null,
    onBackClick: (() -> Unit)? = null,
    onSignUpClick: (() -> Unit)? = null,
    viewModel: MyMusicViewModelContract,
) {
    // Taken once here because the long-press and error code need a Context outside composable
    // scope, where stringResource cannot be called.
    val context = LocalContext.current
    // Every branch below reads from this one snapshot, so each new uiState emission recomposes the
    // whole screen.
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()

    // Starts empty and is replaced on each long press; it lives outside the list items so the
    // sheet drawn after the LazyColumn can read it.
    val bottomSheetListItems = remember { mutableStateOf(emptyList<BottomSheetListItem>()) }
    // Remembered so the same host survives recomposition. Because it is also the LaunchedEffect
    // key, the event collection below starts only once.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so it runs on every resume, not just the first composition; coming back from
    // another screen reloads the list. There is nothing to undo on pause, hence the empty block.
    LifecycleResumeEffect(Unit) {
        viewModel.loadFollowedEntities(MyMusicRepository.Entity.ALBUMS)
        onPauseOrDispose {}
    }

    // With collectLatest, a new event cancels the suspended showSnackbar of the previous one, so
    // the older event's result is never checked and its action never runs.
    LaunchedEffect(snackbarHostState) {
        viewModel.snackbarEvent.collectLatest { event ->
            val result = snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                withDismissAction = false,
                duration = SnackbarDuration.Short,
            )

            // showSnackbar suspends until the user taps the action or the snackbar times out. Only
            // a tap runs event.action, and a null action is skipped.
            when (result) {
                SnackbarResult.ActionPerformed -> event.action?.invoke()
                SnackbarResult.Dismissed -> Unit
            }
        }
    }

    GeniusAppTheme {
        // Pinned behaviour keeps the toolbar fixed. Attaching its nestedScrollConnection to the
        // Scaffold lets list scrolling update the toolbar's colours.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .fillMaxSize(),
            topBar = {
                val toolbarTitle = stringResource(R.string.library)
                val rightOption = if (uiState.screenState != MyMusicScreenState.Empty) RightOption.Search else RightOption.None
                val onSearchClick = {
                    if (uiState.screenState != MyMusicScreenState.Empty) {
                        // The query is cleared before navigating so the search screen opens
                        // without a stale filter. The Empty guard repeats the rightOption check,
                        // so a click can never search an empty library.
                        viewModel.onSearchQueryChanged("")
                        controller?.navigate("my_music_search_followed_albums")
                    }
                }
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = controller,
                    onBackClick = onBackClick,
                    scrollBehavior = scrollBehavior,
                    leftOption = LeftOption.Back,
                    rightOption = rightOption,
                    title = toolbarTitle,
                    onRightClick = onSearchClick,
                )
            },
            bottomBar = {
                if (uiState.isLoggedIn.not()) {
                    // Shown only to signed-out users. The view model records the page tag first,
                    // then the caller's handler runs if one was given.
                    SignUpBanner(
                        onSignUpClick = {
                            viewModel.onBannerSignUpClicked("my_music_albums")
                            onSignUpClick?.invoke()
                        },
                    )
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = { Snackbar(it) }) },
        ) { innerPadding ->
            when (uiState.screenState) {
                // The fixed 64dp top padding makes room for the toolbar instead of using
                // innerPadding, and the spinner is centred over the whole box.
                MyMusicScreenState.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 64.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        GradientPageTitle(stringResource(R.string.albums))
                        Spacer(Modifier.height(dimens.full))
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }

                // Retry calls the same load as the resume effect, so a successful retry moves
                // uiState to another state and this branch is replaced.
                MyMusicScreenState.Error -> {
                    val errorTitle = context.getString(R.string.generic_error)
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 64.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        GradientPageTitle(stringResource(R.string.albums))
                        Spacer(Modifier.height(dimens.full))
                        ErrorStateView(
                            header = errorTitle,
                            onIconClick = {
                                viewModel.loadFollowedEntities(MyMusicRepository.Entity.ALBUMS)
                            },
                        )
                    }
                }

                // Two backgrounds are stacked: a solid theme colour, then a vertical gradient
                // drawn over it. In light theme the yellow fades from opaque to fully transparent,
                // so the white base shows through at the bottom.
                MyMusicScreenState.Empty -> {
                    val isDarkTheme = isSystemInDarkTheme()
                    val bgColor = if (isDarkTheme) black else white
                    val linearGradient = if (isSystemInDarkTheme()) {
                        listOf(black, grey7)
                    } else {
                        listOf(geniusYellow, geniusYellow.copy(alpha = 0.5f), geniusYellow.copy(alpha = 0f))
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(bgColor)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = linearGradient,
                                ),
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val emptyTitle = stringResource(R.string.no_followed_albums)
                        val emptyDescription = stringResource(R.string.follow_your_favorite_albums_to_add_them_to_your_music_library)
                        val emptyDrawable = painterResource(R.drawable.ic_heart_unsaved)
                        EmptyStateView(
                            header = emptyTitle,
                            subheader = emptyDescription,
                            painter = emptyDrawable,
                            modifier = Modifier.fillMaxHeight(),
                        )
                    }
                }

                // Only this branch applies innerPadding, and only its bottom part, so the last
                // rows are not hidden behind the sign-up banner.
                MyMusicScreenState.Success -> {
                    val screenModifier = Modifier.padding(top = 64.dp, bottom = innerPadding.calculateBottomPadding())

                    LazyColumn(
                        modifier = screenModifier,
                        state = listState,
                    ) {
                        // The String key "title" cannot equal any album's id key, so it never
                        // clashes with the rows below.
                        item(key = "title") { GradientPageTitle(stringResource(R.string.albums)) }

                        val followedAlbums = uiState.followedAlbums
                        // LazyColumn throws on duplicate keys, so albums are de-duplicated by id
                        // first and the first occurrence wins. For example, ids [1, 2, 1] give two
                        // rows, 1 then 2.
                        items(followedAlbums.distinctBy { it.id }, key = { album -> album.id }) { album ->
                            var visible by remember { mutableStateOf(true) }
                            if (visible) {
                                // A long press only rebuilds the bottom sheet items from this
                                // album; whether the sheet is shown depends on contextMenuItemId
                                // below.
                                AlbumListItem(
                                    album = album,
                                    onClick = {
                                        if (singleClickHandler.onSingleClick()) {
                                            // Reached only when the single-click handler accepts
                                            // the tap, so rapid double taps neither report twice
                                            // nor open the album twice. The click is reported
                                            // before the view model handles the press.
                                            viewModel.reportAlbumClicked(
                                                page = "my_music_albums",
                                                albumId = album.id,
                                            )
                                            viewModel.onEntityPressed(MyMusicRepository.Entity.ALBUMS, album.id)
                                        }
                                    },
                                    onLongClick = {
                                        bottomSheetListItems.value = buildAlbumBottomSheet(
                                            context = context,
                                            viewModel = viewModel,
                                            album = album,
                                            page = "my_music_albums",
                                        )
                                    },
                                )
                            }
                        }
                    }
                    // The sheet shows whatever items the last long press stored. Dismissing goes
                    // through the view model, which owns contextMenuItemId, rather than clearing
                    // the local list.
                    if (uiState.contextMenuItemId != null) {
                        BottomSheetList(
                            items = bottomSheetListItems.value,
                            onDismiss = { viewModel.onContextMenuDismiss() },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the screen with the screen state fixed to Loading and no controller or callbacks.
 */
@Composable
fun FollowedAlbumsScreenLoadingPreview() {
    FollowedAlbumsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Loading),
    )
}

/**
 * Renders the Error branch; its retry icon calls loadFollowedEntities on the supplied view model.
 */
@Composable
fun FollowedAlbumsScreenErrorPreview() {
    FollowedAlbumsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Error),
    )
}

/**
 * Renders the Empty branch, so the toolbar shows no search action.
 */
@Composable
fun FollowedAAlbumsScreenEmptyPreview() {
    FollowedAlbumsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Empty),
    )
}

/**
 * Renders the Success branch with two albums whose ids differ, so the de-duplication keeps both
 * rows.
 */
@Composable
fun FollowedAlbumsScreenPreview() {
    FollowedAlbumsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            mockedAlbums = listOf(
                AlbumItem(
                    id = 1L,
                    title = "La Revolución",
                    artists = "Wisin & Yandel",
                    imageUrl = "https://picsum.com/200/300",
                    releaseYear = "2012",
                ),
                AlbumItem(
                    id = 2L,
                    title = "The Big Boss",
                    artists = "Daddy Yankee",
                    imageUrl = "https://picsum.com/200/300",
                    releaseYear = "2007",
                ),
            ),
        ),
    )
}
