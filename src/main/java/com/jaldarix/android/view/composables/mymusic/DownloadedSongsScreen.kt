/*
 * Renders the downloaded-songs library screen, driven entirely by the uiState flow of a
 * MyMusicViewModelContract. On first composition, one effect asks the view model to load
 * downloaded songs and then keeps collecting its snackbar events. Each event is shown as a
 * snackbar, and its action runs only if the user taps it. The Scaffold body switches among the
 * loading, error, empty and success layouts by screenState, and the toolbar's search option and
 * the sign-up banner also react to that state. Long-pressing a song fills local bottom sheet
 * items, which are shown while uiState reports a non-null contextMenuItemId. Four previews render
 * each state through a fake view model.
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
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
 * The controller and both callbacks are nullable, and every use goes through a safe call, so a
 * caller that omits them, as the previews do, gets no navigation and no external sign-up handling.
 * View model calls still happen.
 */
@Composable
fun DownloadedSongsScreen(
    singleClickHandler: SingleClickHandler,
    controller: NavController? = null,
    onBackPressed: (() -> Unit)? = null,
    onSignUpClick: (() -> Unit)? = null,
    viewModel: MyMusicViewModelContract,
) {
    // Captured here because onLongClick below is a plain lambda, not a composable one, so it
    // cannot call stringResource and has to resolve strings through this context instead.
    val context = LocalContext.current
    // Every branch below reads this snapshot, so any new emission from the view model recomposes
    // the toolbar, the bottom bar and the body together.
    val uiState by viewModel.uiState.collectAsState()
    // Remembered so that the effect showing snackbars and the SnackbarHost in the Scaffold keep
    // working on the same host instance across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the menu entries built from the most recent long press. Whether the sheet is visible
    // is decided separately by uiState.contextMenuItemId, so the two values have to agree for the
    // sheet to show the right song.
    val bottomSheetListItems = remember { mutableStateOf<List<BottomSheetListItem>>(emptyList()) }

    // Auto-load on first composition and collect snackbar events
    LaunchedEffect(Unit) {
        // With the key Unit, this runs once each time the screen enters composition. The load is
        // started before collection begins, because collectLatest below suspends until the effect
        // is cancelled, so any code placed after it would never run.
        viewModel.loadDownloadedSongs()
        // collectLatest cancels the showSnackbar call that is still pending when a newer event
        // arrives. The older snackbar is then replaced, and its action is never invoked.
        viewModel.snackbarEvent.collectLatest { event ->
            val result = snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                duration = SnackbarDuration.Short,
            )
            // showSnackbar suspends until the Short timeout runs out, the user swipes the snackbar
            // away, or the user taps its action, and only then returns this result.
            when (result) {
                // The action is optional, so an event that carries no action does nothing even
                // when the user taps its label.
                SnackbarResult.ActionPerformed -> event.action?.invoke()
                SnackbarResult.Dismissed -> { /* no action needed */ }
            }
        }
    }

    GeniusAppTheme {
        // The same behavior is handed to the toolbar and, through nestedScroll, to the Scaffold,
        // so scrolling the content is reported to the top bar.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .fillMaxSize(),
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = controller,
                    scrollBehavior = scrollBehavior,
                    onBackClick = onBackPressed,
                    leftOption = LeftOption.Back,
                    rightOption = if (uiState.screenState == MyMusicScreenState.Empty) {
                        // With no songs there is nothing to search, so the search icon is hidden.
                        RightOption.None
                    } else {
                        RightOption.Search
                    },
                    title = stringResource(R.string.library),
                    onRightClick = {
                        if (uiState.screenState != MyMusicScreenState.Empty) {
                            // The Empty check is repeated here as a guard in case the click lands
                            // after the state has changed. A null controller, as in the previews,
                            // skips navigation.
                            controller?.navigate("my_music_search_downloaded_songs")
                        }
                    },
                )
            },
            bottomBar = {
                if (!uiState.isLoggedIn) {
                    // The banner is shown only to logged-out users. Its click first reports the
                    // page key to the view model and then calls the caller's callback, if one was
                    // supplied.
                    SignUpBanner(
                        onSignUpClick = {
                            viewModel.onBannerSignUpClicked("my_music_downloaded")
                            onSignUpClick?.invoke()
                        },
                    )
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            content = { innerPadding ->
                when (uiState.screenState) {
                    MyMusicScreenState.Loading -> {
                        // Still show header during loading
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = 64.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            GradientPageTitle(
                                title = stringResource(R.string.downloaded),
                            )
                            Spacer(modifier = Modifier.height(dimens.full))
                            // align(Center) overrides the Box's TopStart default, so the spinner
                            // sits in the middle while the title stays at the top.
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }

                    MyMusicScreenState.Error -> {
                        val errorText = context.getString(R.string.generic_error)
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = 64.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            GradientPageTitle(
                                title = stringResource(R.string.downloaded),
                            )
                            Spacer(modifier = Modifier.height(dimens.full))
                            // Tapping the icon calls the same load as the initial effect, which is
                            // the only retry path on this screen.
                            ErrorStateView(
                                header = errorText,
                                onIconClick = { viewModel.loadDownloadedSongs() },
                            )
                        }
                    }

                    MyMusicScreenState.Empty -> {
                        // Resolves to black in dark theme and white in light theme.
                        val darkBlack = if (isSystemInDarkTheme()) black else white
                        val topColor = if (isSystemInDarkTheme()) {
                            listOf(black, grey7)
                        } else {
                            listOf(geniusYellow, geniusYellow.copy(alpha = 0.5f), geniusYellow.copy(alpha = 0.0f))
                        }
                        // The two background modifiers draw in order, the solid color first and
                        // the gradient on top. In light theme the gradient stops go from alpha 1
                        // to 0.5 to 0, so the yellow fades down into the white base beneath it.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(darkBlack)
                                .background(Brush.verticalGradient(colors = topColor)),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Spacer(modifier = Modifier.height(dimens.full))
                            EmptyStateView(
                                header = stringResource(R.string.no_downloaded_songs),
                                subheader = stringResource(R.string.download_your_favorite_songs_to_read_the_lyrics_when_youre_offline),
                                modifier = Modifier.fillMaxHeight(),
                                painter = painterResource(R.drawable.ic_download),
                            )
                        }
                    }

                    MyMusicScreenState.Success -> {
                        // The bottom padding comes from the Scaffold so the last rows stay clear
                        // of the sign-up banner. The top offset is a fixed 64.dp rather than
                        // innerPadding's top value.
                        LazyColumn(modifier = Modifier
                            .padding(top = 64.dp, bottom = innerPadding.calculateBottomPadding())) {
                                item(key = "title") {
                                }
                                // LazyColumn rejects duplicate keys, so songs are deduplicated by
                                // id, keeping the first occurrence. For example, ids [1, 2, 1]
                                // become [1, 2].
                                val uniqueSongs = uiState.downloadedSongs.distinctBy { it.id }
                                items(uniqueSongs, key = { it.id }) { song ->
                                    SongListItem(
                                        song = song,
                                        onClick = {
                                            if (singleClickHandler.onSingleClick()) {
                                                // This runs only when singleClickHandler accepts the
                                                // tap. The click is reported with the page key
                                                // before the entity press is passed to the view
                                                // model.
                                                viewModel.reportSongClicked(
                                                    "my_music_downloaded",
                                                    song.id
                                                )
                                                viewModel.onEntityPressed(
                                                    MyMusicRepository.Entity.SONGS,
                                                    song.id
                                                )
                                            }
                                        },
                                        onLongClick = {
                                            bottomSheetListItems.value = buildSongBottomSheet(
                                                context = context,
                                                viewModel = viewModel,
                                                song = song,
                                                page = "my_music_downloaded",
                                                isLoggedIn = uiState.isLoggedIn,
                                            )
                                        },
                                    )
                                }
                            }
                    }
                }

                // Context menu bottom sheet
                if (uiState.contextMenuItemId != null) {
                    // The sheet is drawn after the when block, so it can appear over any state.
                    // Dismissal is only reported to the view model, and the sheet stays until
                    // contextMenuItemId becomes null.
                    BottomSheetList(
                        items = bottomSheetListItems.value,
                        onDismiss = { viewModel.onContextMenuDismiss() },
                    )
                }
            },
        )
    }
}

@Preview
@Composable
fun DownloadedSongsScreenLoadingPreview() {
    // Each preview fixes screenState through the fake and leaves the controller and callbacks
    // null, so toolbar navigation and sign-up stay inert.
    DownloadedSongsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Loading),
    )
}

@Preview
@Composable
fun DownloadedSongsScreenErrorPreview() {
    DownloadedSongsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Error),
    )
}

@Preview
@Composable
fun DownloadedSongsScreenEmptyPreview() {
    DownloadedSongsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(screenState = MyMusicScreenState.Empty),
    )
}

@Preview
@Composable
fun DownloadedSongsScreenSuccessPreview() {
    // The two songs have distinct ids 1 and 2, so deduplication keeps both rows.
    DownloadedSongsScreen(
        singleClickHandler = SingleClickHandler(),
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            mockedSongs = listOf(
                SongItem(1, "Junk of the Heart (Happy)", "The Kooks", "https://picsum.com/200/300", "54.4K"),
                SongItem(2, "Lonely Boy", "The Black Keys", "https://picsum.com/200/300", "100.4K"),
            ),
        ),
    )
}
