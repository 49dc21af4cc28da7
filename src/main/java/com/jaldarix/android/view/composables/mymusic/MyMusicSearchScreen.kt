/*
 * Shows a search box over the user's music library and lays out the view model's results under it.
 * The screen sets the view model's search type, then collects its UI state, query, results and
 * snackbar events. Typing goes through a local text value to `onSearchQueryChanged`, and query
 * changes made elsewhere flow back into that text value. The body shows one of four views: an
 * empty-query prompt, a spinner, a no-results message, or a list with at most three rows per
 * section and "show all" buttons. A long press on a row stores that row's menu entries locally,
 * and they are shown in a bottom sheet while the UI state names a context-menu target.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.res.Configuration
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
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
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.BottomSheetList
import com.jaldarix.android.view.composables.common.RoundedButton
import com.jaldarix.android.view.composables.common.Style
import com.jaldarix.android.view.composables.utils.getCorrectedImePadding
import com.jaldarix.android.view.theme.Black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.GeniusYellow
import com.jaldarix.android.view.theme.White
import com.jaldarix.android.view.theme.typography
import kotlinx.coroutines.delay
import android.content.Context
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.flow.mymusic.MyMusicUiState
import com.jaldarix.android.view.composables.common.AlbumListItem
import com.jaldarix.android.view.composables.common.ArtistListItem
import com.jaldarix.android.view.composables.common.SongListItem

/**
 * Five songs, so previews can use `take(2)`, `take(3)` or the full list to land below, at or above
 * the three-row cap the screen applies per section.
 */
private val previewSearchSongs =
    listOf(
        SongItem(1, "Junk of the Heart (Happy)", "The Kooks", "", "54.4K"),
        SongItem(2, "Lonely Boy", "The Black Keys", "", "100.4K"),
        SongItem(3, "Creep", "Radiohead", "", "10.3M"),
        SongItem(4, "Mr. Brightside", "The Killers", "", "8.7M"),
        SongItem(5, "Take Me Out", "Franz Ferdinand", "", "3.2M"),
    )

/**
 * Four artists, one more than the per-section cap, so the full list brings up the "show all
 * artists" button.
 */
private val previewSearchArtists =
    listOf(
        ArtistItem(1, "The Kooks", ""),
        ArtistItem(2, "The Black Keys", ""),
        ArtistItem(3, "Radiohead", ""),
        ArtistItem(4, "The Killers", ""),
    )

/**
 * Four albums, one more than the cap, so the full list brings up the "show all albums" button and
 * the extra bottom spacer that only that button's item carries.
 */
private val previewSearchAlbums =
    listOf(
        AlbumItem(1, "Inside In / Inside Out", "The Kooks", "", "2006"),
        AlbumItem(2, "El Camino", "The Black Keys", "", "2011"),
        AlbumItem(3, "OK Computer", "Radiohead", "", "1997"),
        AlbumItem(4, "Hot Fuss", "The Killers", "", "2004"),
    )

/**
 * `controller` and `onBack` are both optional. Back navigation tries the controller first and then
 * `onBack`, and the "show all" buttons do nothing without a controller.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun MyMusicSearchScreen(
    singleClickHandler: SingleClickHandler,
    controller: NavController? = null,
    onBack: (() -> Unit)? = null,
    viewModel: MyMusicViewModelContract,
) {
    // Captured while composing, because the long-press callbacks run outside composition and still
    // need a `Context` to build their menu entries.
    val context = LocalContext.current
    // Read for `isLoggedIn`, which is passed to song menus, and for `contextMenuItemId`, which
    // decides whether the bottom sheet is shown.
    val uiState by viewModel.uiState.collectAsState()
    // Holds the entries from the most recent long press on any row. It is remembered, so it
    // survives recomposition, and the sheet only shows it while the view model reports a
    // context-menu target.
    var searchItems by remember { mutableStateOf(listOf<BottomSheetListItem>()) }
    // This assignment runs on every recomposition of this screen, so while the screen is shown the
    // view model's search type stays set to the whole library.
    viewModel.searchType = MyMusicSyncRepository.SearchType.ALL_LIBRARY
    // The `null` initial value is what the body treats as "loading": with a non-blank query the
    // spinner shows until the first result set arrives.
    val searchResults by viewModel.searchResults.collectAsStateWithLifecycle(initialValue = null)
    // Starting from an empty string means the first frame shows the empty-query prompt, not the
    // spinner.
    val searchQuery by viewModel.searchQuery.collectAsState(initial = "")
    // Remembered so that every recomposition uses the same host. It is also the key of the effect
    // below, so that collector is not restarted.
    val snackbarHostState = remember { SnackbarHostState() }

    // The key never changes, so the collector starts once when the screen enters composition and
    // is cancelled when it leaves. `showSnackbar` suspends until the current snackbar is gone, so
    // events queue up and show one at a time.
    LaunchedEffect(snackbarHostState) {
        viewModel.snackbarEvent.collect { event ->
            snackbarHostState.showSnackbar(event.message)
        }
    }

    // The requester is attached to the text field below and is only used by the startup focus
    // effect.
    val focusRequester = remember { FocusRequester() }
    // Can be `null`, so showing the keyboard is skipped when no controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keeps the text together with the cursor and selection, which a plain string cannot. It is
    // seeded from `searchQuery` only when first remembered; later changes arrive through the
    // effect below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(searchQuery)) }

    // Sync text field value when query changes externally
    LaunchedEffect(searchQuery) {
        // When the change came from typing, `onValueChange` has already stored the same text, so
        // this guard leaves the user's cursor alone. When the change came from elsewhere, such as
        // the clear button, the cursor moves to the end: a new query "abc" gives selection
        // `TextRange(3)`.
        if (textFieldValue.text != searchQuery) {
            textFieldValue = textFieldValue.copy(text = searchQuery, selection = TextRange(searchQuery.length))
        }
    }
    // Runs once per entry into composition. It waits 100 ms so the field inside the top bar is
    // composed and holds the requester before focus is requested and the keyboard is opened.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Colors follow the system dark-mode setting, not the app theme. The bar background and the
    // text field background use the same value so the two blend.
    val backgroundColor =
        if (isSystemInDarkTheme()) Black else GeniusYellow
    // Used for the cursor brush and the cursor color, so the caret contrasts with the background
    // chosen above.
    val textColor =
        if (isSystemInDarkTheme()) White else Black
    // Used only for the placeholder text, with one value for each system mode.
    val hintColor = if (isSystemInDarkTheme()) Color(0x99FFFFFF) else Color(0x57000000)
    // Resolved once here and read by the placeholder. The empty-query prompt reuses the same
    // string resource as its title.
    val hintText = stringResource(R.string.my_music_library_hint)

    // Everything below, including the previews that call this screen, is drawn inside this theme,
    // so `MaterialTheme.colorScheme.onSurface` comes from it.
    GeniusAppTheme {
        // The `paddingValues` the Scaffold passes in are not used. The content box instead offsets
        // itself by the same 64 dp height the search bar uses.
        Scaffold(
            topBar = {
                ProvideTextStyle(typography.xNormal) {
                    // Used only as a frame around the text field. It is always collapsed, ignores
                    // expand requests and has empty content, so it never opens a results dropdown;
                    // results render in the Scaffold body instead.
                    DockedSearchBar(
                        inputField = {
                            BasicTextField(
                                value = textFieldValue,
                                onValueChange = { newValue ->
                                    textFieldValue = newValue
                                    viewModel.onSearchQueryChanged(newValue.text)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(64.dp)
                                    .background(backgroundColor)
                                    .focusRequester(focusRequester),
                                textStyle = typography.xNormal.copy(color = MaterialTheme.colorScheme.onSurface),
                                singleLine = true,
                                cursorBrush = SolidColor(textColor),
                                decorationBox = { innerTextField ->
                                    TextFieldDefaults.DecorationBox(
                                        value = textFieldValue.text,
                                        innerTextField = innerTextField,
                                        enabled = true,
                                        singleLine = true,
                                        visualTransformation = VisualTransformation.None,
                                        interactionSource = remember { MutableInteractionSource() },
                                        isError = false,
                                        placeholder = {
                                            Text(
                                                text = hintText,
                                                color = hintColor,
                                                style = typography.xNormal,
                                            )
                                        },
                                        leadingIcon = {
                                            IconButton(
                                                onClick = {
                                                    if (singleClickHandler.onSingleClick()) {
                                                        // The back arrow pops the nav stack only when there
                                                        // is an entry to return to; otherwise it calls
                                                        // `onBack`. If both are missing, the tap does
                                                        // nothing. The single-click check drops rapid
                                                        // repeated taps before either path runs.
                                                        if (controller?.previousBackStackEntry != null) {
                                                            controller.popBackStack()
                                                        } else {
                                                            // Safe-call, so a `null` `onBack` on a root screen
                                                            // is simply skipped.
                                                            onBack?.invoke()
                                                        }
                                                    }
                                                },
                                                modifier = Modifier
                                                    .offset(x = 4.dp)
                                                    .padding(end = dimens.half),
                                            ) {
                                                // `contentDescription` is `null`, so accessibility
                                                // services get no label for this button from the
                                                // icon.
                                                Icon(
                                                    painter = painterResource(
                                                        id = R.drawable.ico_back_arrow,
                                                    ),
                                                    contentDescription = null,
                                                )
                                            }
                                        },
                                        trailingIcon = {
                                            if (searchQuery.isNotBlank()) {
                                                // Clearing only tells the view model. The field's
                                                // own text is emptied when the new empty
                                                // `searchQuery` reaches the sync effect above. The
                                                // button's visibility also depends on the view
                                                // model's query, not on the local text.
                                                IconButton(onClick = { viewModel.onSearchQueryChanged("") }) {
                                                    Icon(
                                                        painter = painterResource(id = R.drawable.ico_close),
                                                        contentDescription = null,
                                                    )
                                                }
                                            }
                                        },
                                        colors = TextFieldDefaults.colors(
                                            focusedContainerColor = Color.Transparent,
                                            unfocusedContainerColor = Color.Transparent,
                                            disabledContainerColor = Color.Transparent,
                                            cursorColor = textColor,
                                            focusedIndicatorColor = Color.Transparent,
                                            unfocusedIndicatorColor = Color.Transparent,
                                            disabledIndicatorColor = Color.Transparent,
                                        ),
                                        contentPadding = PaddingValues(0.dp),
                                    )
                                },
                            )
                        },
                        expanded = false,
                        onExpandedChange = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(backgroundColor),
                        shape = SearchBarDefaults.dockedShape,
                        colors = SearchBarDefaults.colors(containerColor = backgroundColor),
                        tonalElevation = 0.dp,
                        shadowElevation = SearchBarDefaults.ShadowElevation,
                    ) {}
                }
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { data -> Snackbar(snackbarData = data) }
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 64.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The checks run in a fixed order: a blank query wins even when older results
                // exist, then a `null` result shows loading, and only then are results inspected.
                val blankQuery = searchQuery.isBlank()

                if (blankQuery) {
                    // A query of only spaces counts as blank, so it shows the prompt and not a
                    // search.
                    SearchEmptyState()
                } else if (searchResults == null) {
                    // A query of only spaces counts as blank, so it shows the prompt and not a
                    // search.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                } else {
                    // `searchResults` is a delegated state property, so the earlier `null` check
                    // cannot smart-cast it. This branch is reached only when that check saw a
                    // value.
                    val results = searchResults!!
                    // Each list is checked on its own. One match in any section is enough to skip
                    // the no-results message.
                    if (results.songs.isEmpty() && results.artists.isEmpty() && results.albums.isEmpty()) {
                        // Shown only when the search finished and all three lists came back empty,
                        // which is different from the `null` "still loading" case above.
                        SearchNoResultsState()
                    } else {
                        // `imeNestedScroll` ties scrolling to the keyboard, and the bottom padding
                        // keeps the last rows above it when it is open.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .imeNestedScroll()
                                .padding(bottom = getCorrectedImePadding()),
                        ) {
                            // A fixed gap above the first section header, whichever section comes
                            // first.
                            item { Spacer(modifier = Modifier.height(dimens.xSmall)) }
                            // Each section (header, rows, optional button) is emitted only when
                            // its list is non-empty, so a missing section leaves no empty header.
                            if (results.songs.isNotEmpty()) {
                                item { SongSectionHeader() }
                                // Caps the inline rows at three. With five songs, three rows show
                                // plus the button below; with exactly three, `size > 3` is false
                                // and no button appears.
                                items(results.songs.take(3)) { song ->
                                    SearchSongItem(
                                        song = song,
                                        singleClickHandler = singleClickHandler,
                                        viewModel = viewModel,
                                        context = context,
                                        uiState = uiState,
                                        onContextMenuItems = { searchItems = it },
                                    )
                                }
                                // The button appears only when rows were hidden by the cap above.
                                if (results.songs.size > 3) {
                                    item {
                                        Spacer(modifier = Modifier.height(dimens.xSmall))
                                        RoundedButton(
                                            text = stringResource(R.string.show_all_songs),
                                            style = Style.Outlined,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = dimens.full),
                                            onClick = {
                                                if (singleClickHandler.onSingleClick() && controller != null) {
                                                    // The route is a plain string, so it must match a
                                                    // destination registered in the nav graph. Without a
                                                    // controller the tap is swallowed.
                                                    controller.navigate("my_music_search_all_songs")
                                                }
                                            },
                                        )
                                    }
                                }
                            }
                            // Same layout as the songs section. Artist rows do not receive
                            // `uiState`, because their menus do not depend on login state.
                            if (results.artists.isNotEmpty()) {
                                item { ArtistSectionHeader() }
                                // Same three-row cap as songs: four artists give three rows plus
                                // the button.
                                items(results.artists.take(3)) { artist ->
                                    SearchArtistItem(
                                        artist = artist,
                                        singleClickHandler = singleClickHandler,
                                        viewModel = viewModel,
                                        context = context,
                                        onContextMenuItems = { searchItems = it },
                                    )
                                }
                                // The button appears only when the artist list exceeds three.
                                if (results.artists.size > 3) {
                                    item {
                                        Spacer(modifier = Modifier.height(dimens.xSmall))
                                        RoundedButton(
                                            text = stringResource(R.string.show_all_artists),
                                            style = Style.Outlined,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = dimens.full),
                                            onClick = {
                                                if (singleClickHandler.onSingleClick() && controller != null) {
                                                    // Same rule as the songs button: a string route, and
                                                    // no action without a controller.
                                                    controller.navigate("my_music_search_all_artists")
                                                }
                                            },
                                        )
                                    }
                                }
                            }
                            // The last section in the list, so anything after its rows is the
                            // list's bottom edge.
                            if (results.albums.isNotEmpty()) {
                                item { AlbumSectionHeader() }
                                // Same three-row cap: four albums give three rows plus the button.
                                items(results.albums.take(3)) { album ->
                                    SearchAlbumItem(
                                        album = album,
                                        singleClickHandler = singleClickHandler,
                                        viewModel = viewModel,
                                        context = context,
                                        onContextMenuItems = { searchItems = it },
                                    )
                                }
                                // The button appears only when the album list exceeds three.
                                if (results.albums.size > 3) {
                                    item {
                                        Spacer(modifier = Modifier.height(dimens.xSmall))
                                        RoundedButton(
                                            text = stringResource(R.string.show_all_albums),
                                            style = Style.Outlined,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = dimens.full),
                                            onClick = {
                                                if (singleClickHandler.onSingleClick() && controller != null) {
                                                    // Same rule as the other buttons: a string route,
                                                    // and no action without a controller.
                                                    controller.navigate("my_music_search_all_albums")
                                                }
                                            },
                                        )
                                        // This bottom gap lives inside the album button item, so
                                        // the list only gets extra trailing space when albums
                                        // exceed three.
                                        Spacer(modifier = Modifier.height(dimens.full))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Visibility is driven by the view model's state, not by `searchItems`. Dismissing is
            // reported to the view model, and the sheet stays until `contextMenuItemId` becomes
            // `null`.
            if (uiState.contextMenuItemId != null) {
                // Shows whichever entries the last long press stored, from any of the three
                // sections.
                BottomSheetList(
                    items = searchItems,
                    onDismiss = { viewModel.onContextMenuDismiss() },
                )
            }
        }
    }
}

/**
 * Shown while the query is blank. It centers the library hint and a description in the space below
 * the search bar.
 */
@Composable
private fun SearchEmptyState() {
    // Picks an ARGB value by system dark mode, separate from the theme's color scheme used by the
    // section headers.
    val contentColor = Color(if (isSystemInDarkTheme()) 0xFFFAFAFA else 0xFF000000)
    // The wide side padding keeps long centered text away from the screen edges.
    val horizontalPadding = dimens.xxxLarge
    // The description uses its own color pair, chosen by system dark mode like the title.
    val descriptionColor = Color(if (isSystemInDarkTheme()) 0x99FFFFFF else 0x99000000)

    // The bottom keyboard padding shrinks the area being centered in, so the text moves up and
    // stays visible while the keyboard is open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding)
            .padding(bottom = getCorrectedImePadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same string as the search field's placeholder, shown here as a large heading.
        Text(
            text = stringResource(R.string.my_music_library_hint),
            color = contentColor,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = typography.headline,
        )

        // The 12 dp top gap here is a literal, while the no-results view uses `dimens.small` for
        // the same gap.
        Text(
            text = stringResource(R.string.my_music_library_empty_description),
            modifier = Modifier.padding(top = 12.dp),
            color = descriptionColor,
            textAlign = TextAlign.Center,
            style = typography.xNormal,
        )
    }
}

/**
 * Same layout and colors as the empty-query view, but shown after a finished search with no
 * matches in any section.
 */
@Composable
private fun SearchNoResultsState() {
    // Picks an ARGB value by system dark mode, matching the empty-query view.
    val contentColor = Color(if (isSystemInDarkTheme()) 0xFFFAFAFA else 0xFF000000)
    // Same description color pair as the empty-query view.
    val descriptionColor = Color(if (isSystemInDarkTheme()) 0x99FFFFFF else 0x99000000)
    // Same wide side padding as the empty-query view.
    val horizontalPadding = dimens.xxxLarge

    // Same keyboard-aware centering as the empty-query view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding)
            .padding(bottom = getCorrectedImePadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading of the no-results message.
        Text(
            text = stringResource(R.string.my_music_no_results),
            color = contentColor,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = typography.headline,
        )

        // The description of the no-results message, spaced with `dimens.small`.
        Text(
            text = stringResource(R.string.my_music_no_results_description),
            modifier = Modifier.padding(top = dimens.small),
            color = descriptionColor,
            textAlign = TextAlign.Center,
            style = typography.xNormal,
        )
    }
}

/**
 * Each preview builds its own click handler and view model, with no controller and a no-op
 * `onBack`. Back taps end in the lambda, and "show all" taps do nothing.
 */
@Preview(name = "Empty Query", group = "SongsOnly")
@Preview(name = "Empty Query - Dark", group = "SongsOnly", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Empty Query - Display Size", group = "SongsOnly", device = "spec:width=320dp,height=480dp,dpi=480")
@Composable
fun MyMusicSearchEmptyQueryPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // With an empty query the prompt shows whatever results the view model holds, because the
    // blank check comes first.
    val fakeViewModel = MyMusicViewModelFake(MyMusicScreenState.Success, searchQuery = "")
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

@Preview(name = "Loading", group = "Loading")
@Preview(name = "Loading - Dark", group = "Loading", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Loading - Display Size", group = "Loading", device = "spec:width=320dp,height=480dp,dpi=480")
@Composable
fun MyMusicSearchScreenLoadingPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // A non-blank query with `null` results reaches the spinner branch.
    val fakeViewModel = MyMusicViewModelFake(MyMusicScreenState.Success, searchQuery = "the", searchResults = null)
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

@Preview(name = "No Results", group = "NoResults")
@Preview(name = "No Results - Dark", group = "NoResults", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "No Results - Display Size", group = "NoResults", device = "spec:width=320dp,height=480dp,dpi=480")
@Composable
fun MyMusicSearchNoResultsPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // Three empty lists give a finished but empty search, which reaches the no-results view and
    // not the spinner.
    val fakeViewModel =
        MyMusicViewModelFake(
            MyMusicScreenState.Success,
            searchQuery = "zzz",
            searchResults = SearchResults(emptyList(), emptyList(), emptyList()),
        )
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

@Preview(name = "Songs Only (2)", group = "SongsOnly")
@Preview(name = "Songs Only (2) - Dark", group = "SongsOnly", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Songs Only (2) - Display Size", group = "SongsOnly", device = "spec:width=320dp,height=480dp,dpi=480")
@Composable
fun MyMusicSearchSongsOnlyPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // Two songs give a songs header with two rows, no button and no artist or album sections.
    val fakeViewModel =
        MyMusicViewModelFake(
            MyMusicScreenState.Success,
            searchQuery = "the",
            searchResults = SearchResults(previewSearchSongs.take(2), emptyList(), emptyList()),
        )
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

@Preview(name = "Songs + Show All (5)", group = "SongsOnly")
@Preview(name = "Songs + Show All (5) - Dark", group = "SongsOnly", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Songs + Show All (5) - Display Size", group = "SongsOnly", device = "spec:width=320dp,height=480dp,dpi=480")
@Composable
fun MyMusicSearchSongsOverflowPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // Five songs give three rows plus "show all songs", showing the cap and the overflow button
    // together.
    val fakeViewModel =
        MyMusicViewModelFake(
            MyMusicScreenState.Success,
            searchQuery = "the",
            searchResults = SearchResults(previewSearchSongs, emptyList(), emptyList()),
        )
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

@Preview(name = "All Sections (3/3/3)", group = "AllSections")
@Preview(name = "All Sections (3/3/3) - Dark", group = "AllSections", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "All Sections (3/3/3) - Display Size", group = "AllSections", device = "spec:width=320dp,height=480dp,dpi=480")
@Composable
fun MyMusicSearchAllSectionsPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // Exactly three per section fills each section without triggering any "show all" button.
    val fakeViewModel =
        MyMusicViewModelFake(
            MyMusicScreenState.Success,
            searchQuery = "the",
            searchResults =
                SearchResults(
                    songs = previewSearchSongs.take(3),
                    artists = previewSearchArtists.take(3),
                    albums = previewSearchAlbums.take(3),
                ),
        )
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

@Preview(name = "All Sections (5/4/4)", group = "AllSections")
@Preview(name = "All Sections (5/4/4) - Dark", group = "AllSections", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "All Sections (5/4/4) - Display Size", group = "AllSections", device = "spec:width=320dp,height=480dp,dpi=480")
@Composable
fun MyMusicSearchAllSectionsOverflowPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // Five songs, four artists and four albums give all three "show all" buttons, plus the
    // trailing spacer after the album button.
    val fakeViewModel =
        MyMusicViewModelFake(
            MyMusicScreenState.Success,
            searchQuery = "the",
            searchResults =
                SearchResults(
                    songs = previewSearchSongs,
                    artists = previewSearchArtists,
                    albums = previewSearchAlbums,
                ),
        )
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

/**
 * Repeats the 3/3/3 case in night mode only, as a single preview outside the three-variant pattern
 * of the others.
 */
@Preview(name = "All Sections - Dark", group = "AllSections", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MyMusicSearchAllSectionsDarkPreview() {
    // A new handler for each preview, so click throttling is not shared between previews.
    val singleClickHandler = SingleClickHandler()
    // The same 3/3/3 results as the light-mode all-sections preview.
    val fakeViewModel =
        MyMusicViewModelFake(
            MyMusicScreenState.Success,
            searchQuery = "the",
            searchResults =
                SearchResults(
                    songs = previewSearchSongs.take(3),
                    artists = previewSearchArtists.take(3),
                    albums = previewSearchAlbums.take(3),
                ),
        )
    MyMusicSearchScreen(
        singleClickHandler = singleClickHandler,
        controller = null,
        onBack = {},
        viewModel = fakeViewModel,
    )
}

/**
 * Section headers and result rows of the My Music search screens. A tap reports the click and
 * opens the item; a long press hands the item's context menu entries to the caller.
 */
private const val SEARCH_PAGE = "my_music_search"

/**
 * A shared header style: a string resource drawn in the headline style with theme `onSurface`
 * color, padded to line up with the list rows.
 */
@Composable
private fun SectionHeader(titleRes: Int) {
    Text(
        text = stringResource(titleRes),
        modifier = Modifier.padding(horizontal = dimens.full, vertical = dimens.half),
        color = MaterialTheme.colorScheme.onSurface,
        style = typography.headline,
    )
}

/**
 * Thin wrappers that pass a fixed title resource to the shared header.
 */
@Composable
fun SongSectionHeader() = SectionHeader(R.string.my_music_songs)

@Composable
fun ArtistSectionHeader() = SectionHeader(R.string.my_music_artists)

@Composable
fun AlbumSectionHeader() = SectionHeader(R.string.my_music_albums)

/**
 * Wraps the shared song row. A tap passes the single-click check, then reports the click and asks
 * the view model to open the song. A long press is not throttled; it builds the song's menu
 * entries and passes them up through `onContextMenuItems`. Login state is passed through to the
 * menu builder.
 */
@Composable
fun SearchSongItem(
    song: SongItem,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    uiState: MyMusicUiState,
    onContextMenuItems: (List<BottomSheetListItem>) -> Unit,
) {
    SongListItem(
        song = song,
        onClick = {
            if (singleClickHandler.onSingleClick()) {
                // The report is sent before the open request, and both use the same page tag and
                // song id.
                viewModel.reportSongClicked(SEARCH_PAGE, song.id)
                viewModel.onEntityPressed(MyMusicRepository.Entity.SONGS, song.id)
            }
        },
        onLongClick = {
            onContextMenuItems(buildSongBottomSheet(context, viewModel, song, SEARCH_PAGE, uiState.isLoggedIn))
        },
    )
}

/**
 * Same flow as the song row, except no login state is passed to the menu builder.
 */
@Composable
fun SearchArtistItem(
    artist: ArtistItem,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    onContextMenuItems: (List<BottomSheetListItem>) -> Unit,
) {
    ArtistListItem(
        artist = artist,
        onClick = {
            if (singleClickHandler.onSingleClick()) {
                // The report is sent before the open request, and both use the same page tag and
                // artist id.
                viewModel.reportArtistClicked(SEARCH_PAGE, artist.id)
                viewModel.onEntityPressed(MyMusicRepository.Entity.ARTISTS, artist.id)
            }
        },
        onLongClick = { onContextMenuItems(buildArtistBottomSheet(context, viewModel, artist, SEARCH_PAGE)) },
    )
}

/**
 * Same flow as the artist row, using the album entity type and the album menu builder.
 */
@Composable
fun SearchAlbumItem(
    album: AlbumItem,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    onContextMenuItems: (List<BottomSheetListItem>) -> Unit,
) {
    AlbumListItem(
        album = album,
        onClick = {
            if (singleClickHandler.onSingleClick()) {
                // The report is sent before the open request, and both use the same page tag and
                // album id.
                viewModel.reportAlbumClicked(SEARCH_PAGE, album.id)
                viewModel.onEntityPressed(MyMusicRepository.Entity.ALBUMS, album.id)
            }
        },
        onLongClick = { onContextMenuItems(buildAlbumBottomSheet(context, viewModel, album, SEARCH_PAGE)) },
    )
}

/**
 * Forwards its arguments unchanged to the search song row, so rows built through this name behave
 * the same, including the page tag sent with click reports.
 */
@Composable
fun MyMusicSongItem(
    song: SongItem,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    uiState: MyMusicUiState,
    onShowContextMenu: (List<BottomSheetListItem>) -> Unit,
) = SearchSongItem(song, singleClickHandler, viewModel, context, uiState, onShowContextMenu)

/**
 * Forwards unchanged to the search artist row, with the same page tag.
 */
@Composable
fun MyMusicArtistItem(
    artist: ArtistItem,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    onShowContextMenu: (List<BottomSheetListItem>) -> Unit,
) = SearchArtistItem(artist, singleClickHandler, viewModel, context, onShowContextMenu)

/**
 * Forwards unchanged to the search album row, with the same page tag.
 */
@Composable
fun MyMusicAlbumItem(
    album: AlbumItem,
    singleClickHandler: SingleClickHandler,
    viewModel: MyMusicViewModelContract,
    context: Context,
    onShowContextMenu: (List<BottomSheetListItem>) -> Unit,
) = SearchAlbumItem(album, singleClickHandler, viewModel, context, onShowContextMenu)
