/*
 * Runs a search screen that shows search history, suggestions and trending songs while the query
 * is empty, and search results once it is not. The text watcher drives the whole flow: it stores
 * each edit in currentQuery, then either rebuilds the history sections or calls search(). search()
 * serves a query from a 20-entry cache, or passes it through a debouncer to the network. Network
 * results are cached, copied into Realm asynchronously, and shown only if the query still matches.
 * The sections are built in onCreate, before onViewCreated sets the field text, because setting
 * the text runs the watcher, which reads those sections.
 */
package com.jaldarix.android.flow.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.LruCache
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.coordinator.SuggestionsCoordinator
import com.jaldarix.android.databinding.FragmentSearchBinding
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.GeniusRealmTransaction
import com.jaldarix.android.persistence.GeniusRealmWrapper
import com.jaldarix.android.persistence.SearchHistoryDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.util.MicrophoneUtil
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.Debouncer
import com.jaldarix.android.view.list.RecentSearchSection
import com.jaldarix.android.view.list.SearchResultsSection
import com.jaldarix.android.view.list.SuggestedSearchSection
import com.jaldarix.android.view.list.TrendingSearchSection
import com.jaldarix.android.view.list.item.AlbumItem
import com.jaldarix.android.view.list.item.ArtistItem
import com.jaldarix.android.view.list.item.HitSongItem
import com.jaldarix.android.view.list.item.SavedSearchItem
import com.jaldarix.android.view.list.item.UserItem
import com.jaldarix.android.view.list.item.ViewAllItem
import com.jaldarix.android.view.list.touch.SwipeToDeleteCallback
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.view.navigation.RouteContext
import com.xwray.groupie.Item
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import retrofit2.Call
import retrofit2.Response

class SearchFragment : ContentFragment<Any>(), BackPressHandlable {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so methods that can run without a
     * view use _binding with safe calls instead.
     */
    private val binding: FragmentSearchBinding get() = _binding!!

    /**
     * Read from the arguments in onCreate and cleared by search() once that query has run, so a
     * recreated view restores currentQuery rather than this value.
     */
    private var initialQuery: String? = null
    /**
     * The only state that decides the mode: empty means history, anything else means results. A
     * whitespace-only query such as " " counts as results mode.
     */
    private var currentQuery: String = ""

    private var isTopLevel: Boolean = false

    private lateinit var recentSearchSection: RecentSearchSection
    private lateinit var suggestedSearchSection: SuggestedSearchSection
    private lateinit var trendingSearchSection: TrendingSearchSection
    /**
     * Stays null until the first result list is built, and is replaced each time results are
     * shown; onItemClick uses it to find the group behind a "view all" item.
     */
    private var searchResultSection: SearchResultsSection? = null

    /**
     * Keyed by the exact query text, so "Abc" and "abc" are cached separately; the least recently
     * used of the 20 entries is dropped first.
     */
    private val resultsCache = LruCache<String, SearchSectionList>(20)

    /**
     * Registered in onResume and removed in onPause. When deletions empty the history while
     * history is on screen, it checks whether the whole page should switch to the empty state.
     */
    private val searchHistoryObserver = RealmChangeListener<RealmResults<SavedSearch>> { results ->
        recentSearchSection.update(results)
        if (results.isEmpty() && isSearchHistoryShown()) {
            showSearchHistoryEmptyIfNecessary()
        }
    }
    private val onSearchTextChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The previous value is kept so the watcher only reacts to real transitions and
            // changes.
            val oldQuery = currentQuery
            currentQuery = s.toString()
            // Invalidates the menu only when the query leaves the empty state or becomes blank, so
            // onPrepareMenu can swap the clear and microphone items. For example, typing "a" into
            // an empty field invalidates it, but typing "ab" after "a" does not.
            if (oldQuery.isEmpty() || s.trim().isEmpty()) {
                invalidateOptionsMenu()
                toolbarManager?.showSearchIcon()
            }
            if (isSearchContentShown()) {
                // setText with unchanged text still reaches this watcher; this check keeps that
                // from starting a duplicate search.
                if (currentQuery != oldQuery) {
                    search()
                }
            } else {
                showSearchHistoryContent()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private var swipeToDeleteHelper: ItemTouchHelper? = null

    private val searchNetworkDebouncer = object : Debouncer<String>(1000L) {
        override fun onDebouncedEvent(query: String) {
            // Queries of two characters or fewer never reach the network. For example, "ab" is
            // dropped here, while "abc" is sent. The detached check stops late debounced events
            // from making requests.
            if (!isDetached && query.length > 2) {
                geniusApi.multiSearch(query).enqueue(SearchResultsCallback(query))
            }
        }
    }

    private fun isSearchHistoryShown(): Boolean = currentQuery.isEmpty()

    private fun isSearchContentShown(): Boolean = currentQuery.isNotEmpty()

    /**
     * Sections and the swipe helper are created once per fragment instance, so they outlive view
     * destruction and are reused when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            recentSearchSection = RecentSearchSection(it)
        }
        initialQuery = arguments?.getString(EXTRA_QUERY, null)
        initSwipeToDelete()
        loadSuggested()
        loadTrending()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.search.addTextChangedListener(onSearchTextChangedListener)
        // On the keyboard's search action, the current text is saved to history. Returning true
        // consumes the action; any other action falls through to the default handling.
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftKeyboard(binding.search)
                SearchHistoryDataProvider.addToSearchHistory(currentQuery)
                true
            } else {
                false
            }
        }
        // The banner is hidden while the field has focus and shown again when focus leaves.
        // onItemClick clears focus, so tapping a result brings the banner back.
        binding.search.setOnFocusChangeListener { _, infocus ->
            if (infocus) {
                // Hide banner
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.hideBanner())
            } else {
                // Show banner
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
            }
        }
        AccessibilityUtils.increaseTouchTargetSize(binding.search)
        // onDestroyView drops the helper, so a recreated view builds a new one here.
        if (swipeToDeleteHelper == null) {
            initSwipeToDelete()
        }

        // Setting the text runs the watcher, which builds either the history page or the results
        // for this query.
        setSearchQuery(initialQuery ?: currentQuery)
        // With nothing to show as results, the keyboard is opened and the field focused so the
        // user can type at once.
        if (currentQuery.isEmpty()) {
            val controller = WindowInsetsControllerCompat(requireActivity().window, binding.search)
            controller.show(WindowInsetsCompat.Type.ime())
            binding.search.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavSelectedItem(R.id.navigation_search)
        toolbarManager?.showSearchIcon()

        // Changes made while paused were not observed, so the section is refreshed from storage
        // before the observer is registered again.
        recentSearchSection.update(SearchHistoryDataProvider.getSearchHistory())
        SearchHistoryDataProvider.addSearchHistoryObserver(searchHistoryObserver)
        AnalyticsHandler.reportSearchPageView()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideSoftKeyboard(view)
        SearchHistoryDataProvider.removeSearchHistoryObserver(searchHistoryObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        swipeToDeleteHelper?.attachToRecyclerView(null)
        swipeToDeleteHelper = null
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful recognition is used. The first candidate phrase becomes the query, and
        // the watcher then runs the search.
        if (requestCode == RECOGNIZED_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            results?.first()?.let {
                setSearchQuery(it)
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // An empty query shows the microphone, and a non-empty query shows the clear item. The
        // microphone is also removed whenever speech recognition is unavailable.
        if (currentQuery.isEmpty()) {
            menu.removeItem(R.id.clear)
        } else {
            menu.removeItem(R.id.microphone)
        }
        if (!MicrophoneUtil.isSpeechRecognitionAvailable(context)) {
            menu.removeItem(R.id.microphone)
        }
        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.clear -> clearSearchQuery()

            android.R.id.home -> {
                // Up only acts in results mode, where onBackPressed clears the query and so
                // returns to history.
                if (isSearchContentShown()) {
                    toolbarManager?.showSearchIcon()
                    onBackPressed()
                }
            }

            R.id.microphone -> launchVoiceSearch()
        }
        return super.onMenuItemSelected(menuItem)
    }

    /**
     * The base list starts empty and nothing is loaded from the database here; this fragment fills
     * the adapter through its own show methods.
     */
    override fun makeInitialListContent(): List<Any> {
        return arrayListOf()
    }

    override fun loadInitialContentFromDatabase() {}

    override fun onItemClick(item: Item<*>, v: View) {
        KeyboardUtil.hideSoftKeyboard(view)
        binding.search.clearFocus()
        // In history mode, a saved search refills the field and reruns it; any other item is
        // handled by the base class.
        if (isSearchHistoryShown()) {
            if (item is SavedSearchItem) {
                setSearchQuery(item.searchTerm)
            } else {
                super.onItemClick(item, v)
            }
        } else {
            // A "view all" item opens the full section for the current query as a top-level route.
            if (item is ViewAllItem) {
                searchResultSection?.getGroupFor(item)?.apply {
                    NavigatorManager.navigateTo(NavigatorManager.routeBuilder.searchSection(this.searchSection.type, this.title, currentQuery), RouteContext.topLevel())
                }
            } else {
                // The clicked item's type is stored with the query and item id in history.
                // Analytics receives the lowercase type name, for example "song" for a hit song
                // item; unknown items are recorded as a plain query.
                val type = when (item) {
                    is HitSongItem -> SavedSearch.SearchResultType.SONG
                    is ArtistItem -> SavedSearch.SearchResultType.ARTIST
                    is AlbumItem -> SavedSearch.SearchResultType.ALBUM
                    is UserItem -> SavedSearch.SearchResultType.USER
                    else -> SavedSearch.SearchResultType.QUERY
                }
                AnalyticsHandler.reportSearchResultClick(type.name.lowercase(), currentQuery)
                SearchHistoryDataProvider.addToSearchHistory(currentQuery, type, item.id)
                super.onItemClick(item, v)
            }
        }
    }

    override fun reportAnalytics() {}

    /**
     * Back first leaves results mode by clearing the query; only from the history page does it pop
     * the back stack.
     */
    override fun onBackPressed() {
        if (isSearchContentShown()) {
            clearSearchQuery()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun initSwipeToDelete() {
        context?.let {
            swipeToDeleteHelper = ItemTouchHelper(object : SwipeToDeleteCallback(ThemeUtil.getColor(it, R.attr.contentBackground)) {
                override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Swiping is allowed only on the history page, and only for adapter positions
                    // from MIN_SWIPABLE_POSITION up to the recent section's last index. For
                    // example, with a recent section of 4 items, positions 1 to 3 can be swiped.
                    // This mapping holds because showSearchHistoryContent adds the recent section
                    // first.
                    return if (isSearchHistoryShown() && viewHolder.adapterPosition >= MIN_SWIPABLE_POSITION && viewHolder.adapterPosition <= recentSearchSection.itemCount - 1) {
                        super.getSwipeDirs(recyclerView, viewHolder)
                    } else {
                        0
                    }
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    if (isSearchHistoryShown()) {
                        // The adapter position is passed unchanged as the section index, which
                        // again relies on the recent section starting at position 0.
                        recentSearchSection.removeAt(viewHolder.adapterPosition)
                    }
                }
            })
        }
    }

    private fun showSearchHistoryContent() {
        // The order of these sections matters: the swipe bounds assume the recent section comes
        // first.
        contentAdapter?.clear()
        contentAdapter?.add(recentSearchSection)
        contentAdapter?.add(suggestedSearchSection)
        contentAdapter?.add(trendingSearchSection)
        setShown()
        // The swipe helper is attached only when there is history to delete; otherwise the page
        // may switch to the empty state.
        if (SearchHistoryDataProvider.hasHistory()) {
            swipeToDeleteHelper?.attachToRecyclerView(recyclerView)
        } else {
            showSearchHistoryEmptyIfNecessary()
        }
    }

    private fun showSearchHistoryEmptyIfNecessary() {
        // Recent searches are already known to be empty in both callers, so the page is empty only
        // when suggested and trending are empty too.
        if (trendingSearchSection.itemCount == 0 && suggestedSearchSection.itemCount == 0) {
            setEmpty()
        }
    }

    private fun loadSuggested() {
        // Suggestions are read once, when the fragment is created.
        val coordinatorResult = SuggestionsCoordinator.getSuggestions()
        context?.also {
            suggestedSearchSection = SuggestedSearchSection(it, coordinatorResult)
        }
    }

    private fun loadTrending() {
        context?.also {
            // Trending songs come from the stored home page's chart songs, which is created if it
            // does not exist yet.
            val chartSongs = DataProvider().findOrCreateHomePage().chartSongs
            trendingSearchSection = TrendingSearchSection(it, chartSongs)
        }
    }

    private fun clearSearchQuery() {
        // Goes through setText so the watcher performs the switch back to history; does nothing
        // without a view.
        _binding?.search?.setText("")
    }

    private fun setSearchQuery(query: String?) {
        _binding?.search?.setText(query)
    }

    private fun search() {
        // Results mode shows the up button in the toolbar.
        toolbarManager?.showUpButton()
        contentAdapter?.clear()
        // For queries the debouncer sends, the loading state stays up until cached or network
        // results arrive, or an error replaces it.
        setLoading()
        val cachedResults = resultsCache[currentQuery]
        // On a cache miss, short queries are never sent by the debouncer, so the loading state is
        // replaced here. For example, "ab" shows an empty shown state, while "abc" keeps loading
        // until the callback runs.
        if (cachedResults == null) {
            searchNetworkDebouncer.onEvent(currentQuery)
            if (currentQuery.length <= 2) {
                setShown()
            }
        } else {
            showSearchResultContent(cachedResults)
        }
        AnalyticsHandler.logSearch(currentQuery)
        // The initial query is cleared once it has actually been searched.
        if (initialQuery != null && currentQuery == initialQuery) {
            initialQuery = null
        }
    }

    private fun showSearchResultContent(searchContent: SearchSectionList) {
        contentAdapter?.clear()
        // Results cannot be swiped, so the helper is detached from the list.
        swipeToDeleteHelper?.attachToRecyclerView(null)
        context?.also {
            // The user may have cleared the query before these results arrived; in that case
            // nothing is added.
            if (isSearchContentShown()) {
                val section = SearchResultsSection(it, searchContent)
                searchResultSection = section
                if (section.itemCount == 0) {
                    showSearchResultEmpty()
                } else {
                    contentAdapter?.add(section)
                    setShown()
                }
            }
        }
    }

    private fun showSearchResultEmpty() {
        setEmptyText(R.string.no_search_results)
        setEmpty()
    }

    private fun launchVoiceSearch() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search_genius))
        // The recognized text comes back to onActivityResult under RECOGNIZED_REQUEST_CODE.
        startActivityForResult(intent, RECOGNIZED_REQUEST_CODE)
    }

    /**
     * Captures the query it was made for, so a late response can be matched against the current
     * text.
     */
    inner class SearchResultsCallback(private val query: String) : GuardedFragmentCallback<SearchSectionList>() {
        override fun onSuccess(searchSectionList: SearchSectionList) {
            // Results are cached even when they are stale, so going back to that query later is
            // served from the cache.
            resultsCache.put(query, searchSectionList)
            // Only hits whose result is a RealmObject are copied into Realm, and this runs
            // asynchronously.
            realmOperations.executeRealmTransactionAsync(object : GeniusRealmTransaction() {
                override fun execute(realm: GeniusRealmWrapper?) {
                    for (searchSection in searchSectionList) {
                        for (hit in searchSection.hits) {
                            if (hit.result is RealmObject) {
                                realm?.copyOrUpdateRealmObject(hit.result as RealmObject)
                            }
                        }
                    }
                }
            })
            // For example, a response for "abc" that arrives after the user has typed "abcd" is
            // cached but not displayed.
            if (currentQuery == query) {
                showSearchResultContent(searchSectionList)
            }
        }

        override fun onError(call: Call<SearchSectionList>, response: Response<SearchSectionList>) {
            // Replaces the loading state with the error state and logs the unexpected server
            // response.
            setNoContentError()
            logUnexpectedServerError(response)
        }

        override fun onNetworkFailure(call: Call<SearchSectionList>, t: Throwable) {
            // Shows the same error state as a server error, plus a snackbar saying there is no
            // network.
            setNoContentError()
            makeNoNetworkSnackbar()
        }
    }

    companion object {

        private const val EXTRA_QUERY = "extra_query"

        private const val RECOGNIZED_REQUEST_CODE = 1000

        /**
         * Adapter position 0 is never swipeable.
         */
        private const val MIN_SWIPABLE_POSITION = 1

        fun newInstance(routeContext: RouteContext): SearchFragment {
            val fragment = SearchFragment()
            fragment.isTopLevel = routeContext.isTopLevel
            return fragment
        }

        /**
         * The query goes into the arguments, where onCreate reads it as the initial query.
         * isTopLevel is set directly on the new instance.
         */
        fun newInstance(query: String, routeContext: RouteContext): SearchFragment {
            val bundle = Bundle().apply {
                putString(EXTRA_QUERY, query)
            }
            val fragment = SearchFragment()
            fragment.isTopLevel = routeContext.isTopLevel
            fragment.arguments = bundle
            return fragment
        }
    }
}
