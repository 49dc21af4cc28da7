/*
 * Renders a music library screen: a header with a search bar and section links, then a list of
 * recent songs driven by a view model's UI state. The screen collects the view model's uiState
 * flow and its snackbar event stream, and it reloads the home content each time the lifecycle
 * resumes. Every tap goes through the shared SingleClickHandler before the screen reports the
 * event to the view model and navigates by route string. A long press on a song fills bottom sheet
 * items held in local state, and the sheet appears while the view model reports a context menu
 * item id. Preview functions at the end drive the screen with a fake view model in each screen
 * state.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicSection
import com.jaldarix.android.flow.mymusic.MyMusicUiState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.RightOption
import com.jaldarix.android.view.composables.common.SearchBar
import com.jaldarix.android.view.composables.common.SignUpBanner
import com.jaldarix.android.view.composables.common.SongListItem
import com.jaldarix.android.view.composables.common.LibraryLinkItem
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.grey7
import com.jaldarix.android.view.theme.white
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The controller and the callbacks are nullable, so with a null controller every navigate call is
 * skipped. shouldRedirect, together with the view model's redirectFinished flag, scrolls the list
 * once past the header.
 */
@Composable
fun LibraryScreen(
  singleClickHandler: SingleClickHandler,
  controller: NavController? = null,
  onNavigateUp: (() -> Unit)? = null,
  onSignUpClick: (() -> Unit)? = null,
  viewModel: MyMusicViewModelContract,
  shouldRedirect: Boolean = false,
) {
  val context = LocalContext.current
  // collectAsState recomposes the screen whenever the view model emits a new MyMusicUiState.
  val uiState: MyMusicUiState by viewModel.uiState.collectAsState()

  // This list is built on a song's long press and read only when the bottom sheet is shown. It
  // keeps the last built list across recompositions until the next long press replaces it.
  var bottomSheetListItems by remember {
    mutableStateOf(listOf<BottomSheetListItem>())
  }

  val snackbarHostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  val lazyListState = rememberLazyListState()

  // Keyed on Unit, this block runs each time the lifecycle reaches RESUMED, including a return
  // from the search screen. It reloads the content and resets the query to the empty string.
  // onPauseOrDispose is required to end the block and has nothing to undo here.
  LifecycleResumeEffect(Unit) {
    viewModel.loadLibraryHomeContent()
    viewModel.onSearchQueryChanged("")
    onPauseOrDispose {}
  }

  // snackbarHostState is remembered, so this collector starts once per entry into composition.
  // collectLatest cancels a snackbar that is still suspended in showSnackbar when a newer event
  // arrives, so the newest event replaces the one on screen.
  LaunchedEffect(snackbarHostState) {
    viewModel.snackbarEvent.collectLatest { snackbarEvent ->
      val result = snackbarHostState.showSnackbar(
        message = snackbarEvent.message,
        actionLabel = snackbarEvent.actionLabel,
        duration = SnackbarDuration.Short,
      )
      // Only an action tap runs the event's action, and a null action is skipped.
      when (result) {
        SnackbarResult.ActionPerformed -> {
          snackbarEvent.action?.invoke()
        }

        SnackbarResult.Dismissed -> {}
      }
    }
  }

  GeniusAppTheme {
    // With the pinned behavior the toolbar stays in place. Its nested scroll connection on the
    // Scaffold lets the list's scrolling reach the toolbar.
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    Scaffold(
      modifier = Modifier
        .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection)
        .fillMaxSize(),
      topBar = {
        GeniusToolbar(
          singleClickHandler = singleClickHandler,
          controller = controller,
          onBackClick = onNavigateUp,
          scrollBehavior = topAppBarScrollBehavior,
          leftOption = LeftOption.IdentifyMusic,
          rightOption = RightOption.Settings,
          onIdentifyMusicClick = { viewModel.reportIdentifyMusicClicked("my_music") },
          onRightClick = { viewModel.reportSettingsClicked("my_music") },
        )
      },
      bottomBar = {
        if (Prefs.followingFeatureEnabled) {
          // The banner needs both the following feature flag and a logged-out user. A tap first
          // reports the click and then calls the optional onSignUpClick.
          if (!uiState.isLoggedIn) {
            SignUpBanner(onSignUpClick = {
              viewModel.onBannerSignUpClicked("my_music")
              onSignUpClick?.invoke()
            })
          }
        }
      },
      snackbarHost = {
        SnackbarHost(hostState = snackbarHostState)
      },
      content = { innerPadding: PaddingValues ->
        LazyColumn(
          modifier = Modifier.padding(
            top = 64.dp,
            bottom = innerPadding.calculateBottomPadding(),
          ),
          state = lazyListState,
        ) {
          // The whole header is a single item at index 0. The redirect scroll further down depends
          // on this.
          item {
            // In dark mode a solid black sits under a black-to-grey7 gradient. In light mode white
            // sits under a yellow that fades to fully transparent, so white shows through the
            // lower part.
            val backgroundColor = if (isSystemInDarkTheme()) black else white
            val gradientModifier = (
              if (isSystemInDarkTheme()) {
                Brush.verticalGradient(
                  listOf(
                    black,
                    grey7,
                  ),
                )
              } else {
                Brush.verticalGradient(
                  listOf(
                    geniusYellow,
                    geniusYellow.copy(alpha = 0.5f),
                    geniusYellow.copy(alpha = 0f),
                  ),
                )
              }
              )

            // The color background is applied first and the brush is drawn over it. Tapping the
            // bar navigates to a separate search screen instead of taking input here.
            SearchBar(
              modifier = Modifier
                .fillMaxWidth()
                .background(color = backgroundColor)
                .background(brush = gradientModifier)
                .padding(horizontal = dimens.full)
                .padding(bottom = dimens.half),
              onClick = {
                controller?.navigate("my_music_search_screen")
              },
            )

            // The songs, albums and artists links exist only behind this flag, while the
            // downloaded link below is always shown.
            if (Prefs.followingFeatureEnabled) {
              LibraryLinkItem(
                stringResource(R.string.songs),
                onClick = {
                  if (singleClickHandler.onSingleClick()) {
                    // If onSingleClick returns false, the tap neither reports nor navigates. A
                    // quick second tap therefore cannot push the route twice.
                    viewModel.reportSectionClicked(MyMusicSection.SECTION_SONGS.value)
                    controller?.navigate("my_music_followed_songs")
                  }
                },
                iconRes = R.drawable.ic_songs,
              )
              // Each divider uses the onSurface color at 12% alpha, inset by the full horizontal
              // padding.
              HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimens.full),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
              )
              LibraryLinkItem(
                stringResource(R.string.albums),
                onClick = {
                  if (singleClickHandler.onSingleClick()) {
                    viewModel.reportSectionClicked(MyMusicSection.SECTION_ALBUMS.value)
                    controller?.navigate("my_music_followed_albums")
                  }
                },
                iconRes = R.drawable.ic_albums,
              )
              HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimens.full),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
              )
              LibraryLinkItem(
                stringResource(R.string.artists),
                onClick = {
                  if (singleClickHandler.onSingleClick()) {
                    viewModel.reportSectionClicked(MyMusicSection.SECTION_ARTISTS.value)
                    controller?.navigate("my_music_followed_artists")
                  }
                },
                iconRes = R.drawable.ic_user,
              )
              HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimens.full),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
              )
            }

            // This link sits outside the flag, so a signed-out user with the flag off still sees
            // one section link.
            LibraryLinkItem(
              stringResource(R.string.downloaded),
              onClick = {
                if (singleClickHandler.onSingleClick()) {
                  viewModel.reportSectionClicked(MyMusicSection.SECTION_DOWNLOADED.value)
                  controller?.navigate("my_music_downloaded_songs")
                }
              },
              iconRes = R.drawable.ic_download,
            )
          }

          // Loading and Empty each add only an empty item, so the list shows just the header in
          // those states.
          when (uiState.screenState) {
            MyMusicScreenState.Loading -> item { }

            // The error box also applies innerPadding inside the LazyColumn's own padding. The
            // retry action reloads through the same single-click gate.
            MyMusicScreenState.Error -> item {
              Box(
                modifier = Modifier
                  .fillMaxSize()
                  .padding(innerPadding),
                contentAlignment = Alignment.TopStart,
              ) {
                ErrorStateView(
                  header = stringResource(R.string.generic_error),
                ) {
                  if (singleClickHandler.onSingleClick()) {
                    viewModel.loadLibraryHomeContent()
                  }
                }
              }
            }

            MyMusicScreenState.Empty -> item { }

            MyMusicScreenState.Success -> {
              // This empty item sits at index 1, between the header and the songs. It is the
              // target of the redirect scroll below.
              item { }

              // LazyColumn needs unique item keys, and distinctBy keeps the first song for each
              // id. For example, ids [1, 2, 1] become [1, 2].
              val songs = uiState.recentSongs.distinctBy { it.id }

              // A long press builds the sheet items with the "my_music" source and the current
              // login state. Showing the sheet depends on contextMenuItemId, not on this
              // assignment.
              items(songs, key = { song -> song.id }) { song ->
                SongListItem(
                  song = song,
                  onClick = {
                    if (singleClickHandler.onSingleClick()) {
                      // The click is reported before the press is handed to the view model with
                      // the SONGS entity and the song id.
                      viewModel.reportSongClicked("my_music", song.id)
                      viewModel.onEntityPressed(MyMusicRepository.Entity.SONGS, song.id)
                    }
                  },
                  onLongClick = {
                    bottomSheetListItems = buildSongBottomSheet(
                      context,
                      viewModel,
                      song,
                      "my_music",
                      uiState.isLoggedIn,
                    )
                  },
                )
              }
              // Scroll past the header once when the screen was opened via a redirect
              if (shouldRedirect && !viewModel.redirectFinished) {
                // This launches from composition during the Success branch. Index 1 is the empty
                // item, so the header at index 0 scrolls out of view.
                coroutineScope.launch {
                  lazyListState.scrollToItem(index = 1)
                }
                // The flag is set right after the launch, without waiting for the scroll to
                // finish. Later recompositions then skip the scroll.
                viewModel.redirectFinished = true
              }
            }
          }
        }

        if (uiState.contextMenuItemId != null) {
          // The sheet shows the items from the last long press. Dismissing it hands control back
          // to the view model through onContextMenuDismiss.
          BottomSheetList(onDismiss = {
            viewModel.onContextMenuDismiss()
          }, items = bottomSheetListItems)
        }
      },
    )
  }
}

/**
 * This preview uses the Loading state with no controller, so taps in it do not navigate.
 */
@Composable
fun LibraryScreenLoadingPreview() {
  LibraryScreen(
    singleClickHandler = SingleClickHandler(),
    controller = null,
    viewModel = MyMusicViewModelFake(
      screenState = MyMusicScreenState.Loading,
    ),
  )
}

/**
 * This preview shows the Empty state, with only the header visible.
 */
@Composable
fun LibraryScreenEmptyPreview() {
  LibraryScreen(
    singleClickHandler = SingleClickHandler(),
    controller = null,
    viewModel = MyMusicViewModelFake(
      screenState = MyMusicScreenState.Empty,
    ),
  )
}

/**
 * This preview shows the Error state, including the retry view below the header.
 */
@Composable
fun LibraryScreenErrorPreview() {
  LibraryScreen(
    singleClickHandler = SingleClickHandler(),
    controller = null,
    viewModel = MyMusicViewModelFake(
      screenState = MyMusicScreenState.Error,
    ),
  )
}

/**
 * The two mocked songs have distinct ids, so both pass distinctBy and get unique list keys.
 */
@Composable
fun LibraryScreenWithContentPreview() {
  LibraryScreen(
    singleClickHandler = SingleClickHandler(),
    controller = null,
    viewModel = MyMusicViewModelFake(
      screenState = MyMusicScreenState.Success,
      mockedSongs = listOf(
        SongItem(
          id = 1L,
          title = "Junk of the Heart (Happy)",
          artist = "The Kooks",
          imageUrl = "https://picsum.com/200/300",
          views = "54.4K",
        ),
        SongItem(
          id = 2L,
          title = "Lonely Boy",
          artist = "The Black Keys",
          imageUrl = "https://picsum.com/200/300",
          views = "100.4K",
        ),
      ),
    ),
  )
}

/**
 * The banner shows only when the user is logged out and Prefs.followingFeatureEnabled is true at
 * preview time.
 */
@Composable
fun LibraryScreenEmptyAndLoggedOutPreview() {
  LibraryScreen(
    singleClickHandler = SingleClickHandler(),
    controller = null,
    viewModel = MyMusicViewModelFake(
      screenState = MyMusicScreenState.Empty,
      isLoggedIn = false,
    ),
  )
}
