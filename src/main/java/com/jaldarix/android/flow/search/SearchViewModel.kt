/*
 * Runs the search screen: it turns typed queries into network searches, maps the results into UI
 * sections, and serves paged per-type result lists. Each keystroke goes through search(), which
 * writes the query flow and may set a Loading state at once. The debounced collector set up in
 * init then calls processSearch, which answers from the LRU cache or starts searchInServer. Only
 * one main search job and one per-type job are kept; each new request cancels the previous one.
 * Successful hits are also copied into Realm, and the idle screen is rebuilt from search history,
 * suggestions and chart songs.
 */
package com.jaldarix.android.flow.search

import android.util.LruCache
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.commonui.toAlbumItem
import com.jaldarix.android.core.commonui.toArticleItem
import com.jaldarix.android.core.commonui.toArtistItem
import com.jaldarix.android.core.commonui.toSongItem
import com.jaldarix.android.core.commonui.toUserItem
import com.jaldarix.android.core.commonui.toVideoItem
import com.jaldarix.android.core.coordinator.SuggestionsCoordinator
import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyArticle
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.model.search.Hit
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.core.network.model.TinyVideoResponse
import com.jaldarix.android.core.network.service.APIService
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.GeniusRealmTransaction
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.persistence.SearchHistoryDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException
import timber.log.Timber

@OptIn(FlowPreview::class)
class SearchViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val realmOperations: RealmOperations,
    private val dataProvider: DataProvider,
    private val suspendGeniusApi: APIService,
) : BaseViewModel(errorReporter), SearchViewModelContract {

    /**
     * Holds the raw query as typed; the init pipeline and every history and analytics call read
     * the query from here.
     */
    private val _searchQueryFlow = MutableStateFlow("")
    override val searchQuery: StateFlow<String> = _searchQueryFlow.asStateFlow()

    private val _searchUiState = MutableStateFlow(SearchUiState())
    override val searchUiState: StateFlow<SearchUiState> = _searchUiState.asStateFlow()
    private val _searchByTypeState = MutableStateFlow(SearchByTypeUiState())
    override val searchByTypeState: StateFlow<SearchByTypeUiState> = _searchByTypeState.asStateFlow()
    /**
     * Page to request next in per-type search. It is reset to 1 by startSearchByType and only
     * grows after a page succeeds, so a failed page is requested again on the next loadNextPage.
     */
    private var searchByTypePage = 1
    private var searchJob: Job? = null
    private var searchByTypeJob: Job? = null
    /**
     * Last value that made it through debounce and distinctUntilChanged, blank included. search()
     * uses it to spot a query that the pipeline will not emit again.
     */
    private var lastDistinctQuery: String? = null

    /**
     * Holds up to 20 queries; only non-empty results are stored, so empty or failed queries always
     * go back to the server.
     */
    private val resultsCache = LruCache<String, SearchSectionList>(20)
    private val searchHistoryObserver = RealmChangeListener<RealmResults<SavedSearch>> { }

    init {
        // lastDistinctQuery is recorded before the blank filter, so clearing the field resets it
        // to blank. Only settled non-blank queries trigger processSearch, 700 ms after the last
        // change.
        _searchQueryFlow
            .debounce(700)
            .distinctUntilChanged()
            .onEach { lastDistinctQuery = it }
            .filter { it.isNotBlank() }
            .onEach { query -> processSearch(query) }
            .launchIn(viewModelScope)
    }

    /**
     * Pair with removeSearchHistoryObserver; both pass the same listener instance so it can be
     * detached.
     */
    override fun setSearchHistoryObserver() {
        SearchHistoryDataProvider.addSearchHistoryObserver(searchHistoryObserver)
    }

    override fun removeSearchHistoryObserver() {
        SearchHistoryDataProvider.removeSearchHistoryObserver(searchHistoryObserver)
    }

    /**
     * Replaces the whole UI state, not a copy, so sections and any other fields go back to their
     * defaults.
     */
    override fun clearSearch() {
        _searchQueryFlow.value = ""
        searchJob?.cancel()
        viewModelScope.launch {
            val content = buildLandingContent()
            _searchUiState.value = SearchUiState(searchState = SearchState.Initial(content))
        }
    }

    override fun loadContent() {
        // Keeps existing results when the screen reappears; the landing content is only built when
        // there is no query and nothing is loaded.
        if (_searchQueryFlow.value.isNotBlank() ||
            _searchUiState.value.searchState is SearchState.Loaded
        ) return

        viewModelScope.launch {
            val content = buildLandingContent()
            _searchUiState.value = _searchUiState.value.copy(searchState = SearchState.Initial(content))
        }
    }

    override fun search(query: String) {
        _searchQueryFlow.value = query
        // A blank query never reaches processSearch because of the filter in init, so the landing
        // state is restored here directly.
        if (query.isBlank()) {
            searchJob?.cancel()
            viewModelScope.launch {
                val content = buildLandingContent()
                _searchUiState.value = _searchUiState.value.copy(
                    searchState = SearchState.Initial(content),
                    sections = emptyList(),
                )
            }
        } else {
            // Query currently shown or being fetched; Empty and Error count as none.
            val currentQuery = when (val state = _searchUiState.value.searchState) {
                is SearchState.Loaded -> state.query
                is SearchState.Loading -> state.query
                else -> null
            }
            // Handles a query that returns to the last emitted value before the debounce fires.
            // For example, with "abc" loaded, typing "abcd" sets Loading("abcd"), and going back
            // to "abc" would be dropped by distinctUntilChanged. So it is searched here directly
            // and usually served from the cache.
            if (currentQuery != query && query == lastDistinctQuery) {
                processSearch(query)
            } else if (currentQuery != query) {
                // Shows the spinner at once, while the debounced pipeline fetches later.
                _searchUiState.value = _searchUiState.value.copy(
                    searchState = SearchState.Loading(query),
                )
            }
        }
    }

    /* Network search */
    private fun processSearch(query: String) {
        // Cancelled even on a cache hit, so an older request cannot overwrite the cached result
        // afterwards.
        searchJob?.cancel()
        val cached = resultsCache.get(query)
        if (cached != null) {
            updateUiStateOnSuccess(query, cached)
            return
        }
        _searchUiState.value = _searchUiState.value.copy(
            searchState = SearchState.Loading(query),
        )
        searchJob = searchInServer(query)
    }

    private fun updateUiStateOnSuccess(query: String, results: SearchSectionList?) {
        // Empty covers both a null body and a list whose sections all have no hits.
        val searchState = if (results != null && results.any { it.hits.isNotEmpty() }) {
            SearchState.Loaded(query)
        } else {
            SearchState.Empty(query)
        }
        val sections = if (results != null) toSectionUiList(results) else emptyList()
        _searchUiState.value = _searchUiState.value.copy(
            searchState = searchState,
            sections = sections,
        )
    }

    /**
     * Returns the launched Job so callers can keep it in searchJob and cancel it.
     */
    private fun searchInServer(query: String) = viewModelScope.launch {
        try {
            Timber.tag("LOG-SEARCH").d("Search query: $query")
            val searchResults = withContext(Dispatchers.IO) {
                // A non-2xx response becomes an HttpException and goes to the error state. A 2xx
                // response with a null body falls through to Empty.
                suspendGeniusApi.multiSearch(query).also { if (!it.isSuccessful) throw HttpException(it) }.body()
            }
            // Guards against a request cancelled after the network call returned, so a stale
            // result does not replace a newer search.
            if (!isActive) return@launch
            // Only searches with hits are added to history, analytics, the cache and Realm.
            if (searchResults != null && searchResults.any { it.hits.isNotEmpty() }) {
                logSearchAction(query)
                resultsCache.put(query, searchResults)
                saveResultsToRealm(searchResults)
            }
            updateUiStateOnSuccess(query, searchResults)
        } catch (ex: Exception) {
            // The kotlinx CancellationException is an alias of this class, so coroutine
            // cancellation is rethrown rather than reported or shown as an error.
            if (ex is CancellationException) {
                Timber.tag("LOG-SEARCH").d("CancellationException: $query")
                throw ex
            }
            errorReporter.report(ex)
            _searchUiState.value = _searchUiState.value.copy(
                searchState = SearchState.Error(query),
            )
        }
    }

    /* UI interaction */
    override fun retrySearch() {
        // Does nothing unless the current state is Error. It goes straight to the server, because
        // failed queries are never cached.
        val currentState = _searchUiState.value.searchState
        if (currentState is SearchState.Error) {
            val query = currentState.query
            _searchUiState.value = _searchUiState.value.copy(
                searchState = SearchState.Loading(query),
            )
            searchJob = searchInServer(query)
        }
    }

    /**
     * Returns a route built from the item type and id, for example "songs/42". Songs, artists,
     * albums and users are also saved to history with the current query; videos and articles are
     * not.
     */
    override fun onItemClicked(item: SearchResultItem): String {
        val type = when (item) {
            is SearchResultItem.Song -> "song"
            is SearchResultItem.Artist -> "artist"
            is SearchResultItem.Album -> "album"
            is SearchResultItem.User -> "user"
            is SearchResultItem.Video -> "video"
            is SearchResultItem.Article -> "article"
        }
        analytics.reportSearchResultClick(type, _searchQueryFlow.value)

        return when (item) {
            is SearchResultItem.Song -> {
                SearchHistoryDataProvider.addToSearchHistory(_searchQueryFlow.value, SavedSearch.SearchResultType.SONG, item.id)
                "songs/${item.id}"
            }
            is SearchResultItem.Artist -> {
                SearchHistoryDataProvider.addToSearchHistory(_searchQueryFlow.value, SavedSearch.SearchResultType.ARTIST, item.id)
                "artists/${item.id}"
            }
            is SearchResultItem.Album -> {
                SearchHistoryDataProvider.addToSearchHistory(_searchQueryFlow.value, SavedSearch.SearchResultType.ALBUM, item.id)
                "albums/${item.id}"
            }
            is SearchResultItem.User -> {
                SearchHistoryDataProvider.addToSearchHistory(_searchQueryFlow.value, SavedSearch.SearchResultType.USER, item.id)
                "users/${item.id}"
            }
            is SearchResultItem.Video -> "videos/${item.id}"
            is SearchResultItem.Article -> "articles/${item.id}"
        }
    }

    override fun onShowMoreClicked() {
        // Saves the plain query as history with 0 in place of an item id.
        SearchHistoryDataProvider.addToSearchHistory(_searchQueryFlow.value, SavedSearch.SearchResultType.QUERY, 0L)
    }

    override fun startSearchByType(type: String, title: String, query: String) {
        // Cancels any page still loading for the previous type and starts from an empty list with
        // isLoading true.
        searchByTypeJob?.cancel()
        searchByTypePage = 1
        _searchByTypeState.value = SearchByTypeUiState(
            type = type,
            title = title,
            query = query,
            isLoading = true,
        )
        analytics.reportSearchByTypeView(type, query)
        searchByTypeJob = fetchSearchByTypePage()
    }

    override fun loadNextPage() {
        val state = _searchByTypeState.value
        // isLoading blocks a second request while one is in flight. hasMore turns false after the
        // first page with no hits.
        if (state.isLoading || !state.hasMore) return
        _searchByTypeState.value = state.copy(isLoading = true)
        searchByTypeJob = fetchSearchByTypePage()
    }

    private fun fetchSearchByTypePage() = viewModelScope.launch {
        // Snapshot taken when the job starts; the result is written as a copy of it, so changes
        // made to the state meanwhile are replaced.
        val state = _searchByTypeState.value
        try {
            val response = withContext(Dispatchers.IO) {
                searchByTypeApi(state.type, state.query, searchByTypePage)
            }
            if (!isActive) return@launch

            // Only the first section of the response is used; a null response or an unknown type
            // gives no hits.
            val hits = response?.firstOrNull()?.hits.orEmpty()
            if (hits.isNotEmpty()) {
                saveHitsToRealm(hits)
            }
            val newItems = hits.mapNotNull { hit -> toSearchResultItem(hit) }
            searchByTypePage++
            val merged = (state.items + newItems).distinctBy { "${it::class.simpleName}_${it.id}" }
            _searchByTypeState.value = state.copy(
                items = merged,
                isLoading = false,
                error = false,
                hasMore = hits.isNotEmpty(),
            )
        } catch (ex: Exception) {
            // Rethrown so cancellation from startSearchByType ends the job quietly instead of
            // showing an error.
            if (ex is CancellationException) throw ex
            errorReporter.report(ex)
            _searchByTypeState.value = state.copy(isLoading = false, error = true)
        }
    }

    private suspend fun searchByTypeApi(type: String, query: String, page: Int): SearchSectionList? {
        // An unsupported type yields null, which the caller treats as an empty last page.
        val response = when (type) {
            "artist" -> suspendGeniusApi.searchArtists(query, page)
            "article" -> suspendGeniusApi.searchArticles(query, page)
            "song" -> suspendGeniusApi.searchSongs(query, page)
            "user" -> suspendGeniusApi.searchUsers(query, page)
            "album" -> suspendGeniusApi.searchAlbums(query, page)
            "lyric" -> suspendGeniusApi.searchLyrics(query, page)
            "video" -> suspendGeniusApi.searchVideos(query, page)
            else -> null
        }
        // A null response skips this check and returns null.
        if (response != null && !response.isSuccessful) throw HttpException(response)
        return response?.body()
    }

    override fun reportSearchPageView() {
        analytics.reportSearchPageView()
    }

    private fun logSearchAction(query: String) {
        // Records the query in search history and sends it to analytics; called only for searches
        // that returned hits.
        SearchHistoryDataProvider.addToSearchHistory(query)
        analytics.logSearch(query)
    }

    /* Mapping to UI models */
    private fun toSectionUiList(sections: SearchSectionList): List<SearchSectionUi> =
        sections
            .filter { it.hits.isNotEmpty() }
            .map { section ->
                val showMoreString = if (section.canViewMore()) section.showMoreString else 0
                // A top_hit section shows only its first hit, whatever the server returns.
                val hits = if (section.type == "top_hit") section.hits.take(1) else section.hits
                // Hits whose type or result class does not match are dropped, so a section may end
                // up with no items.
                val items = hits.mapNotNull { toSearchResultItem(it) }
                SearchSectionUi(
                    type = section.type,
                    titleResId = section.title,
                    showMoreResId = showMoreString,
                    items = items,
                    canViewMore = section.canViewMore(),
                )
            }

    /**
     * Needs both the type string and the runtime class of the result to agree; otherwise it
     * returns null.
     */
    private fun toSearchResultItem(hit: Hit<*>): SearchResultItem? =
        when (hit.type) {
            "artist" -> (hit.result as? TinyArtist)?.toArtistItem()?.let { SearchResultItem.Artist(it.id, it) }
            "article" -> (hit.result as? TinyArticle)?.toArticleItem()?.let { SearchResultItem.Article(it.id, it) }
            "song" -> (hit.result as? TinySong)?.toSongItem()?.let { SearchResultItem.Song(it.id, it, extractLyricHighlight(hit)) }
            "user" -> (hit.result as? TinyUser)?.toUserItem()?.let { SearchResultItem.User(it.id, it) }
            "album" -> (hit.result as? TinyAlbum)?.toAlbumItem()?.let { SearchResultItem.Album(it.id, it) }
            "video" -> (hit.result as? TinyVideoResponse)?.toVideoItem()?.let { SearchResultItem.Video(it.id, it) }
            else -> null
        }

    private fun extractLyricHighlight(hit: Hit<*>): LyricHighlightData? {
        // Only the first highlight with a lyrics property is used; a song without one gets no
        // highlight.
        val lyricHighlight = hit.highlights.firstOrNull { it.hasProperty("lyrics") } ?: return null
        // Swapping each newline for a single space keeps the text length, so the server ranges
        // still point at the same characters.
        val text = lyricHighlight.value.replace("\n", " ")
        val ranges = lyricHighlight.ranges.map { IntRange(it.start, it.end) }
        return LyricHighlightData(text, ranges)
    }

    /* Build LandingContent from local data sources */
    private suspend fun buildLandingContent(): LandingContent {
        // Reads history, suggestions and the home page chart songs in turn inside the calling
        // coroutine.
        val searchHistory = SearchHistoryDataProvider.searchHistory
        val suggestions = SuggestionsCoordinator.getSuggestions()
        val chartSongs = dataProvider.findOrCreateHomePage().chartSongs

        // Taken from the first history entry; an empty query counts as no recent term.
        val lastSearchTerm = searchHistory.firstOrNull()?.query?.takeIf { it.isNotEmpty() }

        // Only song, artist, album and user entries that still have their linked object become
        // items; plain query entries and entries with no linked object are skipped.
        val recentSearches = searchHistory.mapNotNull { search ->
            when (search.searchResultType) {
                SavedSearch.SearchResultType.SONG ->
                    search.associatedSong?.toSongItem()?.let { SearchResultItem.Song(it.id, it) }
                SavedSearch.SearchResultType.ARTIST ->
                    search.associatedArtist?.toArtistItem()?.let { SearchResultItem.Artist(it.id, it) }
                SavedSearch.SearchResultType.ALBUM ->
                    search.associatedAlbum?.toAlbumItem()?.let { SearchResultItem.Album(it.id, it) }
                SavedSearch.SearchResultType.USER ->
                    search.associatedUser?.toUserItem()?.let { SearchResultItem.User(it.id, it) }
                else -> null
            }
        }

        // Other suggestion kinds are dropped, and only names or titles are kept.
        val suggestionNames = suggestions.mapNotNull { suggestion ->
            when (suggestion) {
                is TinyArtist -> suggestion.name
                is TinySong -> suggestion.title
                is TinyAlbum -> suggestion.name
                else -> null
            }
        }

        val chartSongTitles = chartSongs.mapNotNull { it.title }

        return LandingContent(
            recentQuery = lastSearchTerm,
            recentItems = recentSearches,
            suggestedTerms = suggestionNames,
            trendingTerms = chartSongTitles,
        )
    }

    /* Realm operations */
    private fun saveHitsToRealm(hits: List<Hit<*>>) {
        // Runs as an async transaction, so the UI state is updated without waiting for the write.
        // Only results that are Realm objects are copied.
        realmOperations.executeRealmTransactionAsync(object : GeniusRealmTransaction() {
            override fun execute(realm: GeniusRealmWrapper) {
                hits.forEach { hit ->
                    val result = hit.result
                    if (result is RealmObject && realm != null) {
                        realm.copyOrUpdateRealmObject(result)
                    }
                }
            }
        })
    }

    private fun saveResultsToRealm(searchResults: SearchSectionList) {
        // Same as saveHitsToRealm, but walks the hits of every section of a main search result.
        realmOperations.executeRealmTransactionAsync(object : GeniusRealmTransaction() {
            override fun execute(realm: GeniusRealmWrapper) {
                searchResults.forEach { sectionList ->
                    sectionList.hits.forEach { hit ->
                        val result = hit.result
                        if (result is RealmObject && realm != null) {
                            realm.copyOrUpdateRealmObject(result)
                        }
                    }
                }
            }
        })
    }
}
