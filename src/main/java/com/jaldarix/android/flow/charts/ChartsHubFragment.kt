/*
 * Shows a paged list of chart songs that the user can filter by genre and time period, fetching
 * each page of 20 from the network. A full load (first view, pull-to-refresh or a filter change)
 * clears the chart section, bumps loadGeneration and asks for page 1; the endless scroll listener
 * then asks for pages 2 to 5 one at a time. Both kinds of request go through requestChartItems,
 * whose callbacks drop stale or late replies and hand bodies to setContent, which replaces or
 * appends rows. Scrolling down hides the filter bar by animating its top margin, and scrolling up
 * shows it again.
 */
package com.jaldarix.android.flow.charts

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupMenu

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.model.ChartsHubResponse
import com.jaldarix.android.core.network.request.ChartsHubRequest
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.databinding.FragmentChartshubBinding
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.view.list.EmptyLoadingSection
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.HubChartSection
import com.jaldarix.android.view.list.item.ChartSongItem
import com.jaldarix.android.view.list.listener.ChartsHubEndlessScrollListener
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener2
import com.jaldarix.android.view.widget.SquareDropdownButton
import com.xwray.groupie.Group
import com.xwray.groupie.Item

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChartsHubFragment : RecyclerViewFragment() {
    /**
     * Last request sent. A full load resets it to page 1 with the current filters, and load-more
     * copies it with the new page number, so later pages keep the filters of the last full load.
     */
    private var currentRequest =
        ChartsHubRequest(
            1,
            ChartsHubRequest.TimePeriod.DAY,
            ChartsHubRequest.Genre.ALL
        )
    /**
     * Page number of the latest page request. It is raised before each load-more and lowered again
     * if that load fails, so the next scroll retries the same page. Refresh and filter changes
     * reset it to 1.
     */
    private var nextPage = 1

    /**
     * Counts full loads, so responses to requests sent before the latest reload are ignored.
     */
    private var loadGeneration = 0

    /**
     * Set in onCreateView and cleared in onDestroyView; the filter bar animations look their view
     * up through it and do nothing once it is null.
     */
    private var _binding: FragmentChartshubBinding? = null

    /**
     * Built on first use because it needs an attached context. It is a fragment field, so its rows
     * survive a view rebuild, which lets onViewCreated skip the network load.
     */
    private val hubSection by lazy { HubChartSection(requireContext()) }
    /**
     * Bound to the layout manager of one view, so it is cleared in onDestroyView and rebuilt for
     * the next view.
     */
    private var scrollListener: ChartsHubEndlessScrollListener? = null
    /**
     * Row shown after the chart rows; its isLoading flag is set while a load-more request is in
     * flight.
     */
    private val loadingSection = EmptyLoadingSection()

    private var _swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Assigned in onViewCreated, which runs before onResume reads it in updateFilterButtons.
     */
    private lateinit var genreFilter: SquareDropdownButton
    private lateinit var timeFilter: SquareDropdownButton

    /**
     * Whether the filter bar is shown, so each scroll starts an animation only when the bar should
     * change state.
     */
    private var filterVisible = true

    private var currentGenre = ChartsHubRequest.Genre.ALL
    private var currentTimePeriod = ChartsHubRequest.TimePeriod.DAY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chartshub, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSectionsToContentAdapter()

        // The filter listener is a property set when the fragment is constructed, so it already
        // exists when the view is created.
        recyclerView?.addOnScrollListener(filterScrollListener)

        _swipeRefreshLayout = swipeRefreshLayout

        genreFilter =
            view.findViewById<SquareDropdownButton>(R.id.genre_filter).apply {
                setOnClickListener { showGenrePopup() }
                contentDescription = view.context.getString(R.string.charts_filter_by_genre)
                AccessibilityUtils.setCustomAccessibilityAction(
                    this,
                    view.context.getString(R.string.charts_filter_action)
                )
            }

        timeFilter =
            view.findViewById<SquareDropdownButton>(R.id.time_filter).apply {
                setOnClickListener { showTimePopup() }
                contentDescription = view.context.getString(R.string.charts_filter_by_date)
                AccessibilityUtils.setCustomAccessibilityAction(
                    this,
                    view.context.getString(R.string.charts_filter_action)
                )
            }

        // Offset the refresh indicator once the layout has been measured
        _swipeRefreshLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback so the offset is applied once for each view.
                    _swipeRefreshLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    context?.let {
                        val rect = Rect()
                        _swipeRefreshLayout?.getDrawingRect(rect)
                        // The spinner starts at offset 0 and comes to rest 72dp below the top of
                        // the refresh layout; the context check skips this if the fragment has
                        // been detached.
                        _swipeRefreshLayout?.setProgressViewOffset(false, 0, DisplayUtil.dpToPx(it, 72))
                    }
                }
            }
        )

        // After a view rebuild the retained section still has rows, so those rows are shown
        // instead of being fetched again.
        if (!hubSection.hasItems()) {
            loadChartsHub()
        } else {
            hideLoading()
        }
        // Called on every view creation, because the listener must be attached to the new
        // RecyclerView.
        setScrollListener()
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showUpButton()
        super.onPrepareMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        toolbarManager?.setTitle(getString(R.string.home_charts))
        setRefreshEnabled(true)

        // Restores the button titles from the current genre and time period.
        updateFilterButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropped with the view so that a new listener is not tied to the old layout manager.
        scrollListener = null
    }

    /**
     * Puts the chart section before the loading row, so the loading indicator sits after the rows.
     * Clearing first keeps a rebuilt view from adding the sections twice.
     */
    private fun addSectionsToContentAdapter() {
        val sections: MutableList<Group> = mutableListOf()
        sections.add(hubSection)
        sections.add(loadingSection)

        (recyclerView?.adapter as GeniusGroupAdapter).clear()
        (recyclerView?.adapter as GeniusGroupAdapter).addAll(sections)
    }

    /**
     * Pull-to-refresh clears the rows and resets paging so the next load-more asks for page 2
     * again.
     */
    override fun onRefresh() {
        hubSection.clearItems()
        hubSection.clear()
        nextPage = 1
        loadChartsHub()
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is ChartSongItem) {
            val position: Int = item.index
            // Reports the position the item holds in the chart, taken from the item and not from
            // the adapter.
            AnalyticsHandler.reportChartHubItemClicked(position)
        }
    }

    // CHARTS HUB RELATED METHODS

    private fun loadChartsHub() {
        // Full-screen loading state; load-more uses the loading row instead.
        showLoading()
        // Raising the generation makes callbacks from earlier requests, load-more ones included,
        // drop their replies.
        loadGeneration++
        currentRequest =
            ChartsHubRequest(
                1,
                currentTimePeriod,
                currentGenre
            )
        requestChartItems(currentRequest)
    }

    /**
     * Builds the listener once per view and removes it before adding it, so the RecyclerView never
     * holds two registrations of the same listener.
     */
    private fun setScrollListener() {
        if (scrollListener == null) {
            scrollListener =
                ChartsHubEndlessScrollListener(
                    object : EndlessRecyclerOnScrollListener2.ScrollListener {
                        override fun onLoadMore() {
                            // Raised even past the limit. Pages 2 to 5 are fetched, so with 20 per
                            // request the list stops after 100 rows; later calls send nothing and
                            // do not set the loading row.
                            nextPage++
                            if (nextPage <= 5) {
                                currentRequest = currentRequest.with(nextPage)
                                loadingSection.isLoading = true
                                requestChartItems(currentRequest)
                            }
                        }
                    },
                    layoutManager!!
                )
        }
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        scrollListener?.let { recyclerView?.addOnScrollListener(it) }
    }

    private fun onFiltersChanged() {
        // Menu callbacks can arrive after the fragment is detached, and getString and views are
        // needed below.
        if (!isAdded) return

        // Jumps to the top so the new chart is shown from its first row.
        recyclerView?.scrollToPosition(0)
        updateFilterButtons()
        state = RecyclerViewFragment.STATE.LOADING
        hubSection.clearItems()
        hubSection.clear()
        nextPage = 1
        loadChartsHub()
    }

    // FILTER RELATED METHODS

    private val filterScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (filterVisible) {
                    if (firstVisibleItemPosition > 1 && dy > 2) {
                        filterVisible = false
                        hideFilterBar()
                    }
                } else if (dy < -2) {
                    filterVisible = true
                    showFilterBar()
                }
            }
        }

    /**
     * Animates the top margin from its current value to 56dp over 300ms and requests layout each
     * frame so the bar moves smoothly.
     */
    private fun showFilterBar() {
        val filterBar = _binding?.root?.findViewById<View>(R.id.filter_bar)
        val params = filterBar?.layoutParams as ConstraintLayout.LayoutParams

        val animator = ValueAnimator.ofInt(params.topMargin, DisplayUtil.dpToPx(context, 56))
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            params.topMargin = currentValue
            filterBar?.requestLayout()
        }
        animator.duration = 300
        animator.start()
    }

    /**
     * Same animation as showFilterBar, but toward a margin of 0.
     */
    private fun hideFilterBar() {
        val filterBar = _binding?.root?.findViewById<View>(R.id.filter_bar)
        val params = filterBar?.layoutParams as ConstraintLayout.LayoutParams

        val animator = ValueAnimator.ofInt(params.topMargin, DisplayUtil.dpToPx(context, 0))
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            params.topMargin = currentValue
            filterBar?.requestLayout()
        }
        animator.duration = 300
        animator.start()
    }

    /**
     * Used as an expression, so each when must cover every enum value; a new genre or period will
     * not compile until a title is added here.
     */
    private fun updateFilterButtons() {
        genreFilter.titleText =
            when (currentGenre) {
                ChartsHubRequest.Genre.ALL -> this.getString(R.string.chart_genre_all)
                ChartsHubRequest.Genre.RAP -> this.getString(R.string.chart_genre_rap)
                ChartsHubRequest.Genre.COUNTRY -> this.getString(R.string.chart_genre_country)
                ChartsHubRequest.Genre.POP -> this.getString(R.string.chart_genre_pop)
                ChartsHubRequest.Genre.RB -> this.getString(R.string.chart_genre_rb)
                ChartsHubRequest.Genre.ROCK -> this.getString(R.string.chart_genre_rock)
            }

        timeFilter.titleText =
            when (currentTimePeriod) {
                ChartsHubRequest.TimePeriod.ALL_TIME -> this.getString(R.string.chart_time_alltime)
                ChartsHubRequest.TimePeriod.DAY -> this.getString(R.string.chart_time_day)
                ChartsHubRequest.TimePeriod.WEEK -> this.getString(R.string.chart_time_week)
                ChartsHubRequest.TimePeriod.MONTH -> this.getString(R.string.chart_time_month)
            }
    }

    /**
     * Any menu item, even the genre already chosen, calls onFiltersChanged and starts a full
     * reload. An unmatched id leaves the genre unchanged but still reloads. Returning true marks
     * the click as handled.
     */
    private fun showGenrePopup() {
        val context = ContextThemeWrapper(activity, R.style.CustomPopupMenu)
        val popupMenu = PopupMenu(context, genreFilter)
        popupMenu.inflate(R.menu.menu_chart_type)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.chart_type_country -> {
                    currentGenre = ChartsHubRequest.Genre.COUNTRY
                }

                R.id.chart_type_pop -> {
                    currentGenre = ChartsHubRequest.Genre.POP
                }

                R.id.chart_type_rap -> {
                    currentGenre = ChartsHubRequest.Genre.RAP
                }

                R.id.chart_type_rb -> {
                    currentGenre = ChartsHubRequest.Genre.RB
                }

                R.id.chart_type_rock -> {
                    currentGenre = ChartsHubRequest.Genre.ROCK
                }

                R.id.chart_type_top -> {
                    currentGenre = ChartsHubRequest.Genre.ALL
                }
            }

            onFiltersChanged()
            true
        }
        popupMenu.show()
        // Announces the opened genre menu to accessibility services after it is shown.
        AccessibilityUtils.sendAccessibilityEvent(
            requireContext(),
            "${requireContext().getString(R.string.charts_filter_genre)}"
        )
    }

    /**
     * Works like showGenrePopup, but for the time period menu.
     */
    private fun showTimePopup() {
        val context = ContextThemeWrapper(activity, R.style.CustomPopupMenu)
        val popupMenu = PopupMenu(context, timeFilter)
        popupMenu.inflate(R.menu.menu_chart_time)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.chart_time_alltime -> {
                    currentTimePeriod = ChartsHubRequest.TimePeriod.ALL_TIME
                }

                R.id.chart_time_day -> {
                    currentTimePeriod = ChartsHubRequest.TimePeriod.DAY
                }

                R.id.chart_time_month -> {
                    currentTimePeriod = ChartsHubRequest.TimePeriod.MONTH
                }

                R.id.chart_time_week -> {
                    currentTimePeriod = ChartsHubRequest.TimePeriod.WEEK
                }
            }

            onFiltersChanged()
            true
        }
        popupMenu.show()
        AccessibilityUtils.sendAccessibilityEvent(
            requireContext(),
            "${requireContext().getString(R.string.charts_filter_date)}"
        )
    }

    // NETWORK RELATED METHODS

    private fun requestChartItems(request: ChartsHubRequest) {
        // Captured when the request is sent and compared in both callbacks with the value at
        // arrival, so only replies from the latest full load and its load-mores are used.
        val generation = loadGeneration
        RestApis.geniusAPI
            .fetchChartsHub(
                request.page,
                20,
                request.genreString(),
                request.timePeriodString()
            )
            .enqueue(
                object : Callback<ChartsHubResponse> {
                    override fun onResponse(
                        call: Call<ChartsHubResponse>,
                        response: Response<ChartsHubResponse>
                    ) {
                        // getString needs an attached fragment, so a late response is dropped,
                        // as is a response to a request sent before the latest reload.
                        if (!isAdded || generation != loadGeneration) return
                        // Stops the pull-to-refresh spinner even if the body is missing.
                        setRefreshing(false)
                        val body = response.body()
                        // Retrofit gives a null body for non-2xx replies, so these are handled
                        // like failures below.
                        if (body != null) {
                            setContent(body)
                        } else {
                            // Rows already exist, so this was a load-more: show a snackbar, hide
                            // the loading row, let the listener fire again and step back the page
                            // so the next scroll retries it. With no rows, the whole screen shows
                            // the error.
                            if (hubSection.hasItems()) {
                                makeSnackbar(getString(R.string.generic_error))
                                loadingSection.isLoading = false
                                scrollListener?.onItemsLoaded()
                                nextPage--
                            } else {
                                setError(R.string.generic_error)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ChartsHubResponse>,
                        error: Throwable
                    ) {
                        // Same stale-reply check as onResponse; on failure the spinner is stopped
                        // after the error is shown.
                        if (!isAdded || generation != loadGeneration) return
                        if (hubSection.hasItems()) {
                            makeSnackbar(getString(R.string.generic_error))
                            loadingSection.isLoading = false
                            scrollListener?.onItemsLoaded()
                            nextPage--
                        } else {
                            setError(R.string.generic_error)
                        }
                        setRefreshing(false)
                    }
                }
            )
    }

    /**
     * An empty section means this is page 1, which replaces the rows; otherwise the page is
     * appended after the existing rows. In both cases the scroll listener is told the load
     * finished, so it can ask for the next page.
     */
    private fun setContent(content: ChartsHubResponse) {
        hideLoading()
        // Read once into a local so both branches use the same listener reference.
        val scrollListener = this@ChartsHubFragment.scrollListener
        if (hubSection.hasItems()) {
            loadingSection.isLoading = false
            hubSection.append(content.chartSongs)
            scrollListener?.onItemsLoaded()
        } else {
            hubSection.update(content.chartSongs)
            scrollListener?.onItemsLoaded()
        }
    }

    private fun showLoading() {
        // The base class applies the new state to the view in refreshViewForState.
        state = RecyclerViewFragment.STATE.LOADING
        refreshViewForState()
    }

    fun hideLoading() {
        state = RecyclerViewFragment.STATE.SHOWN
        refreshViewForState()
    }
}
