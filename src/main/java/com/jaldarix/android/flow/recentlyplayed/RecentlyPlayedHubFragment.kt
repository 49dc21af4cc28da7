/*
 * Shows recently played songs as ChartSongItem rows, numbered by their position in the
 * DataProvider query. The first load fills the cached listItems and picks the EMPTY or SHOWN
 * state, and makeInitialListContent hands the base list that content. On resume and on each
 * NewRecentlyPlayedSongEvent, the rows are rebuilt and compared with the cache. Only a difference
 * replaces the cache and sets the content again. A click reports the row's index to analytics.
 */
package com.jaldarix.android.flow.recentlyplayed

import android.os.Bundle
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.event.NewRecentlyPlayedSongEvent
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.model.RecentlyPlayed
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.view.list.item.ChartSongItem
import com.xwray.groupie.Item
import org.greenrobot.eventbus.Subscribe

/**
 * Shows the recently played songs.
 */
class RecentlyPlayedHubFragment : ContentFragment<RecentlyPlayed>() {
    /**
     * Rows from the last query, kept so that updateContentIfNecessary can skip redundant
     * setContent calls.
     */
    private val listItems: MutableList<ChartSongItem> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyText(R.string.recently_played_empty)
    }

    override fun onResume() {
        super.onResume()
        toolbarManager?.setTitle(getString(R.string.recently_played))
        toolbarManager?.showUpButton()
        updateContentIfNecessary()
    }

    override fun loadInitialContentFromDatabase() {
        val dataProvider = DataProvider()
        listItems.apply {
            clear()
            addAll(
                    dataProvider.findRecentlyPlayedSongs().mapIndexed { index, song ->
                        ChartSongItem(song = song, index = index, style = ChartSongItem.recentlyPlayedStyle)
                    }
            )
        }
        setContent(realmOperations.getSingleton(RecentlyPlayed::class.java))
        // The state depends only on the song list, so zero recently played songs shows the
        // recently_played_empty text set in onViewCreated.
        state = if (listItems.isEmpty()) RecyclerViewFragment.STATE.EMPTY else RecyclerViewFragment.STATE.SHOWN
    }

    override fun makeInitialListContent(): MutableList<Any> {
        // toMutableList returns a new list, so the base class does not receive the cached
        // listItems itself.
        return listItems.toMutableList<Any>()
    }

    override fun updatePersistentAd() {
        clearBannerStyle()
    }

    override fun reportAnalytics() {
        // no-op
    }

    private fun buildListItems(): List<ChartSongItem> {
        val dataProvider = DataProvider()
        return dataProvider.findRecentlyPlayedSongs().mapIndexed { index, song ->
            ChartSongItem(song = song, index = index, style = ChartSongItem.recentlyPlayedStyle)
        }
    }

    @Subscribe
    fun onEvent(event: NewRecentlyPlayedSongEvent) {
        updateContentIfNecessary()
    }

    private fun updateContentIfNecessary() {
        // This local shadows the field, which is why the field is reached through this.
        val listItems = buildListItems()

        // List inequality compares sizes, then each pair of items with equals in order, so any
        // added, removed or reordered song triggers the update.
        if (listItems != this.listItems) {
            this.listItems.clear()
            this.listItems.addAll(listItems)

            // Unlike the initial load, this fetches the RecentlyPlayed record as a copy by its
            // primary key.
            setContent(realmOperations.getAsCopyByPrimaryKey(RecentlyPlayed::class.java, RecentlyPlayed.RECENTLY_PLAYED_ID))
        }
    }

    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        if (item is ChartSongItem) {
            // The index is the zero-based position assigned by mapIndexed in buildListItems.
            AnalyticsHandler.reportRecentlyPlayedHubPageItemClicked(item.index)
        }
    }
}
