/*
 * Lists recently played songs read from local storage, with no network load. The database load
 * builds numbered ChartSongItem rows, sets the RecentlyPlayed singleton as content and picks the
 * empty or shown state. makeInitialListContent passes a copy of those rows to the list. On every
 * resume and on each NewRecentlyPlayedSongEvent, the rows are rebuilt and the content is replaced
 * only if the rows changed.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.event.NewRecentlyPlayedSongEvent
import com.jaldarix.android.model.RecentlyPlayed
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.view.list.item.ChartSongItem
import com.xwray.groupie.Item
import org.greenrobot.eventbus.Subscribe

class RecentlyPlayedHubFragment : ContentFragment<RecentlyPlayed>() {
    /**
     * Kept as the last set of rows shown, so updateContentIfNecessary can compare fresh rows
     * against it.
     */
    private val listItems = mutableListOf<ChartSongItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(R.string.recently_played)
        setEmptyText(R.string.recently_played_empty)
    }

    override fun onResume() {
        super.onResume()
        updateContentIfNecessary()
    }

    override fun loadInitialContentFromNetwork() = Unit

    override fun loadInitialContentFromDatabase() {
        val dataProvider = DataProvider()
        listItems.clear()
        listItems.addAll(dataProvider.findRecentlyPlayedSongs().mapIndexed { index, song ->
            ChartSongItem(song, index, ChartSongItem.recentlyPlayedStyle)
        })
        setContent(realmOperations.getSingleton(RecentlyPlayed::class.java))
        // No songs means the EMPTY state, which shows the recently_played_empty text set in
        // onViewCreated.
        state = if (listItems.isEmpty()) STATE.EMPTY else STATE.SHOWN
    }

    override fun makeInitialListContent(): List<Any?> {
        // A copy is returned, so a later clear and addAll on listItems does not change the list
        // already handed out.
        return listItems.toMutableList()
    }

    override fun reportAnalytics() = Unit

    override fun updatePersistentAd() {
        clearBannerStyle()
    }

    private fun buildListItems(): MutableList<ChartSongItem> {
        return DataProvider().findRecentlyPlayedSongs().mapIndexed { index, song ->
            ChartSongItem(song, index, ChartSongItem.recentlyPlayedStyle)
        }.toMutableList()
    }

    @Subscribe
    fun onEvent(event: NewRecentlyPlayedSongEvent) = updateContentIfNecessary()

    private fun updateContentIfNecessary() {
        val newListItems = buildListItems()
        // Compares the lists element by element with ChartSongItem equality; equal lists skip
        // setContent completely.
        if (newListItems != listItems) {
            listItems.clear()
            listItems.addAll(newListItems)
            setContent(realmOperations.getAsCopyByPrimaryKey(RecentlyPlayed::class.java, RecentlyPlayed.RECENTLY_PLAYED_ID))
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        super.onItemClick(item, view)

        if (item is ChartSongItem) {
            // Reports the index the row was given when the list was built.
            analytics.reportRecentlyPlayedHubPageItemClicked(item.index)
        }
    }
}
