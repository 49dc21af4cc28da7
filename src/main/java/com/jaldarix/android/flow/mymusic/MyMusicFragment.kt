/*
 * Shows the user's recent, identified and saved songs as three list sections under a search bar,
 * with swipe-to-remove on song rows. Each section is refreshed through a filter that reads the
 * shared searchText field: Realm change listeners registered on the three coordinators push list
 * changes in, and typing in the search bar re-runs the same filters on the coordinators' current
 * lists. onViewCreated creates savedSection and searchEditText, which onResume and the refresh
 * methods then use. Listeners are replaced rather than stacked on each view creation and are
 * unregistered in onDestroy.
 */
package com.jaldarix.android.flow.mymusic

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.coordinator.IdentifiedSongsCoordinator
import com.jaldarix.android.coordinator.RecentSongsCoordinator
import com.jaldarix.android.coordinator.SavedSongsCoordinator
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.list.IdentifiedSongsSection
import com.jaldarix.android.view.list.RecentSongsSection
import com.jaldarix.android.view.list.SavedSongsSection
import com.jaldarix.android.view.list.item.SongItem
import com.jaldarix.android.view.list.touch.SwipeToDeleteCallback
import com.xwray.groupie.Item
import io.realm.RealmChangeListener
import io.realm.RealmList

class MyMusicFragment : ContentFragment<Any>() {

    /**
     * Built on first access with requireContext(), so the first access must happen while the
     * fragment is attached.
     */
    private val recentSection: RecentSongsSection by lazy { RecentSongsSection(requireContext()) }
    private val identifiedSection: IdentifiedSongsSection by lazy { IdentifiedSongsSection(requireContext()) }
    /**
     * Created in onViewCreated because it needs snackbarManager; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var savedSection: SavedSongsSection
    private lateinit var searchEditText: EditText
    /**
     * Listener instances are kept so the exact same objects can later be passed to removeObserver;
     * they stay null until the first onViewCreated.
     */
    private var identifiedSongsObserver: RealmChangeListener<RealmList<TinySong>>? = null
    private var savedSongsObserver: RealmChangeListener<RealmList<Song>>? = null
    private var recentSongsObserver: RealmChangeListener<RealmList<Song>>? = null
    /**
     * Current search query. An empty string means no filtering, and the field outlives the view,
     * so a recreated view is filtered with the last query.
     */
    private var searchText: String = ""
    /**
     * Kept so the helper from an earlier onResume can be detached before a new one is attached.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_my_music, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        savedSection = SavedSongsSection(context, snackbarManager)
        // Search Bar
        searchEditText = view.findViewById(R.id.search)
        AccessibilityUtils.increaseTouchTargetSize(searchEditText)

        // onViewCreated can run again for the same fragment instance. Removing the previous
        // listeners first keeps exactly one listener per coordinator, so sections are not
        // refreshed twice per change.
        savedSongsObserver?.let { SavedSongsCoordinator.removeObserver(it) }
        recentSongsObserver?.let { RecentSongsCoordinator.removeObserver(it) }
        identifiedSongsObserver?.let { IdentifiedSongsCoordinator.removeObserver(it) }
        savedSongsObserver = RealmChangeListener<RealmList<Song>> { songs ->
            refreshSavedSongs(songs)
        }.also {
            SavedSongsCoordinator.addObserver(it)
        }
        recentSongsObserver = RealmChangeListener<RealmList<Song>> { songs ->
            refreshRecentSongs(songs)
        }.also {
            RecentSongsCoordinator.addObserver(it)
        }
        identifiedSongsObserver = RealmChangeListener<RealmList<TinySong>> { songs ->
            refreshIdentifiedSongs(songs)
        }.also {
            IdentifiedSongsCoordinator.addObserver(it)
        }

        // Initial load of sections
        refreshSavedSongs(SavedSongsCoordinator.savedSongs)
        refreshRecentSongs(RecentSongsCoordinator.recentSongs)
        refreshIdentifiedSongs(IdentifiedSongsCoordinator.identifiedSongs)

        setEmptyText(R.string.save_empty)
        searchEditText.addTextChangedListener(MyMusicSearchBarTextChangedListener())
        searchEditText.onFocusChangeListener = MyMusicSearchBarFocusChangedListener()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavSelectedItem(R.id.navigation_my_music)
        setContent(Any())
        // Swipe handling is rebuilt on every resume, but only while a context is available.
        context?.let {
            view?.setBackgroundColor(ThemeUtil.getColor(requireContext(), R.attr.contentBackground))
            initSwipeToDelete(it)
        }
        // Search Bar
        searchEditText.text?.let {
            if (it.isNotEmpty()) {
                searchEditText.hint = ""
            } else {
                searchEditText.hint = getString(R.string.my_music_hint)
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        toolbarManager?.showSearchIcon()
        super.onCreateMenu(menu, menuInflater)
    }


    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Back/up with an active query clears the query; the text watcher then empties searchText
        // and brings back the search icon. The event still reaches super in every case.
        if (menuItem.itemId == android.R.id.home && searchText.isNotEmpty()) {
            clearSearchQuery()
        }
        return super.onMenuItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideSoftKeyboard(view)
    }

    /**
     * Listeners are removed here rather than when the view is destroyed, so they stay registered
     * across view recreation until onViewCreated replaces them.
     */
    override fun onDestroy() {
        super.onDestroy()
        savedSongsObserver?.let {
            SavedSongsCoordinator.removeObserver(it)
        }
        recentSongsObserver?.let {
            RecentSongsCoordinator.removeObserver(it)
        }
        identifiedSongsObserver?.let {
            IdentifiedSongsCoordinator.removeObserver(it)
        }
    }

    /**
     * Any SongItem tap is reported, whichever section it belongs to, before the base class handles
     * it.
     */
    override fun onItemClick(item: Item<*>, itemView: View) {
        (item as? SongItem)?.let {
            AnalyticsHandler.reportSavedSongTapped(it.id)
        }
        super.onItemClick(item, itemView)
    }

    override fun makeInitialListContent(): List<Any> {
        return mutableListOf<Any>(recentSection, identifiedSection, savedSection)
    }

    override fun reportAnalytics() {
        AnalyticsHandler.reportMyMusic()
    }


    /**
     * Builds a swipe callback that uses the content background colour and attaches it to the
     * recycler view.
     */
    private fun initSwipeToDelete(context: Context) {
        val swipeToDelete = object : SwipeToDeleteCallback(ThemeUtil.getColor(context, R.attr.contentBackground)) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                removeSongAt(viewHolder.adapterPosition)
            }

            // Returns 0 (not swipeable) for any row that is not a SongItem, such as section rows,
            // and START or END for song rows.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                var swipeFlags = 0
                val song = contentAdapter?.getItem(viewHolder.layoutPosition)
                if (song is SongItem) {
                    swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
                }
                return swipeFlags
            }
        }

        // Detaches the earlier helper so repeated resumes leave only one helper attached.
        swipeTouchHelper?.attachToRecyclerView(null)
        val itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        swipeTouchHelper = itemTouchHelper
    }

    /**
     * Positions that do not hold a SongItem are ignored.
     */
    fun removeSongAt(position: Int) {
        val item = contentAdapter?.getItem(position)
        if (item is SongItem) {
            removeSong(item.id)
        }
    }

    /**
     * Goes through toggleSaved, which flips the song's saved state. The resulting list change
     * reaches the saved-songs listener, which refreshes the section.
     */
    private fun removeSong(id: Long) {
        SavedSongsCoordinator.toggleSaved(id, requireContext(), snackbarManager, AnalyticsHandler)
    }

    /**
     * With an empty query the input list itself is returned. Otherwise a song is kept when its
     * title, its primary artist names or its album name contains the query, ignoring case; null
     * fields count as no match. Example: the query "love" keeps a song titled "Lovely", and keeps
     * a song with a null title whose album is "Love Songs".
     */
    private fun filterSongs(songs: RealmList<Song>): List<Song> {
        if (searchText.isEmpty()) {
            return songs
        }
        val result = ArrayList<Song>()
        for (song in songs) {
            if (searchText.isNotEmpty()) {
                val getSong = song.title?.contains(searchText, true) ?: false

                if (!getSong) {
                    if (song.primaryArtistNames?.contains(searchText, true) != true &&
                        song.album?.name?.contains(searchText, true) != true
                    ) {
                        continue
                    }
                }
            }
            result.add(song)
        }
        return result
    }

    /**
     * Same rule as filterSongs, except that only title and primary artist names are checked. The
     * title is read without a null check.
     */
    private fun filterTinySongs(songs: RealmList<TinySong>): List<TinySong> {
        if (searchText.isEmpty()) {
            return songs
        }
        val result = ArrayList<TinySong>()
        for (song in songs) {
            if (searchText.isNotEmpty()) {
                if (!song.title.contains(searchText, true)) {
                    if (song.primaryArtistNames?.contains(searchText, true) != true) {
                        continue
                    }
                }
            }
            result.add(song)
        }
        return result
    }

    private fun refreshSavedSongs(songs: RealmList<Song>) {
        val result = filterSongs(songs)
        savedSection.update(result)
    }

    private fun refreshRecentSongs(songs: RealmList<Song>) {
        val result = filterSongs(songs)
        recentSection.update(result)
    }

    private fun refreshIdentifiedSongs(songs: RealmList<TinySong>) {
        val result = filterTinySongs(songs)
        identifiedSection.update(result)
    }

    /**
     * Re-filters all three sections against the current searchText, using the coordinators'
     * current lists.
     */
    private fun updateSearch() {
        refreshSavedSongs(SavedSongsCoordinator.savedSongs)
        refreshRecentSongs(RecentSongsCoordinator.recentSongs)
        refreshIdentifiedSongs(IdentifiedSongsCoordinator.identifiedSongs)
    }

    // Clears query after hitting back icon in search bar
    private fun clearSearchQuery() {
        searchEditText.setText("")
    }

    private inner class MyMusicSearchBarTextChangedListener : TextWatcher {
        // Re-filters the sections and shows the up button in the toolbar while a query is entered
        override fun afterTextChanged(s: Editable) {
            // searchText must be assigned before updateSearch, because the filters read this field
            // and not the editable.
            searchText = s.toString()
            updateSearch()
            if (searchText.isNotEmpty()) {
                toolbarManager?.showUpButton()
            } else {
                toolbarManager?.showSearchIcon()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * The hint is hidden while the search bar has focus and restored when focus leaves.
     */
    private inner class MyMusicSearchBarFocusChangedListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                searchEditText.hint = ""
            } else {
                searchEditText.hint = getString(R.string.my_music_hint)
            }
        }
    }

}
