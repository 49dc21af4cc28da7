/*
 * Shows a full-screen list of "my music" search results, limited to songs, artists or albums by
 * the MyMusicSearchResults value passed in. The screen reads the query, the results, the UI state
 * and snackbar events from a MyMusicViewModelContract. While the chosen category's list is null or
 * empty it shows a spinner; otherwise it lays out one row per item through the private row
 * composables below. Each row sends taps through the SingleClickHandler to the view model, and on
 * long press it writes a built menu into the shared bottomSheetItems state. That list is shown as
 * a bottom sheet while uiState.contextMenuItemId is non-null, and dismissal goes back to the view
 * model.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.SearchResults
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicUiState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.AlbumListItem
import com.jaldarix.android.view.composables.common.ArtistListItem
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.GeniusToolbar
import com.jaldarix.android.view.composables.common.LeftOption
import com.jaldarix.android.view.composables.common.SongListItem
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.composables.common.LightDarkPreview

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun MyMusicSearchResultsScreen(
    singleClickHandler: SingleClickHandler,
    controller: NavController? = null,
    onBack: (() -> Unit)? = null,
    viewModel: MyMusicViewModelContract,
    searchResultsFor: MyMusicSearchResults
) {
    val context = LocalContext.current
    // uiState supplies isLoggedIn, which song rows pass to their menu builder, and
    // contextMenuItemId, which decides whether the bottom sheet is composed at all.
    val uiState by viewModel.uiState.collectAsState()

    // Holds the one menu shared by every row; a long press replaces the whole list, and remember
    // keeps it across recompositions. Changing it does not by itself show the sheet, because the
    // sheet is composed only while contextMenuItemId is non-null.
    val bottomSheetItems = remember { mutableStateOf(listOf<BottomSheetListItem>()) }

    // Both flows start as null until their first emission, so the results branch below treats that
    // interval the same as loading.
    val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle(initialValue = null)
    val searchResults by viewModel.searchResults.collectAsStateWithLifecycle(initialValue = null)
    // Exhaustive over the three enum values, as are the two later when blocks on searchResultsFor,
    // so a new enum value must get a branch in all three places.
    val title = when (searchResultsFor) {
        MyMusicSearchResults.SEARCH_ALL_SONGS -> stringResource(R.string.all_songs_results)
        MyMusicSearchResults.SEARCH_ALL_ARTISTS -> stringResource(R.string.all_artists_results)
        MyMusicSearchResults.SEARCH_ALL_ALBUMS -> stringResource(R.string.all_albums_results)
    }
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on a remembered host state, so collection starts once when the screen enters
    // composition and is cancelled when it leaves. A recomposition does not restart it.
    LaunchedEffect(snackbarHostState) {
        viewModel.snackbarEvent.collect(SnackbarEventCollector(snackbarHostState))
    }

    GeniusAppTheme {
        val toolBarState = rememberTopAppBarState()
        // A pinned behavior keeps the toolbar in place while the list scrolls; the state is
        // remembered so it survives recomposition.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state = toolBarState)

        // The toolbar title is the category string followed by the query in double quotes. For
        // example, SEARCH_ALL_SONGS with query the gives the all_songs_results text, a space, then
        // "the".
        Scaffold(
            topBar = {
                GeniusToolbar(
                    singleClickHandler = singleClickHandler,
                    controller = controller,
                    onBackClick = onBack,
                    scrollBehavior = scrollBehavior,
                    leftOption = LeftOption.Back,
                    title = "$title \"$searchQuery\"",
                    textAlign = TextAlign.Center,
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { snackbarData ->
                    Snackbar(snackbarData)
                }
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(top = 64.dp)
                    .fillMaxSize()
            ) {

                 // Boolean? with three outcomes: null when no results have arrived, false when the
                 // chosen category's list is empty, true when it has items. For example, songs
                 // empty under SEARCH_ALL_SONGS yields false, even if artists has entries.
                 val hasResults = when (searchResultsFor) {
                     MyMusicSearchResults.SEARCH_ALL_SONGS -> searchResults?.songs?.isNotEmpty()
                     MyMusicSearchResults.SEARCH_ALL_ARTISTS -> searchResults?.artists?.isNotEmpty()
                     MyMusicSearchResults.SEARCH_ALL_ALBUMS -> searchResults?.albums?.isNotEmpty()
                 }
                 when {
                     // Only an explicit true builds the list. Null and false both fall through to
                     // the spinner, so an empty result set also shows the progress indicator.
                     hasResults == true -> {
                         // searchResults is a delegated property, so Kotlin cannot smart-cast it.
                         // Copying it to a local lets the null check below narrow the type for the
                         // item blocks.
                         val currentSearchResults = searchResults
                         if (currentSearchResults != null) {
                             Spacer(modifier = Modifier.width(dimens.half))
                             // The list is built by index. Each row receives the whole list plus
                             // its position rather than the item itself.
                             LazyColumn(
                                 modifier = Modifier
                                     .fillMaxSize()
                                     .imeNestedScroll(), // scrolling also moves the soft keyboard
                             ) {
                                 
                                 // Header
                                 item {
                                 }
                                 
                                 // Only the category selected by searchResultsFor is emitted, so
                                 // results in the other two lists are ignored on this screen.
                                 when (searchResultsFor) {
                                     MyMusicSearchResults.SEARCH_ALL_SONGS -> {
                                         val songs = currentSearchResults.songs
                                         // items(size) passes positions 0 until size, which keeps
                                         // songs[position] in the row within range for the same
                                         // list.
                                         items(songs.size) { position ->
                                             SongResultItem(songs, position, singleClickHandler, viewModel, context, uiState, bottomSheetItems)
                                         }
                                     }
                                     MyMusicSearchResults.SEARCH_ALL_ARTISTS -> {
                                         val artists = currentSearchResults.artists
                                         // Same index scheme as the songs branch, applied to the
                                         // artists list.
                                         items(artists.size) { position ->
                                             ArtistResultItem(artists, position, singleClickHandler, viewModel, context, bottomSheetItems)
                                         }
                                     }
                                     MyMusicSearchResults.SEARCH_ALL_ALBUMS -> {
                                         val albums = currentSearchResults.albums
                                         // Same index scheme as the songs branch, applied to the
                                         // albums list.
                                         items(albums.size) { position ->
                                             AlbumResultItem(albums, position, singleClickHandler, viewModel, context, bottomSheetItems)
                                         }
                                     }
                                 }
                             }
                         }
                     }
                     else -> {
                         Box(
                             modifier = Modifier.fillMaxSize(),
                             contentAlignment = Alignment.Center
                         ) {
                             // Shown both while results are still null and when the chosen
                             // category is empty.
                             CircularProgressIndicator(color = MaterialTheme.colorScheme.onSurface)
                         }
                     }
                 }
            }

            // Bottom Sheet
            if (uiState.contextMenuItemId != null) {
                // Reads the current menu list at composition time; the trailing lambda passes
                // sheet dismissal on to the view model.
                BottomSheetList(items = bottomSheetItems.value) {
                    viewModel.onContextMenuDismiss()
                }
            }
        }
    }
}

// Preview data
private val previewSongs = listOf(
    SongItem(1, "Junk of the Heart (Happy)", "The Kooks", "", "54.4K"),
    SongItem(2, "Lonely Boy", "The Black Keys", "", "100.4K"),
    SongItem(3, "Creep", "Radiohead", "", "10.3M"),
    SongItem(4, "Mr. Brightside", "The Killers", "", "8.7M"),
    SongItem(5, "Take Me Out", "Franz Ferdinand", "", "3.2M")
)

/**
 * Also passed as mockedArtists in the artist preview, as well as inside its SearchResults.
 */
private val previewArtists = listOf(
    ArtistItem(1, "The Kooks", ""),
    ArtistItem(2, "The Black Keys", ""),
    ArtistItem(3, "Radiohead", ""),
    ArtistItem(4, "The Killers", "")
)

private val previewAlbums = listOf(
    AlbumItem(1, "Inside In / Inside Out", "The Kooks", "", "2006"),
    AlbumItem(2, "El Camino", "The Black Keys", "", "2011"),
    AlbumItem(3, "OK Computer", "Radiohead", "", "1997")
)

// Previews
@LightDarkPreview
@Composable
fun MyMusicSearchSongsResultsPreview() {
    // Songs only, with the query the, so hasResults is true and five song rows render.
    MyMusicSearchResultsScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            searchResults = SearchResults(songs = previewSongs, artists = emptyList(), albums = emptyList()),
            searchQuery = "the"
        ),
        searchResultsFor = MyMusicSearchResults.SEARCH_ALL_SONGS
    )
}

@LightDarkPreview
@Composable
fun MyMusicSearchArtistsResultsPreview() {
    MyMusicSearchResultsScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            mockedArtists = previewArtists,
            searchResults = SearchResults(songs = emptyList(), artists = previewArtists, albums = emptyList()),
            searchQuery = "the"
        ),
        searchResultsFor = MyMusicSearchResults.SEARCH_ALL_ARTISTS
    )
}

@LightDarkPreview
@Composable
fun MyMusicSearchAlbumsResultsPreview() {
    MyMusicSearchResultsScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            mockedAlbums = previewAlbums,
            searchResults = SearchResults(songs = emptyList(), artists = emptyList(), albums = previewAlbums),
            searchQuery = "ok"
        ),
        searchResultsFor = MyMusicSearchResults.SEARCH_ALL_ALBUMS
    )
}

/**
 * searchResults is null here, so hasResults is null and only the spinner renders.
 */
@LightDarkPreview
@Composable
fun MyMusicSearchLoadingPreview() {
    MyMusicSearchResultsScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Loading,
            searchResults = null,
            searchQuery = "the"
        ),
        searchResultsFor = MyMusicSearchResults.SEARCH_ALL_SONGS
    )
}

/**
 * Every list is empty, so hasResults is false and this preview also shows the spinner rather than
 * a list.
 */
@LightDarkPreview
@Composable
fun MyMusicSearchResultsNoResultsPreview() {
    MyMusicSearchResultsScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            searchResults = SearchResults(songs = emptyList(), artists = emptyList(), albums = emptyList()),
            searchQuery = "zzz"
        ),
        searchResultsFor = MyMusicSearchResults.SEARCH_ALL_SONGS
    )
}

/**
 * Passes the same arguments as the songs preview; both carry LightDarkPreview.
 */
@LightDarkPreview
@Composable
fun MyMusicSearchSongsResultsDarkPreview() {
    MyMusicSearchResultsScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            screenState = MyMusicScreenState.Success,
            searchResults = SearchResults(songs = previewSongs, artists = emptyList(), albums = emptyList()),
            searchQuery = "the"
        ),
        searchResultsFor = MyMusicSearchResults.SEARCH_ALL_SONGS
    )
}

/**
 * One song row of the results list: a tap opens the song, a long press fills the context menu.
 */
@Composable
private fun SongResultItem(
    songs: List<SongItem>,
    position: Int,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    uiState: MyMusicUiState,
    bottomSheetItems: MutableState<List<BottomSheetListItem>>,
) {
    // Requires position to be a valid index into songs, which the items(songs.size) call above
    // guarantees.
    val song = songs[position]
    SongListItem(
        song = song,
        onClick = {
            if (singleClickHandler.onSingleClick()) {
                // Reporting runs before onEntityPressed, and both run only when onSingleClick
                // returns true. A tap the handler rejects neither reports nor opens the song.
                viewModel.reportSongClicked(SEARCH_RESULTS_PAGE, song.id)
                viewModel.onEntityPressed(MyMusicRepository.Entity.SONGS, song.id)
            }
        },
        onLongClick = {
            bottomSheetItems.value = buildSongBottomSheet(context, viewModel, song, SEARCH_RESULTS_PAGE, uiState.isLoggedIn)
        },
    )
}

/**
 * Artist counterpart of the song row: taps are gated by the same handler, and a long press builds
 * an artist menu. Unlike the song row, it passes no login flag to the menu builder.
 */
@Composable
private fun ArtistResultItem(
    artists: List<ArtistItem>,
    position: Int,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    bottomSheetItems: MutableState<List<BottomSheetListItem>>,
) {
    // Same index precondition as the song row, here against artists.
    val artist = artists[position]
    ArtistListItem(
        artist = artist,
        onClick = {
            if (singleClickHandler.onSingleClick()) {
                // Artist click is reported before the press is handed to the view model, under the
                // same single-click gate.
                viewModel.reportArtistClicked(SEARCH_RESULTS_PAGE, artist.id)
                viewModel.onEntityPressed(MyMusicRepository.Entity.ARTISTS, artist.id)
            }
        },
        onLongClick = {
            bottomSheetItems.value = buildArtistBottomSheet(context, viewModel, artist, SEARCH_RESULTS_PAGE)
        },
    )
}

/**
 * Album counterpart of the song row: taps are gated by the click handler, and a long press
 * replaces the shared menu with an album menu.
 */
@Composable
private fun AlbumResultItem(
    albums: List<AlbumItem>,
    position: Int,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    bottomSheetItems: MutableState<List<BottomSheetListItem>>,
) {
    // Same index precondition as the song row, here against albums.
    val album = albums[position]
    AlbumListItem(
        album = album,
        onClick = {
            if (singleClickHandler.onSingleClick()) {
                // Album click is reported first, then the press is forwarded with the ALBUMS
                // entity and the album id.
                viewModel.reportAlbumClicked(SEARCH_RESULTS_PAGE, album.id)
                viewModel.onEntityPressed(MyMusicRepository.Entity.ALBUMS, album.id)
            }
        },
        onLongClick = {
            bottomSheetItems.value = buildAlbumBottomSheet(context, viewModel, album, SEARCH_RESULTS_PAGE)
        },
    )
}

/**
 * Page label passed to every report call and menu builder in this file, so all events from this
 * screen carry the same value.
 */
private const val SEARCH_RESULTS_PAGE = "my_music_search_results"
