/*
 * Shows a paged list of chart songs, filtered by genre and time period. The first page is fetched
 * through GeniusAPIManager, and further pages are handled by a ChartsHubEndlessScrollListener
 * seeded with the next-page request. currentGenre and currentTimePeriod are the filter state:
 * popup menus change them and loadChartsHub reads them, while currentRequest is passed between
 * loadChartsHub, setHubContent, the endless listener and onPause. onViewCreated must assign
 * genreFilter and timeFilter before onResume calls updateFilterButtons, because both are lateinit.
 * A separate scroll listener slides the filter bar away when scrolling down and back when
 * scrolling up.
 */
package com.jaldarix.android.view

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentChartshubBinding
import com.jaldarix.android.network.GeniusAPIManager
import com.jaldarix.android.core.network.model.ChartsHubResponse
import com.jaldarix.android.core.network.request.ChartsHubRequest
import com.jaldarix.android.core.network.request.ChartsHubRequest.Genre
import com.jaldarix.android.core.network.request.ChartsHubRequest.TimePeriod
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.view.list.EmptyLoadingSection
import com.jaldarix.android.view.list.HubChartSection
import com.jaldarix.android.view.list.item.ChartSongItem
import com.jaldarix.android.view.list.listener.ChartsHubEndlessScrollListener
import com.jaldarix.android.view.widget.SquareDropdownButton
import com.xwray.groupie.Item
import retrofit2.Call
import retrofit2.Response

class ChartsHubFragment : ContentFragment<ChartsHubResponse>() {

    private lateinit var binding: FragmentChartshubBinding

    private lateinit var genreFilter: SquareDropdownButton
    private lateinit var timeFilter: SquareDropdownButton

    private var hubContent: ChartsHubResponse? = null
    private var scrollListener: ChartsHubEndlessScrollListener? = null
    /**
     * Starts at page 1, DAY, ALL to match the currentTimePeriod and currentGenre defaults.
     * loadChartsHub resets it, setHubContent advances it, and onPause replaces it with the endless
     * listener's request.
     */
    private var currentRequest = ChartsHubRequest(
        1,
        TimePeriod.DAY,
        Genre.ALL
    )

    private val hubSection = HubChartSection()
    private val loadingSection = EmptyLoadingSection()

    /**
     * Tracks whether the bar is shown, so each scroll direction change starts only one animation
     * instead of one per scroll event.
     */
    private var filterVisible = true

    private var currentGenre = Genre.ALL
    private var currentTimePeriod = TimePeriod.DAY
    private val timePeriod: TimePeriod
        get() = currentTimePeriod

    private val genre: Genre
        get() = currentGenre

    override fun reportAnalytics() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chartshub, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This listener stays registered for the life of the view, unlike the endless listener,
        // which setHubContent swaps out on every load.
        recyclerView.addOnScrollListener(filterScrollListener)

        genreFilter = view.findViewById(R.id.genre_filter)
        timeFilter = view.findViewById(R.id.time_filter)

        genreFilter.setOnClickListener {
            showGenrePopup()
        }

        timeFilter.setOnClickListener {
            showTimePopup()
        }

        // Runs once: the listener removes itself on the first layout pass, so the spinner offset
        // is set only after swipeRefreshLayout has been laid out.
        swipeRefreshLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                swipeRefreshLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val drawingRect = Rect()
                swipeRefreshLayout.getDrawingRect(drawingRect)
                // The spinner travels from 0 to 72 dp, converted to pixels.
                swipeRefreshLayout.setProgressViewOffset(false, 0, DisplayUtil.dpToPx(72))
            }
        })

        // Runs on every view creation, so a recreated view reloads page 1 with whatever filters
        // are current.
        loadInitialContentFromNetwork()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).toolbar?.setTitle(getString(R.string.home_charts))
        setRefreshEnabled(true)
        updateFilterButtons()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the page the endless listener has reached. Before any content has loaded there is
        // no listener, so the existing request is kept.
        this.currentRequest = scrollListener?.request ?: currentRequest
    }

    override fun loadInitialContentFromNetwork() {
        loadChartsHub()
    }

    /**
     * The loading section sits after the hub section and is handed to the endless listener along
     * with it.
     */
    override fun makeInitialListContent(): List<Any> {
        val initialContent: MutableList<Any> = ArrayList()
        initialContent.add(hubSection)
        initialContent.add(loadingSection)
        return initialContent
    }

    override fun updatePersistentAd() {
        clearBannerStyle()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads from page 1 with the same filters; every callback path then stops the refresh
        // spinner.
        loadChartsHub()
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is ChartSongItem) {
            val index = item.index
            analytics.reportChartHubItemClicked(index)
        }
    }

    private fun loadChartsHub() {
        // Always restarts at page 1, so a refresh or a filter change never continues from an older
        // page.
        currentRequest = ChartsHubRequest(
            1,
            timePeriod,
            genre
        )
        GeniusAPIManager.getInstance().getChartsHub(
            currentRequest,
            object : GuardedFragmentCallback<ChartsHubResponse?>() {
                override fun onSuccess(content: ChartsHubResponse?) {
                    // A null body leaves the list as it was but still stops the spinner.
                    if (content != null) {
                        setHubContent(content)
                    }
                    setRefreshing(false)
                }

                override fun onError(call: Call<ChartsHubResponse?>, response: Response<ChartsHubResponse?>) {
                    // Server errors and network failures leave the current list unchanged.
                    logUnexpectedServerError(response)
                    setRefreshing(false)
                }

                override fun onNetworkFailure(call: Call<ChartsHubResponse?>, t: Throwable) {
                    makeNoNetworkSnackbar()
                    setRefreshing(false)
                }
            }
        )
    }

    /**
     * Must run after a page-1 response. It replaces the songs in hubSection and rebuilds the
     * paging listener around the new request.
     */
    internal fun setHubContent(content: ChartsHubResponse) {
        setContent(content)
        hubContent = content

        hubSection.update(content.chartSongs)
        // The old listener is removed first; otherwise it would keep paging with the previous
        // filters alongside the new one.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener!!)
        }
        // Builds the next request from the page-1 request and content.nextPage. For example, if
        // page 1 reports nextPage 2, the new listener starts at page 2.
        currentRequest = currentRequest.with(content.nextPage)
        scrollListener = ChartsHubEndlessScrollListener(
            this.layoutManager as LinearLayoutManager,
            hubSection,
            loadingSection
        )
        scrollListener!!.request = currentRequest
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    /**
     * Hides the bar only when the first visible position is past 1 and the scroll moves more than
     * 2 px down. It shows the bar on any upward scroll of more than 2 px, at any position. For
     * example, dy = 5 at position 3 hides the bar, while dy = 5 at position 1 leaves it.
     */
    private val filterScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The !! throws if the RecyclerView has no layout manager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val firstItemPosition = layoutManager!!.findFirstVisibleItemPosition()
            if (filterVisible) {
                if (firstItemPosition > 1 && dy > 2) {
                    filterVisible = false
                    hideFilterBar()
                }
            } else if (dy < -2) {
                filterVisible = true
                showFilterBar()
            }
        }
    }

    private fun onFiltersChanged() {
        // Jumps back to the top and shows the loading state before loadChartsHub replaces the
        // list.
        recyclerView.scrollToPosition(0)
        updateFilterButtons()
        setState(RecyclerViewFragment.STATE.LOADING)
        loadChartsHub()
    }

    private fun showFilterBar() {
        val filterBar = binding.root.findViewById<View>(R.id.filter_bar)
        val layoutParams = filterBar.layoutParams as ConstraintLayout.LayoutParams
        // Animates from the current margin, so a show that interrupts a running hide continues
        // from where it stopped. Each frame must call requestLayout, because changing LayoutParams
        // alone does not trigger a layout pass.
        val animator = ValueAnimator.ofInt(layoutParams.topMargin, DisplayUtil.dpToPx(56))
        animator.addUpdateListener { animation ->
            layoutParams.topMargin = animation.animatedValue as Int
            filterBar.requestLayout()
        }
        animator.duration = 300
        animator.start()
    }

    private fun hideFilterBar() {
        val filterBar = binding.root.findViewById<View>(R.id.filter_bar)
        val layoutParams = filterBar.layoutParams as ConstraintLayout.LayoutParams
        // Same animation as showFilterBar, but the target margin is 0.
        val animator = ValueAnimator.ofInt(layoutParams.topMargin, DisplayUtil.dpToPx(0))
        animator.addUpdateListener { animation ->
            layoutParams.topMargin = animation.animatedValue as Int
            filterBar.requestLayout()
        }
        animator.duration = 300
        animator.start()
    }

    private fun updateFilterButtons() {
        // A when used as an expression must be exhaustive, so adding a Genre value breaks
        // compilation until a title is added here.
        val genreTitle = when (currentGenre) {
            Genre.ALL -> getString(R.string.chart_genre_all)
            Genre.RAP -> getString(R.string.chart_genre_rap)
            Genre.COUNTRY -> getString(R.string.chart_genre_country)
            Genre.POP -> getString(R.string.chart_genre_pop)
            Genre.RB -> getString(R.string.chart_genre_rb)
            Genre.ROCK -> getString(R.string.chart_genre_rock)
        }
        genreFilter.setTitleText(genreTitle)

        // Adding a TimePeriod value likewise requires a new branch here.
        val timeTitle = when (currentTimePeriod) {
            TimePeriod.ALL_TIME -> getString(R.string.chart_time_alltime)
            TimePeriod.DAY -> getString(R.string.chart_time_day)
            TimePeriod.WEEK -> getString(R.string.chart_time_week)
            TimePeriod.MONTH -> getString(R.string.chart_time_month)
        }
        timeFilter.setTitleText(timeTitle)
    }

    private fun showGenrePopup() {
        val popup = PopupMenu(activity, genreFilter)
        popup.inflate(R.menu.menu_chart_type)

        popup.setOnMenuItemClickListener { item: MenuItem ->
            currentGenre = when (item.itemId) {
                R.id.chart_type_top -> Genre.ALL
                R.id.chart_type_rap -> Genre.RAP
                R.id.chart_type_country -> Genre.COUNTRY
                R.id.chart_type_pop -> Genre.POP
                R.id.chart_type_rb -> Genre.RB
                R.id.chart_type_rock -> Genre.ROCK
                else -> currentGenre
            }
            onFiltersChanged()
            // Returning true marks the menu click as handled.
            true
        }
        popup.show()
    }

    private fun showTimePopup() {
        val popup = PopupMenu(activity, timeFilter)
        popup.inflate(R.menu.menu_chart_time)

        popup.setOnMenuItemClickListener { item: MenuItem ->
            currentTimePeriod = when (item.itemId) {
                R.id.chart_time_alltime -> TimePeriod.ALL_TIME
                R.id.chart_time_day -> TimePeriod.DAY
                R.id.chart_time_week -> TimePeriod.WEEK
                R.id.chart_time_month -> TimePeriod.MONTH
                else -> currentTimePeriod
            }
            onFiltersChanged()
            true
        }
        popup.show()
    }
}
