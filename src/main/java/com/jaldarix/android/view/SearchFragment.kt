/*
 * Runs the search screen, which switches between two modes depending on whether the search box is
 * empty. With an empty box it lists recent, suggested and trending searches, and recent entries
 * can be swiped away. With text in the box it shows multi-search results, taken from an in-memory
 * cache or fetched through a debouncer. Every change to the box goes through the text watcher,
 * which updates currentQuery and picks the mode. Result clicks are recorded in the saved search
 * history, and a Realm listener refreshes the recent list only between onResume and onPause.
 */
package com.jaldarix.android.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.LruCache
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.coordinator.SuggestionsCoordinator
import com.jaldarix.android.databinding.FragmentSearchBinding
import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.GeniusRealmTransaction
import com.jaldarix.android.persistence.GeniusRealmWrapper
import com.jaldarix.android.persistence.SearchHistoryDataProvider
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.util.MicrophoneUtil
import com.jaldarix.android.util.ThemeUtil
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
import com.jaldarix.android.view.navigation.NavigationItemType
import com.jaldarix.android.view.navigation.RouteContext
import com.safedk.android.utils.Logger
import com.xwray.groupie.Item

import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

import retrofit2.Call
import retrofit2.Response

class SearchFragment : ContentFragment<Any>(), BackPressHandlable {

    /**
     * Results are keyed by the exact query text and capped at 20 entries, with the least recently
     * used entry evicted. For example, a 21st distinct query pushes out whichever cached query was
     * read or stored longest ago.
     */
    private val resultsCache = LruCache<String, SearchSectionList>(20)

    /**
     * All mode decisions read this value, and only the text watcher assigns it, so the two flags
     * below are always opposites.
     */
    private var currentQuery = ""
    internal val isSearchHistoryShown: Boolean
        get() = currentQuery.isEmpty()

    private val isSearchContentShown: Boolean
        get() = currentQuery.isNotEmpty()

    internal lateinit var recentSearchSection: RecentSearchSection
    private lateinit var suggestedSearchSection: SuggestedSearchSection
    private lateinit var trendingSearchSection: TrendingSearchSection
    private lateinit var swipeToDeleteHelper: ItemTouchHelper


    private lateinit var binding: FragmentSearchBinding
    private var searchResultSection: SearchResultsSection? = null

    private var initialQuery: String? = null
    private var isTopLevel: Boolean = false

    /**
     * Reads the top-level flag from the arguments, falling back to the value newInstance set on
     * the field. The sections are built once here, before any view exists, so the history screen
     * can reuse them every time it is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTopLevel = arguments?.getBoolean(EXTRA_IS_TOP_LEVEL, isTopLevel) ?: isTopLevel
        context?.let {
            recentSearchSection = RecentSearchSection(it)
        }
        initialQuery = arguments?.getString(EXTRA_QUERY, null)
        initSwipeToDelete()
        loadSuggested()
        loadTrending()
    }

    override fun onResume() {
        super.onResume()
        if (isTopLevel) {
            (activity as MainActivity).toolbarManager.requestNavigationToggle()
            (activity as MainActivity).updateTopLevelNavigationState(NavigationItemType.SEARCH)
        } else {
            (activity as MainActivity).toolbarManager.showUpButton()
        }
        // Loads the current history before registering the observer, so the list is correct even
        // if no change fires while the fragment is resumed.
        recentSearchSection.update(SearchHistoryDataProvider.getSearchHistory())

        SearchHistoryDataProvider.addSearchHistoryObserver(searchHistoryObserver)
        analytics.reportSearchPageView()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideSoftKeyboard(view)
        // Pairs with the registration in onResume, so history changes are applied only while this
        // fragment is resumed.
        SearchHistoryDataProvider.removeSearchHistoryObserver(searchHistoryObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.search.addTextChangedListener(onSearchTextChangedListener)
        // Pressing the keyboard's search key records the current query without a result type or id
        // and consumes the action. Results themselves are already driven by the text watcher.
        binding.search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftKeyboard(binding.search)
                SearchHistoryDataProvider.addToSearchHistory(currentQuery)
                return@OnEditorActionListener true
            }
            false
        })
        // Hides the banner while the user is typing and shows it again when the box loses focus.
        binding.search.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.hideBanner())
            } else {
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
            }
        }
        // Setting the text goes through the text watcher, which shows either results or history.
        // After search() clears initialQuery, a recreated view restores the user's latest text
        // instead of the argument query.
        setSearchQuery(initialQuery ?: currentQuery)
        if (currentQuery.isEmpty()) {
            binding.search.requestFocus()
            KeyboardUtil.forceShowKeyboard(activity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only replies to the voice request started in launchVoiceSearch are handled, and the
        // first recognized phrase becomes the query.
        if (requestCode == RECOGNIZED_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.first()?.let {
                setSearchQuery(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
    }

    /**
     * Shows at most one of clear and microphone, and never the generic search action. For example,
     * an empty box keeps the microphone (if recognition is available) and drops clear; "abc" keeps
     * clear and drops the microphone.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.removeItem(R.id.action_search)
        if (currentQuery.isEmpty()) {
            menu.removeItem(R.id.clear)
        } else {
            menu.removeItem(R.id.microphone)
        }

        if (!MicrophoneUtil.isSpeechRecognitionAvailable()) {
            menu.removeItem(R.id.microphone)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.microphone -> launchVoiceSearch()
            R.id.clear -> clearSearchQuery()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Content is driven by the text watcher rather than the base class's initial loading, so these
     * hooks stay empty.
     */
    override fun loadInitialContentFromNetwork() {
        // do nothing
    }

    override fun loadInitialContentFromDatabase() {
        // do nothing
    }

    override fun makeInitialListContent(): List<Any> {
        return ArrayList()
    }

    override fun reportAnalytics() {
        // do nothing
    }

    /**
     * The keyboard and focus are dropped first, which also brings the banner back through the
     * focus listener. In history mode a saved term is replayed by putting it in the box. In
     * results mode a view-all row opens the full section, and any other row is stored in history
     * with a result type derived from its item class.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        KeyboardUtil.hideSoftKeyboard(view)
        binding.search.clearFocus()
        if (isSearchHistoryShown) {
            if (item is SavedSearchItem) {
                // user touched a previous search term
                setSearchQuery(item.searchTerm)
            } else {
                super.onItemClick(item, v)
            }
        } else {
            if (item is ViewAllItem) {
                searchResultSection?.getGroupFor(item)?.let { subSection ->
                    (activity as MainActivity).showSearchSection(subSection.searchSection.type, subSection.title, currentQuery)
                }
            } else {
                analytics.reportSearchResultClick(currentQuery)
                val type = when (item) {
                    is HitSongItem -> SavedSearch.SearchResultType.SONG
                    is ArtistItem -> SavedSearch.SearchResultType.ARTIST
                    is AlbumItem -> SavedSearch.SearchResultType.ALBUM
                    is UserItem -> SavedSearch.SearchResultType.USER
                    else -> SavedSearch.SearchResultType.QUERY
                }
                SearchHistoryDataProvider.addToSearchHistory(currentQuery, type, item.id)
                super.onItemClick(item, v)
            }
        }
    }

    /**
     * The first back press with text clears the box and returns to history; a second press leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (isSearchContentShown) {
            clearSearchQuery()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    private fun initSwipeToDelete() {
        context?.let {
            val backgroundColor = ThemeUtil.getColor(it, R.attr.listBackground)

            swipeToDeleteHelper = ItemTouchHelper(object : SwipeToDeleteCallback(backgroundColor) {
                override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                    // Only rows from MIN_SWIPABLE_POSITION up to the last row of the recent
                    // section can be swiped, and only in history mode. This relies on the recent
                    // section being added to the adapter first. For example, with a recent section
                    // of 4 rows, positions 1 to 3 can be swiped, while position 0 and every
                    // suggested or trending row return 0.
                    return if (isSearchHistoryShown && viewHolder.adapterPosition >= MIN_SWIPABLE_POSITION && viewHolder.adapterPosition <= recentSearchSection.itemCount - 1) {
                        super.getSwipeDirs(recyclerView, viewHolder)
                    } else {
                        0
                    }
                }

                override fun onSwiped(viewHolder: ViewHolder, swipeDir: Int) {
                    if (isSearchHistoryShown) {
                        // Removal goes through the section using the swiped row's adapter
                        // position.
                        recentSearchSection.removeAt(viewHolder.adapterPosition)
                    }
                }
            })
        }
    }

    /**
     * Section order matters: recent must come first because getSwipeDirs measures swipable
     * positions from the start of the adapter.
     */
    private fun showSearchHistoryContent() {
        invalidateOptionsMenu()
        contentAdapter.clear()
        contentAdapter.add(recentSearchSection)
        contentAdapter.add(suggestedSearchSection)
        contentAdapter.add(trendingSearchSection)
        setShown()

        // Swiping is enabled only when saved history exists. Otherwise a prompt may replace the
        // list.
        if (SearchHistoryDataProvider.hasHistory()) {
            swipeToDeleteHelper.attachToRecyclerView(recyclerView)
        } else {
            showSearchHistoryEmptyIfNecessary()
        }
    }

    /**
     * The prompt appears only when suggested and trending are also empty; callers reach this only
     * after finding no history.
     */
    private fun showSearchHistoryEmptyIfNecessary() {
        if (trendingSearchSection.itemCount == 0 && suggestedSearchSection.itemCount == 0) {
            setEmptyText(R.string.search_prompt)
            setEmpty()
        }
    }

    private fun loadSuggested() {
        val suggestions = SuggestionsCoordinator.suggestions
        context?.let {
            suggestedSearchSection = SuggestedSearchSection(it, suggestions)
        }
    }

    private fun loadTrending() {
        context?.let {
            // Trending entries are the chart songs of the stored home page, which is created if
            // none is stored yet.
            val homePage = DataProvider().findOrCreateHomePage()
            val chartSongs = homePage.chartSongs
            trendingSearchSection = TrendingSearchSection(it, chartSongs)
        }
    }

    private fun clearSearchQuery() {
        binding.search.setText("")
    }

    private fun setSearchQuery(query: String) {
        binding.search.setText(query)
    }

    /**
     * A cache hit shows results immediately. A miss leaves the loading state until
     * SearchResultsCallback answers. Once the box holds the argument query, initialQuery is
     * cleared so it is not applied again.
     */
    private fun search() {
        contentAdapter.clear()
        setLoading()
        val cachedResults = resultsCache[currentQuery]
        if (cachedResults == null) {
            searchNetworkDebouncer.onEvent(currentQuery)
        } else {
            showSearchResultContent(cachedResults)
        }

        Analytics.getInstance().logSearch(currentQuery)

        if (initialQuery != null && currentQuery == initialQuery) {
            initialQuery = null
        }
    }

    /**
     * Detaches the swipe handler because result rows must not be deletable. Results are dropped if
     * the box has been emptied in the meantime.
     */
    private fun showSearchResultContent(searchContent: SearchSectionList) {
        contentAdapter.clear()
        swipeToDeleteHelper.attachToRecyclerView(null) // remove swipe handler

        context?.let {
            // only display results while a query is entered
            if (isSearchContentShown) {
                searchResultSection = SearchResultsSection(it, searchContent)

                searchResultSection?.let { section ->
                    if (section.itemCount == 0) {
                        showSearchResultEmpty()
                    } else {
                        contentAdapter.add(section)
                        setShown()
                    }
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
        // Goes through the companion helper, which starts recognition with RECOGNIZED_REQUEST_CODE
        // so onActivityResult can match the reply.
        safedk_SearchFragment_startActivityForResult_273ba8d0b142f6d87e18048fa9e38e35(this, intent, RECOGNIZED_REQUEST_CODE)
    }


    /**
     * Remembers the query it was created for, so a late answer is still filed under the right
     * cache key.
     */
    inner class SearchResultsCallback(private val query: String) : GuardedFragmentCallback<SearchSectionList>() {

        public override fun onSuccess(searchSectionList: SearchSectionList) {
            // Caches even a stale response. For example, if "ab" answers after the user typed
            // "abc", "ab" is stored but not shown, and retyping "ab" later is served from the
            // cache.
            resultsCache.put(query, searchSectionList)
            realmOperations.executeRealmTransactionAsync(object : GeniusRealmTransaction() {
                // Runs asynchronously, so the results are displayed without waiting for this
                // write. Only hit results that are Realm objects are copied or updated, and
                // nothing is written when no realm is supplied.
                override fun execute(realm: GeniusRealmWrapper?) {
                    // ensure that all hits are persisted locally
                    for (searchSection in searchSectionList) {
                        for (hit in searchSection.hits) {
                            val result = hit.result
                            if (result is RealmObject && realm != null) {
                                realm.copyOrUpdateRealmObject(result)
                            }
                        }
                    }
                }
            })

            // Only the answer for the text currently in the box is displayed.
            if (currentQuery == query) {
                showSearchResultContent(searchSectionList)
            }
        }

        /**
         * Failures leave the cache unchanged, so the same query is requested again next time.
         */
        public override fun onError(call: Call<SearchSectionList>, response: Response<SearchSectionList>) {
            setNoContentError()
            logUnexpectedServerError(response)
        }

        public override fun onNetworkFailure(call: Call<SearchSectionList>, t: Throwable) {
            setNoContentError()
            makeNoNetworkSnackbar()
        }
    }

    private val searchNetworkDebouncer = object : Debouncer<String>() {
        override fun onDebouncedEvent(query: String) {
            // Skips the request once the fragment is detached, because its callback would update
            // this fragment's views.
            if (!isDetached) {
                // if multiple requests were requested based on key strokes only process the last request
                geniusApi.multiSearch(query).enqueue(SearchResultsCallback(query))
            }
        }
    }

    private val onSearchTextChangedListener = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Example trace: going from "" to "a" refreshes the menu (clear replaces the microphone)
        // and searches. Going from "a" to "ab" searches again. Going from "ab" to "" shows
        // history. Text set to the same non-empty value does not search again.
        override fun afterTextChanged(s: Editable) {
            val oldQuery = currentQuery
            currentQuery = s.toString()

            if (oldQuery.isEmpty()) {
                invalidateOptionsMenu()
            }

            if (isSearchContentShown) {
                if (currentQuery != oldQuery) {
                    search()
                }
            } else {
                showSearchHistoryContent()
            }
        }
    }

    /**
     * Keeps the recent section in sync with stored history. When the last entry disappears while
     * history is on screen, the prompt may be shown.
     */
    private val searchHistoryObserver = RealmChangeListener<RealmResults<SavedSearch>> { searchHistoryRealmResults ->
        recentSearchSection.update(searchHistoryRealmResults)

        if (searchHistoryRealmResults.isEmpty() && isSearchHistoryShown) {
            showSearchHistoryEmptyIfNecessary()
        }
    }

    companion object {

        private const val EXTRA_QUERY = "extra_query"
        private const val EXTRA_IS_TOP_LEVEL = "extra_is_top_level"

        /**
         * Must match the check in onActivityResult.
         */
        private const val RECOGNIZED_REQUEST_CODE = 1000
        /**
         * Lowest adapter position that getSwipeDirs allows to be swiped.
         */
        private const val MIN_SWIPABLE_POSITION = 1

        /**
         * The field is set directly and also stored in the arguments, so onCreate recovers the
         * flag when the fragment is recreated from its arguments.
         */
        fun newInstance(routeContext: RouteContext): SearchFragment {
            val fragment = SearchFragment()
            fragment.isTopLevel = routeContext.isTopLevel
            val args = Bundle()
            args.putBoolean(EXTRA_IS_TOP_LEVEL, routeContext.isTopLevel)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as above, plus a starting query that onViewCreated puts in the box on first
         * display.
         */
        fun newInstance(query: String, routeContext: RouteContext): SearchFragment {
            val args = Bundle()
            args.putString(EXTRA_QUERY, query)
            args.putBoolean(EXTRA_IS_TOP_LEVEL, routeContext.isTopLevel)

            val fragment = SearchFragment()
            fragment.isTopLevel = routeContext.isTopLevel
            fragment.arguments = args
            return fragment
        }

        // logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun safedk_SearchFragment_startActivityForResult_273ba8d0b142f6d87e18048fa9e38e35(fragment: SearchFragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/view/SearchFragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
