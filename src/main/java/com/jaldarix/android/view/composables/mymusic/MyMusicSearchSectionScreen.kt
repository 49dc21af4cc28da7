/*
 * Renders a search screen for one My Music category: a docked search bar with back and clear
 * buttons, and below it a description, a spinner, a no-results message, or a list of matching
 * songs, artists or albums. Typing goes to the ViewModel through onSearchQueryChanged, and the
 * ViewModel's searchQuery and searchResults flows decide what the body shows. A local
 * TextFieldValue keeps the field's cursor and selection and is re-synced only when the ViewModel's
 * query differs from it. Snackbar events are shown through a SnackbarHostState. Row context menus
 * open in a bottom sheet: rows hand back its options, and uiState.contextMenuItemId decides
 * whether it is shown. Three previews drive the screen through MyMusicViewModelFake in the empty,
 * no-results and populated states.
 */
package com.jaldarix.android.view.composables.mymusic

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DockedSearchBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.core.repository.SearchResults
import com.jaldarix.android.flow.mymusic.MyMusicScreenState
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.flow.mymusic.MyMusicViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.utils.getCorrectedImePadding
import com.jaldarix.android.view.theme.Black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.GeniusYellow
import com.jaldarix.android.view.theme.typography
import com.jaldarix.android.view.theme.White
import kotlinx.coroutines.delay

/**
 * Search screen scoped to a single My Music category.
 *
 * @param singleClickHandler Single click handler for interactions
 * @param rootNavController Optional navigation controller used to go back
 * @param onBack Optional callback used to go back when there is no previous back stack entry
 * @param viewModel ViewModel contract for state management
 * @param searchType Category the search is scoped to
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun MyMusicSearchSectionScreen(
    singleClickHandler: SingleClickHandler,
    rootNavController: NavController? = null,
    onBack: (() -> Unit)? = null,
    viewModel: MyMusicViewModelContract,
    searchType: MyMusicSyncRepository.SearchType,
) {
    // Captured once here and passed into every result row.
    val context = LocalContext.current
    // Collected with collectAsState, which is not lifecycle-aware, unlike searchResults below. It
    // is read by song rows and by the context-menu check at the end.
    val uiState by viewModel.uiState.collectAsState()
    // Holds the options of the row whose menu was opened last. Rows write it through
    // onShowContextMenu, and the bottom sheet reads it. Dismissing the sheet does not clear it;
    // the next row to open a menu overwrites it. It starts empty, so a sheet shown before any row
    // reports options has no entries.
    var currentSongOptionsForBottomSheet by remember { mutableStateOf<List<BottomSheetListItem>>(emptyList()) }

    // Update ViewModel's search type when it changes
    if (searchType != viewModel.searchType) {
        // This check runs on every recomposition. After the assignment the two values match, so
        // the reset below fires once per change of category, not on every recomposition.
        viewModel.searchType = searchType
        // The ViewModel is given an empty query whenever the category changes. The screen then
        // starts in its blank-query branch for the new category.
        viewModel.onSearchQueryChanged("")
    }

    // Observe search results from ViewModel (filtered by search type)
    val filteredSearchResults by viewModel.searchResults.collectAsStateWithLifecycle(null)

    // Observe search query from ViewModel to maintain state across navigation
    val searchQuery by viewModel.searchQuery.collectAsState("")

    // Focus requester and keyboard controller for automatic search field focus
    val focusRequester = remember { FocusRequester() }
    // Can be null, so the delayed focus effect below calls show() with a safe call. That effect
    // waits 100 ms, requests focus on the field and then asks for the keyboard. If there is no
    // controller, only the focus request happens.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Create SnackbarHostState for displaying snackbar messages
    val snackbarHostState = remember { SnackbarHostState() }

    // Collect snackbar events from ViewModel
    LaunchedEffect(snackbarHostState) {
        // Keyed on the remembered host state, so the collector starts once when the screen enters
        // composition. showSnackbar suspends until the snackbar is dismissed or times out, so
        // events are shown one at a time, and each waits for the one before it to end.
        viewModel.snackbarEvent.collect { snackbarEvent ->
            snackbarHostState.showSnackbar(
                message = snackbarEvent.message,
                duration = SnackbarDuration.Short
            )
        }
    }

    // Local text field state that follows the ViewModel query
    var localSearchQuery by remember { mutableStateOf(TextFieldValue(searchQuery)) }

    // Keep the text field in sync when the query is changed outside of it
    LaunchedEffect(searchQuery) {
        // Only rewrites the field when the texts differ. While typing, onValueChange has already
        // stored the same text the ViewModel echoes back, so the user's selection is kept. A
        // change made elsewhere does replace the text. For example, the clear button setting the
        // query to "" turns the field into "" with the cursor at TextRange(0).
        if (localSearchQuery.text != searchQuery) {
            // Copying keeps the field's composition and other state, and the cursor is placed at
            // the end of the new text. For example, the text "rock" gets selection TextRange(4).
            localSearchQuery = localSearchQuery.copy(
                text = searchQuery,
                selection = TextRange(searchQuery.length)
            )
        }
    }

    // Focus the search field and open the keyboard shortly after the screen appears
    LaunchedEffect(Unit) { delay(100); focusRequester.requestFocus(); keyboardController?.show() }

    // All three colours switch on the system dark theme. The background is shared by the text
    // field and the docked bar so they read as one strip.
    val searchBackgroundColor = if (isSystemInDarkTheme()) Black else GeniusYellow
    val searchTextColorResolved = if (isSystemInDarkTheme()) White else Black
    // Used only for the placeholder text, with one value for dark theme and one for light.
    val initialSearchPillColor = if (isSystemInDarkTheme()) Color(0x99FFFFFF) else Color(0x57000000)
    // An exhaustive when over SearchType: adding a category needs a branch here, in
    // SearchEmptyState, and in the results list. ALL_LIBRARY gets no placeholder text.
    val searchPlaceholder = when (searchType) {
        MyMusicSyncRepository.SearchType.ALL_LIBRARY -> ""
        MyMusicSyncRepository.SearchType.DOWNLOADED_SONGS -> stringResource(id = R.string.my_music_search_downloaded_songs_hint)
        MyMusicSyncRepository.SearchType.FOLLOWED_SONGS -> stringResource(id = R.string.my_music_search_followed_songs_hint)
        MyMusicSyncRepository.SearchType.FOLLOWED_ARTISTS -> stringResource(id = R.string.my_music_search_followed_artists_hint)
        MyMusicSyncRepository.SearchType.FOLLOWED_ALBUMS -> stringResource(id = R.string.my_music_search_followed_albums_hint)
    }

    // Apply GeniusAppTheme to the search screen
    GeniusAppTheme {
        // The body does not use the Scaffold's paddingValues. It applies a fixed 64.dp top padding
        // instead, which must stay equal to the 64.dp search bar height or results will slide
        // under or away from the bar.
        Scaffold(
            topBar = {
                ProvideTextStyle(typography.xNormal) {
                    // With expanded fixed to false and a no-op onExpandedChange, the bar never
                    // opens its own dropdown, and its content lambda is empty. It serves only as
                    // the frame for the input field, and results are drawn in the Scaffold body
                    // instead.
                    DockedSearchBar(
                        inputField = {
                            BasicTextField(
                                value = localSearchQuery,
                                onValueChange = {
                                    localSearchQuery = it
                                    viewModel.onSearchQueryChanged(it.text)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(64.dp)
                                    .background(searchBackgroundColor)
                                    .focusRequester(focusRequester),
                                textStyle = typography.xNormal.copy(color = MaterialTheme.colorScheme.onSurface),
                                singleLine = true,
                                cursorBrush = SolidColor(searchTextColorResolved),
                                decorationBox = { innerTextField ->
                                    TextFieldDefaults.DecorationBox(
                                        value = localSearchQuery.text,
                                        innerTextField = innerTextField,
                                        enabled = true,
                                        singleLine = true,
                                        visualTransformation = VisualTransformation.None,
                                        interactionSource = remember { MutableInteractionSource() },
                                        placeholder = {
                                            Text(
                                                text = searchPlaceholder,
                                                color = initialSearchPillColor,
                                                style = typography.xNormal
                                            )
                                        },
                                        leadingIcon = {
                                            IconButton(
                                                onClick = {
                                                    if (singleClickHandler.onSingleClick()) {
                                                        // Runs only when singleClickHandler.onSingleClick()
                                                        // returns true. It pops the root back stack when an
                                                        // earlier entry exists there.
                                                        if (rootNavController?.previousBackStackEntry != null) {
                                                            rootNavController.popBackStack()
                                                        } else {
                                                            // Used when there is no controller or no earlier
                                                            // entry. If onBack is also null, the click does
                                                            // nothing.
                                                            onBack?.invoke()
                                                        }
                                                    }
                                                },
                                                modifier = Modifier
                                                    .offset(x = 4.dp)
                                                    .padding(end = dimens.half)
                                            ) {
                                                Icon(
                                                    painter = painterResource(id = R.drawable.kibble_arrow_left_2_icon),
                                                    contentDescription = stringResource(id = R.string.compose_back),
                                                    modifier = Modifier.size(24.dp)
                                                )
                                            }
                                        },
                                        trailingIcon = {
                                            // Clear button only while there is something to clear
                                            if (searchQuery.isNotBlank()) {
                                                // Visibility follows the ViewModel's query, not the
                                                // local text, and a whitespace-only query counts as
                                                // blank, so it hides the button. The click only
                                                // updates the ViewModel; the field itself is emptied
                                                // by the sync effect once searchQuery emits "".
                                                IconButton(
                                                    onClick = { viewModel.onSearchQueryChanged("") }
                                                ) {
                                                    Icon(
                                                        imageVector = Icons.Default.Clear,
                                                        contentDescription = null
                                                    )
                                                }
                                            }
                                        },
                                        colors = TextFieldDefaults.colors(
                                            focusedContainerColor = Color.Transparent,
                                            unfocusedContainerColor = Color.Transparent,
                                            disabledContainerColor = Color.Transparent,
                                            cursorColor = searchTextColorResolved,
                                            // Use flat pill style: remove underline/indicator
                                            focusedIndicatorColor = Color.Transparent,
                                            unfocusedIndicatorColor = Color.Transparent,
                                            disabledIndicatorColor = Color.Transparent
                                        ),
                                        contentPadding = PaddingValues(0.dp)
                                    )
                                }
                            )
                        },
                        expanded = false,
                        onExpandedChange = { },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(searchBackgroundColor),
                        shape = SearchBarDefaults.dockedShape,
                        colors = SearchBarDefaults.colors(containerColor = searchBackgroundColor),
                        tonalElevation = 0.dp,
                        shadowElevation = SearchBarDefaults.ShadowElevation
                    ) {
                    }
                }
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
                )
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier
                        .padding(top = 64.dp)
                        .fillMaxSize()
                ) {
                    // A blank query shows the category description even if results from an earlier
                    // query are still held. For example, typing "a" and deleting it returns here.
                    if (searchQuery.isBlank()) {
                        SearchEmptyState(searchType)
                    } else {
                        // Copied to a local val so the null check below smart-casts; a delegated
                        // property cannot be smart-cast.
                        val results = filteredSearchResults
                        // Null is the initial value given to collectAsStateWithLifecycle. While it
                        // stays null under a non-blank query, a centred spinner is shown.
                        if (results == null) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(color = MaterialTheme.colorScheme.onSurface)
                            }
                        } else {
                            // All three lists are checked together. The no-results message appears
                            // only when songs, artists and albums are all empty.
                            if (results.songs.isEmpty() && results.artists.isEmpty() && results.albums.isEmpty()) {
                                SearchNoResultsState()
                            } else {
                                // imeNestedScroll needs the ExperimentalLayoutApi opt-in on this
                                // function. The bottom padding from getCorrectedImePadding is the
                                // same one the empty and no-results states use.
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .imeNestedScroll()
                                        .padding(bottom = getCorrectedImePadding())
                                ) {
                                    // The category picks the single list that is rendered; the
                                    // other lists in results are not shown. A statement when on an
                                    // enum must still cover every value, so ALL_LIBRARY needs its
                                    // own branch.
                                    when (searchType) {
                                        // ALL_LIBRARY adds no items, so under this category the
                                        // list stays empty even when results has entries.
                                        MyMusicSyncRepository.SearchType.ALL_LIBRARY -> {}
                                        // Downloaded and followed songs share one rendering path.
                                        // Only the placeholder and description strings tell them
                                        // apart.
                                        MyMusicSyncRepository.SearchType.DOWNLOADED_SONGS,
                                        MyMusicSyncRepository.SearchType.FOLLOWED_SONGS -> {
                                            // The header, rows and trailing spacer are added only
                                            // when the list has entries. An empty list adds
                                            // nothing, not even a header.
                                            if (results.songs.isNotEmpty()) {
                                                item {
                                                    Text(
                                                        text = stringResource(id = R.string.my_music_songs),
                                                        style = typography.headline
                                                    )
                                                }
                                                // Song rows are the only rows given uiState. Each
                                                // row passes its menu options back through
                                                // onShowContextMenu, and the bottom sheet at the end
                                                // shows them.
                                                items(results.songs) { song ->
                                                    MyMusicSongItem(
                                                        song = song,
                                                        singleClickHandler = singleClickHandler,
                                                        viewModel = viewModel,
                                                        context = context,
                                                        uiState = uiState,
                                                        onShowContextMenu = { options ->
                                                            currentSongOptionsForBottomSheet = options
                                                        }
                                                    )
                                                }
                                                // Trailing space of dimens.xxxLarge after the last
                                                // row, added the same way in all three category
                                                // branches.
                                                item { Spacer(modifier = Modifier.height(dimens.xxxLarge)) }
                                            }
                                        }
                                        // Artist rows get no uiState. Otherwise they report their
                                        // menu options the same way as songs.
                                        MyMusicSyncRepository.SearchType.FOLLOWED_ARTISTS -> {
                                            if (results.artists.isNotEmpty()) {
                                                item {
                                                    Text(
                                                        text = stringResource(id = R.string.my_music_artists),
                                                        style = typography.headline
                                                    )
                                                }
                                                items(results.artists) { artist ->
                                                    MyMusicArtistItem(
                                                        artist = artist,
                                                        singleClickHandler = singleClickHandler,
                                                        viewModel = viewModel,
                                                        context = context,
                                                        onShowContextMenu = { options ->
                                                            currentSongOptionsForBottomSheet = options
                                                        }
                                                    )
                                                }
                                                item { Spacer(modifier = Modifier.height(dimens.xxxLarge)) }
                                            }
                                        }
                                        // Same pattern as artists, over results.albums.
                                        MyMusicSyncRepository.SearchType.FOLLOWED_ALBUMS -> {
                                            if (results.albums.isNotEmpty()) {
                                                item {
                                                    Text(
                                                        text = stringResource(id = R.string.my_music_albums),
                                                        style = typography.headline
                                                    )
                                                }
                                                items(results.albums) { album ->
                                                    MyMusicAlbumItem(
                                                        album = album,
                                                        singleClickHandler = singleClickHandler,
                                                        viewModel = viewModel,
                                                        context = context,
                                                        onShowContextMenu = { options ->
                                                            currentSongOptionsForBottomSheet = options
                                                        }
                                                    )
                                                }
                                                item { Spacer(modifier = Modifier.height(dimens.xxxLarge)) }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        // Context menu for the selected item
        if (uiState.contextMenuItemId != null) {
            // Placed after the Scaffold inside the theme, so it draws above the screen. It shows
            // whatever options a row stored last and stays as long as uiState.contextMenuItemId is
            // non-null.
            BottomSheetList(items = currentSongOptionsForBottomSheet) {
                // Dismissal is only reported to the ViewModel. Whether the sheet closes depends on
                // contextMenuItemId changing in uiState.
                viewModel.onContextMenuDismiss()
            }
        }
    }
}

/**
 * Shown when the query is blank. It centres a category-specific description in the space above the
 * keyboard, using the same bottom IME padding as the results list.
 */
@Composable
private fun SearchEmptyState(searchType: MyMusicSyncRepository.SearchType) {
    // Picks the text colour from the system theme, one value for dark and one for light.
    val textColor = Color(if (isSystemInDarkTheme()) 0xFFFAFAFA else 0xFF000000)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.xxxLarge)
            .padding(bottom = getCorrectedImePadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Exhaustive over SearchType like the placeholder mapping. ALL_LIBRARY yields an empty
        // string, so the screen shows no text for it.
        val description = when (searchType) {
            MyMusicSyncRepository.SearchType.ALL_LIBRARY -> ""
            MyMusicSyncRepository.SearchType.DOWNLOADED_SONGS -> stringResource(id = R.string.my_music_search_downloaded_songs_description)
            MyMusicSyncRepository.SearchType.FOLLOWED_SONGS -> stringResource(id = R.string.my_music_search_followed_songs_description)
            MyMusicSyncRepository.SearchType.FOLLOWED_ARTISTS -> stringResource(id = R.string.my_music_search_followed_artists_description)
            MyMusicSyncRepository.SearchType.FOLLOWED_ALBUMS -> stringResource(id = R.string.my_music_search_followed_albums_description)
        }
        Text(
            text = description,
            color = textColor,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = typography.headline
        )
    }
}

/**
 * Shown when the query is non-blank and songs, artists and albums are all empty. It has a title
 * and a smaller description 8.dp below it.
 */
@Composable
private fun SearchNoResultsState() {
    val titleColor = Color(if (isSystemInDarkTheme()) 0xFFFAFAFA else 0xFF000000)
    // The description uses its own colour, separate from the title's, chosen again by system
    // theme.
    val descriptionColor = Color(if (isSystemInDarkTheme()) 0x99FFFFFF else 0x99000000)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.xxxLarge)
            .padding(bottom = getCorrectedImePadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.my_music_no_results),
            color = titleColor,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = typography.headline
        )
        Text(
            text = stringResource(id = R.string.my_music_no_results_description),
            modifier = Modifier.padding(top = 8.dp),
            color = descriptionColor,
            textAlign = TextAlign.Center,
            style = typography.xNormal
        )
    }
}

/**
 * A blank query with FOLLOWED_SONGS renders SearchEmptyState with the followed-songs description.
 */
@Preview
@Composable
fun MyMusicSearchSectionEmptyPreview() {
    MyMusicSearchSectionScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            MyMusicScreenState.Success,
            emptyList(),
            searchQuery = ""
        ),
        searchType = MyMusicSyncRepository.SearchType.FOLLOWED_SONGS
    )
}

/**
 * The query "query" with three empty lists passes the blank check and the null check, then lands
 * on SearchNoResultsState.
 */
@Preview
@Composable
fun MyMusicSearchSectionNoResultsPreview() {
    MyMusicSearchSectionScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            MyMusicScreenState.Success,
            emptyList(),
            searchQuery = "query",
            searchResults = SearchResults(emptyList(), emptyList(), emptyList())
        ),
        searchType = MyMusicSyncRepository.SearchType.FOLLOWED_SONGS
    )
}

/**
 * Supplies four songs, three artists and three albums. Because searchType is FOLLOWED_SONGS, only
 * the songs header, its four rows and the trailing spacer are rendered.
 */
@Preview
@Composable
fun MyMusicSearchSectionPreview() {
    // onBack is given without a rootNavController, so the back button reaches the onBack fallback.
    MyMusicSearchSectionScreen(
        singleClickHandler = SingleClickHandler(),
        onBack = {},
        viewModel = MyMusicViewModelFake(
            MyMusicScreenState.Success,
            emptyList(),
            searchQuery = "query",
            searchResults = SearchResults(
                listOf(
                    SongItem(1L, "Junk of the Heart (Happy)", "The Kooks", "https://picsum.com/200/300", "54.4K"),
                    SongItem(2L, "Lonely Boy", "The Black Keys", "https://picsum.com/200/300", "100.4K"),
                    SongItem(3L, "Creep", "Radiohead", "https://picsum.com/200/300", "10.3M"),
                    SongItem(4L, "Creep", "Radiohead", "https://picsum.com/200/300", "10.3M")
                ),
                listOf(
                    ArtistItem(1L, "The Black Keys", "https://picsum.com/200/300"),
                    ArtistItem(2L, "Eminem", "https://picsum.com/200/300"),
                    ArtistItem(3L, "Cardi B", "https://picsum.com/200/300")
                ),
                listOf(
                    AlbumItem(1L, "La Revolución", "Wisin & Yandel", "https://picsum.com/200/300", "2012"),
                    AlbumItem(2L, "The Big Boss", "Daddy Yankee", "https://picsum.com/200/300", "2007"),
                    AlbumItem(3L, "DtMF", "Bad Bunny", "https://picsum.com/200/300", "2025")
                )
            )
        ),
        searchType = MyMusicSyncRepository.SearchType.FOLLOWED_SONGS
    )
}
