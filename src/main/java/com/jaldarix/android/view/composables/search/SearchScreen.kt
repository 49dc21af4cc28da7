/*
 * Renders the search screen: a text field inside a collapsing header bar, laid over a body that
 * switches on the view model's search state. The body shows landing content, a spinner, grouped
 * result sections, a no-results message, or an error view with retry. Typed text flows from the
 * field into viewModel.search. The query and UI state flow back from the view model's state flows
 * into the field and the body. A nested-scroll connection on the outer box updates one shared
 * pixel offset that both moves and shrinks the header, and fixed sample data drives previews
 * through SearchViewModelFake.
 */
package com.jaldarix.android.view.composables.search

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.flow.search.LandingContent
import com.jaldarix.android.flow.search.LyricHighlightData
import com.jaldarix.android.flow.search.SearchResultItem
import com.jaldarix.android.flow.search.SearchSectionUi
import com.jaldarix.android.flow.search.SearchState
import com.jaldarix.android.flow.search.SearchViewModelContract
import com.jaldarix.android.flow.search.SearchViewModelFake
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.utils.getCorrectedImePadding
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.jaldarix.android.view.theme.black
import com.jaldarix.android.view.theme.dimens
import com.jaldarix.android.view.theme.geniusYellow
import com.jaldarix.android.view.theme.typography

/**
 * Navigation and taps leave through the callbacks; the only view model methods called directly are
 * search, clearSearch and retrySearch. onShowMore receives the section values plus the query held
 * by the Loaded state.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModelContract,
    singleClickHandler: SingleClickHandler,
    onItemClick: (SearchResultItem) -> Unit,
    onShowMore: (sectionKey: String, sectionTitle: String, searchQuery: String) -> Unit,
    onSearchTermClick: (name: String) -> Unit,
) {
    // Collected as state, so each new emission recomposes the screen. The body reads both
    // searchState and sections from this one value.
    val searchUiState by viewModel.searchUiState.collectAsState()
    // The view model's query picks the leading and trailing icons, and the first-entry and
    // mirroring effects below copy it into fieldState.
    val searchQuery by viewModel.searchQuery.collectAsState()

    // Header bar is black in dark mode and Genius yellow in light mode; the
    // search field colors follow the system theme as well.
    val isDark = isSystemInDarkTheme()
    // Chosen once per composition from the system setting, not from MaterialTheme, so it does not
    // depend on the GeniusAppTheme wrapper below.
    val headerBarColor: Color = if (isDark) black else geniusYellow
    // ARGB values with a low alpha byte: faint white over the dark bar and faint black over the
    // light one, so the field reads as a tint of the bar color.
    val fieldBackgroundColor = if (isDark) Color(0x1AFFFFFF) else Color(0x1A000000)
    // Used only for the cursor brush; the typed text takes onSurface from the theme instead.
    val fieldTextColor: Color = if (isDark) Color.White else Color.Black

    // Remembered so the same requester stays attached to the field across recompositions; the
    // first-entry effect focuses the field through it.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Nullable, hence the safe calls where the keyboard is shown or hidden.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Hoisted so the scroll-watching effect can observe it. It is passed only to the Loaded
    // results list, so only scrolling results reaches that effect.
    val listState = rememberLazyListState()

    // Collapsing header: nested scrolling shifts the header up and shrinks its
    // height, down to the full header height at most.
    val headerContentHeight = 80.dp
    // Pixel form of the header height and the lower bound for the offset; for example, 80.dp at
    // density 2.0 is 160 px.
    val headerContentHeightPx = with(LocalDensity.current) { headerContentHeight.toPx() }
    // Shared offset in pixels, kept between -headerContentHeightPx and 0. At 0 the header is fully
    // shown; at the negative bound it is fully moved up. Both the offset modifier and
    // resolvedHeaderHeight read it.
    val headerOffsetHeightPx = remember { mutableFloatStateOf(0f) }
    val headerNestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Called before the child scrolls; available.y is negative when content moves up and
             * positive when it moves down.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val newOffset = headerOffsetHeightPx.floatValue + available.y
                // Worked example with a 160 px bound: offset 0 plus a -50 drag gives -50. A
                // further -150 gives -200, clamped to -160. A +40 drag back then gives -120.
                headerOffsetHeightPx.floatValue = newOffset.coerceIn(-headerContentHeightPx, 0f)
                // Consumes nothing, so the child still receives the full delta and scrolls by the
                // same amount the header moves.
                return Offset.Zero
            }
        }
    }

    // The field keeps its own TextFieldValue so cursor and selection are not
    // reset by the plain String query; the saver keeps it across configuration
    // changes.
    val fieldState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // Initial value only, built from the query at first composition with the cursor after the
        // last character; "Drake" gives selection 5..5.
        mutableStateOf(TextFieldValue(searchQuery, TextRange(searchQuery.length)))
    }
    // Saveable, so after a configuration change the focus effect reads true and does not pop the
    // keyboard again.
    val isRequestFocusOnFirstEntry = rememberSaveable { mutableStateOf(false) }

    // Mirror query changes coming from the view model into the field. When the
    // field already holds the same text it is left alone so the cursor doesn't jump.
    LaunchedEffect(searchQuery) {
        // Typing sets fieldState first and then calls search, so an echoed query normally matches
        // and this branch is skipped, which keeps the user's cursor or selection. Only a query
        // that differs from the field's text replaces the value and moves the cursor to the end.
        if (fieldState.value.text != searchQuery) {
            fieldState.value = TextFieldValue(searchQuery, TextRange(searchQuery.length))
        }
    }

    // Start with the cursor at the end of the text.
    LaunchedEffect(Unit) {
        // Runs each time the screen enters composition, including after a restore. The text is
        // kept and only the selection moves, so a restored "Drake" with the cursor at 2 becomes
        // selection 5..5.
        fieldState.value = fieldState.value.copy(selection = TextRange(fieldState.value.text.length))
    }

    // Focus the field and show the keyboard the first time the screen opens.
    LaunchedEffect(Unit) {
        // Guarded by the saveable flag, so focus and keyboard are requested once per saved screen
        // state, not on every re-entry into composition.
        if (!isRequestFocusOnFirstEntry.value) {
            focusRequester.requestFocus()
            keyboardController?.show()
            // Set after the requests, so later runs of this effect skip the block.
            isRequestFocusOnFirstEntry.value = true
        }
    }

    // Dismiss the keyboard once the user scrolls the results.
    LaunchedEffect(listState) {
        // snapshotFlow emits whenever isScrollInProgress changes value, so the collector sees both
        // the start (true) and the end (false) of each scroll.
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                if (isScrolling) {
                    // Only the start of a scroll acts and the end is ignored. The landing column
                    // uses its own scroll state and never reaches this effect.
                    keyboardController?.hide()
                    // Focus is cleared as well as the keyboard hidden, so the field stops being
                    // the focused input.
                    focusManager.clearFocus()
                }
            }
    }

    // Header height shrinks with the scroll offset, never below zero.
    val resolvedHeaderHeight = (headerContentHeight + with(LocalDensity.current) {
        // Converts the negative pixel offset to dp before adding it. At density 2.0, -160 px is
        // -80.dp, so 80.dp plus -80.dp gives a height of 0.dp; at -50 px the height is 55.dp.
        headerOffsetHeightPx.floatValue.toDp()
    }).coerceAtLeast(0.dp)

    // Theme wrapper for everything below, so MaterialTheme reads inside this block resolve against
    // it.
    GeniusAppTheme {
        // The nested-scroll modifier on this outer box lets the connection see scrolls from its
        // scrollable children: the landing column and the results list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(headerNestedScrollConnection)
                .background(MaterialTheme.colorScheme.background),
        ) {
            // Body, placed below the full header height.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerContentHeight),
            ) {
                // Bound to a val so each branch gets the smart-cast subtype and its fields, such
                // as landing or query.
                when (val state = searchUiState.searchState) {
                    is SearchState.Initial -> {
                        // Landing content scrolls in a plain Column with its own scroll state; its
                        // bottom padding comes from getCorrectedImePadding.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = getCorrectedImePadding()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Spacer(modifier = Modifier.height(dimens.half))
                            // Term taps go to onSearchTermClick and item taps to onItemClick, both
                            // passed through unchanged.
                            SearchLandingColumn(
                                landing = state.landing,
                                onSearchTermClick = onSearchTermClick,
                                onItemClick = onItemClick,
                            )
                        }
                    }
                    is SearchState.Loading -> {
                        // Minimal loading: a single centered spinner.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Tinted with onSurface so the spinner follows the theme.
                            CircularProgressIndicator(
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                    is SearchState.Loaded -> {
                        // This branch reads only query from its Loaded state; the sections it
                        // renders come from the UI state.
                        val sections = searchUiState.sections
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = getCorrectedImePadding()),
                            state = listState,
                        ) {
                            // A leading spacer item gives the list the same half-unit top gap the
                            // landing column starts with.
                            item { Spacer(modifier = Modifier.height(dimens.half)) }
                            // Adapts the two-argument show-more callback by adding the Loaded
                            // state's query. For a "Drake" search, a show-more tap calls
                            // onShowMore with the section values searchResultsContent passes, plus
                            // "Drake".
                            searchResultsContent(
                                sections = sections,
                                onItemClick = onItemClick,
                                onShowMore = { sectionType, sectionTitle ->
                                    onShowMore(sectionType, sectionTitle, state.query)
                                },
                            )
                        }
                    }
                    is SearchState.Empty -> {
                        // The Empty branch shows a fixed message and ignores the state's query.
                        SearchNoResults()
                    }
                    is SearchState.Error -> {
                        // Resolve the string ID outside the lambda; can't call stringResource inside onClick.
                        val errorMessage = stringResource(R.string.generic_error)
                        // The header text is resolved in composition; only the retry logic runs
                        // inside the click lambda.
                        ErrorStateView(
                            header = errorMessage,
                            onIconClick = {
                                if (singleClickHandler.onSingleClick()) {
                                    // retrySearch runs only when onSingleClick returns true, so a
                                    // tap the handler rejects starts no retry.
                                    viewModel.retrySearch()
                                }
                            },
                        )
                    }
                }
            }

            // Header overlay, drawn on top of the body and shifted by the scroll offset.
            Box(
                modifier = Modifier
                    .offset { IntOffset(x = 0, y = headerOffsetHeightPx.floatValue.toInt()) }
                    .fillMaxWidth()
                    .height(resolvedHeaderHeight)
                    .background(headerBarColor),
                contentAlignment = Alignment.Center,
            ) {
                // onValueChange fires for cursor and selection changes as well as text edits. Each
                // call stores the new value and sends its text to viewModel.search.
                BasicTextField(
                    value = fieldState.value,
                    onValueChange = { newValue ->
                        fieldState.value = newValue
                        viewModel.search(newValue.text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.full)
                        .padding(vertical = dimens.half)
                        .focusRequester(focusRequester)
                        .clip(RoundedCornerShape(28.dp))
                        .background(fieldBackgroundColor),
                    singleLine = true,
                    textStyle = typography.xNormal.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                    ),
                    cursorBrush = SolidColor(fieldTextColor),
                    decorationBox = { innerTextField ->
                        val interactionSource = remember { MutableInteractionSource() }
                        TextFieldDefaults.DecorationBox(
                            value = fieldState.value.text,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                            placeholder = {
                                Text(text = stringResource(R.string.search_hint))
                            },
                            leadingIcon = {
                                if (searchQuery.isBlank()) {
                                    // The icon choice reads searchQuery from the view model rather
                                    // than the field's text, so it follows the query the view
                                    // model holds. A blank query shows this static search icon.
                                    Icon(
                                        modifier = Modifier
                                            .padding(start = dimens.half)
                                            .size(dimens.full),
                                        painter = painterResource(id = R.drawable.ic_search),
                                        contentDescription = null,
                                    )
                                } else {
                                    // This back arrow and the trailing close button both call
                                    // clearSearch. Neither edits fieldState directly; any change
                                    // to the field arrives through the mirroring effect when the
                                    // query changes.
                                    IconButton(onClick = {
                                        viewModel.clearSearch()
                                    }) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ico_back_arrow),
                                            contentDescription = null,
                                        )
                                    }
                                }
                            },
                            trailingIcon = {
                                if (searchQuery.isNotBlank()) {
                                    // Shown only for a non-blank query, so an empty or
                                    // whitespace-only field has no trailing icon.
                                    IconButton(onClick = {
                                        viewModel.clearSearch()
                                    }) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ico_close),
                                            contentDescription = null,
                                        )
                                    }
                                }
                            },
                        )
                    },
                )
            }
        }
    }
}

/**
 * Centered message for the Empty state, colored from the system dark setting rather than from
 * MaterialTheme.
 */
@Composable
private fun SearchNoResults() {
    // Near-white text in dark mode, black in light mode.
    val textColor = Color(
        if (isSystemInDarkTheme()) 0xFFFAFAFA else 0xFF000000,
    )
    // Wide horizontal padding keeps the centered headline away from the edges; its bottom padding
    // comes from getCorrectedImePadding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.xxxLarge)
            .padding(bottom = getCorrectedImePadding()),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.no_search_results),
            color = textColor,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = typography.headline,
        )
    }
}

/**
 * Sample landing data for the landing previews: one recent query, a recent song and a recent
 * artist, plus lists of trending and suggested terms.
 */
private val previewLanding = LandingContent(
    recentQuery = "Rich Flex",
    recentItems = listOf(
        SearchResultItem.Song(
            id = 1L,
            item = SongItem(1L, "Rich Flex", "Drake & 21 Savage", "", "54.4K"),
        ),
        SearchResultItem.Artist(
            id = 2L,
            item = ArtistItem(2L, "Drake", ""),
        ),
    ),
    trendingTerms = listOf("Lose Yourself", "Eminem"),
    suggestedTerms = listOf("Not Like Us", "Birds of a Feather"),
)

/**
 * Sections whose canViewMore is false use showMoreResId = 0 and have no show-more string.
 */
private val previewSections: List<SearchSectionUi> = listOf(
    SearchSectionUi(
        type = "top_hit",
        titleResId = R.string.search_title_top_hit,
        showMoreResId = 0,
        items = listOf(
            SearchResultItem.Song(
                1L,
                SongItem(1L, "Lose Yourself", "Eminem", "", "10.3M"),
            ),
        ),
        canViewMore = false,
    ),
    SearchSectionUi(
        type = "song",
        titleResId = R.string.search_title_songs,
        showMoreResId = R.string.show_more_songs,
        items = listOf(
            SearchResultItem.Song(1L, SongItem(1L, "Lose Yourself", "Eminem", "", "10.3M")),
            SearchResultItem.Song(2L, SongItem(2L, "Rich Flex", "Drake & 21 Savage", "", "54.4K")),
            SearchResultItem.Song(3L, SongItem(3L, "Not Like Us", "Kendrick Lamar", "", "1.2B")),
        ),
        canViewMore = true,
    ),
    SearchSectionUi(
        type = "artist",
        titleResId = R.string.search_title_artists,
        showMoreResId = R.string.show_more_artists,
        items = listOf(
            SearchResultItem.Artist(1L, ArtistItem(1L, "Eminem", "")),
            SearchResultItem.Artist(2L, ArtistItem(2L, "Drake", "")),
        ),
        canViewMore = true,
    ),
    SearchSectionUi(
        type = "album",
        titleResId = R.string.search_title_albums,
        showMoreResId = R.string.show_more_albums,
        items = listOf(
            SearchResultItem.Album(1L, AlbumItem(1L, "The Eminem Show", "Eminem", "", "2002")),
            SearchResultItem.Album(2L, AlbumItem(2L, "Her Loss", "Drake & 21 Savage", "", "2022")),
            SearchResultItem.Album(3L, AlbumItem(3L, "Recovery", "Eminem", "", "2010")),
        ),
        canViewMore = true,
    ),
    SearchSectionUi(
        type = "lyric",
        titleResId = R.string.search_title_lyrics,
        showMoreResId = R.string.show_more_lyric_matches,
        items = listOf(
            SearchResultItem.Song(
                10L,
                SongItem(10L, "Lose Yourself", "Eminem", "", "10.3M"),
                LyricHighlightData(
                    "You better lose yourself in the music the moment you own it you better never let it go",
                    listOf(16..24),
                ),
            ),
            SearchResultItem.Song(
                11L,
                SongItem(11L, "Not Afraid", "Eminem", "", "5.1M"),
                LyricHighlightData(
                    "I'm not afraid to take a stand everybody come take my hand",
                    listOf(4..14),
                ),
            ),
        ),
        canViewMore = true,
    ),
)

/**
 * Each preview builds a SearchViewModelFake preset to one state and passes no-op callbacks, so
 * taps in the preview do nothing.
 */
@Preview(showSystemUi = true, showBackground = true, name = "Search / Landing (light)")
@Composable
private fun PreviewLanding() {
    // Only the state is set here, with no query argument passed to the fake.
    val viewModel = SearchViewModelFake(searchState = SearchState.Initial(previewLanding))
    SearchScreen(viewModel, SingleClickHandler(), {}, { _, _, _ -> }, {})
}

@Preview(showSystemUi = true, showBackground = true, name = "Search / Loading (light)")
@Composable
private fun PreviewLoading() {
    // The query goes to both the state and the fake, so the field text and icons match while the
    // spinner shows.
    val viewModel = SearchViewModelFake(
        searchState = SearchState.Loading(query = "Drake"),
        query = "Drake",
    )
    SearchScreen(viewModel, SingleClickHandler(), {}, { _, _, _ -> }, {})
}

@Preview(showSystemUi = true, showBackground = true, name = "Search / Loaded Results (light)")
@Composable
private fun PreviewLoaded() {
    // Sections are given to the fake separately, because the Loaded branch reads them from the UI
    // state, not from its state.
    val viewModel = SearchViewModelFake(
        searchState = SearchState.Loaded(query = "Drake"),
        sections = previewSections,
        query = "Drake",
    )
    SearchScreen(viewModel, SingleClickHandler(), {}, { _, _, _ -> }, {})
}

@Preview(showSystemUi = true, showBackground = true, name = "Search / No Results (light)")
@Composable
private fun PreviewNoResults() {
    // A non-blank query, so the field shows its text and the close button alongside the no-results
    // message.
    val viewModel = SearchViewModelFake(
        searchState = SearchState.Empty(query = "zzzzzzz"),
        query = "zzzzzzz",
    )
    SearchScreen(viewModel, SingleClickHandler(), {}, { _, _, _ -> }, {})
}

@Preview(showSystemUi = true, showBackground = true, name = "Search / Error (with retry)")
@Composable
private fun PreviewError() {
    // In this preview, a retry tap calls retrySearch on the fake when the click handler allows it.
    val viewModel = SearchViewModelFake(
        searchState = SearchState.Error(query = "test"),
        query = "test",
    )
    SearchScreen(viewModel, SingleClickHandler(), {}, { _, _, _ -> }, {})
}

@Preview(showSystemUi = true, showBackground = true, name = "Search / Landing (dark)")
@Composable
private fun PreviewLandingDark() {
    // Uses the same fake state as PreviewLanding.
    val viewModel = SearchViewModelFake(searchState = SearchState.Initial(previewLanding))
    SearchScreen(viewModel, SingleClickHandler(), {}, { _, _, _ -> }, {})
}
