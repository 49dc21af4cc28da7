/*
 * Shows the user's recent, identified and saved songs from three locally held lists, filtered by a
 * search box, with swipe-to-delete on song rows. Observers on the three coordinators are added in
 * onCreate and removed in onDestroy. Each change notification re-filters only its own list and
 * updates the matching section. Typing in the search field stores the text and re-filters all
 * three lists, while a swiped song is passed by id to SavedSongsCoordinator.toggleSaved. Nothing
 * is loaded from the network.
 */
package com.jaldarix.android.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.coordinator.IdentifiedSongsCoordinator
import com.jaldarix.android.coordinator.RecentSongsCoordinator
import com.jaldarix.android.coordinator.SavedSongsCoordinator
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.list.IdentifiedSongsSection
import com.jaldarix.android.view.list.RecentSongsSection
import com.jaldarix.android.view.list.SavedSongsSection
import com.jaldarix.android.view.list.item.SongItem
import com.jaldarix.android.view.list.touch.SwipeToDeleteCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.realm.RealmChangeListener
import io.realm.RealmList

class MyMusicFragment : ContentFragment<Any>() {
    private val recentSection = RecentSongsSection()
    private val identifiedSection = IdentifiedSongsSection()
    private val savedSection = SavedSongsSection()

    private lateinit var searchContainer: View
    private lateinit var searchEditText: TextInputEditText
    private lateinit var searchLayout: TextInputLayout
    /**
     * An empty string means no filtering. Only the search field's text watcher changes it.
     */
    private var searchText = ""
    /**
     * Kept so each onResume can detach the previous helper before attaching a new one.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SavedSongsCoordinator.addObserver(savedSongsObserver)
        RecentSongsCoordinator.addObserver(recentSongsObserver)
        IdentifiedSongsCoordinator.addObserver(identifiedSongsObserver)

        // Fills the sections with the current lists right away, since the observers only react to
        // later changes.
        refreshSavedSongs(SavedSongsCoordinator.savedSongs)
        refreshRecentSongs(RecentSongsCoordinator.recentSongs)
        refreshIdentifiedSongs(IdentifiedSongsCoordinator.identifiedSongs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                                                               R.layout.fragment_my_music,
                                                               container,
                                                               false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEmptyText(R.string.save_empty)

        searchContainer = view.findViewById(R.id.search_container)
        searchEditText = view.findViewById(R.id.search_text_view)
        searchLayout = view.findViewById(R.id.search_layout)
        searchEditText.addTextChangedListener(MyMusicSearchBarTextChangedListener())
        searchEditText.onFocusChangeListener = MyMusicSearchBarFocusChangedListener()
    }

    override fun onResume() {
        super.onResume()

        // All content here is local, so an empty object is handed to setContent on each resume.
        setContent(Any())

        toolbarManager?.requestNavigationToggle()
        supportActionBar.title = getString(R.string.nav_mymusic)
        supportActionBar.setDisplayShowTitleEnabled(true)

        context?.let { context ->
            view?.setBackgroundColor(ThemeUtil.getColor(context, R.attr.listBackground))

            // Runs on every resume; initSwipeToDelete replaces any helper attached earlier.
            initSwipeToDelete(context)
        }

        // Keeps the hint in step with the focus listener: hidden while text is present, shown when
        // the field is empty.
        searchEditText.text?.let {
            if (it.isNotEmpty()) {
                searchLayout.hint = ""
            } else {
                searchLayout.hint = getString(R.string.my_music_hint)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        KeyboardUtil.hideSoftKeyboard(view)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Must mirror the additions in onCreate so the coordinators stop calling into a destroyed
        // fragment.
        SavedSongsCoordinator.removeObserver(savedSongsObserver)
        RecentSongsCoordinator.removeObserver(recentSongsObserver)
        IdentifiedSongsCoordinator.removeObserver(identifiedSongsObserver)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The search item is removed from the menu for this screen only.
        menu.removeItem(R.id.action_search)
    }

    override fun makeInitialListContent(): List<Any> {
        return ArrayList<Any>().apply {
            add(recentSection)
            add(identifiedSection)
            add(savedSection)
        }
    }

    override fun reportAnalytics() {
        analytics.reportMyMusic()
    }

    private fun initSwipeToDelete(context: Context) {
        val backgroundColor = ThemeUtil.getColor(context, R.attr.listBackground)

        val swipeHandler = object : SwipeToDeleteCallback(backgroundColor) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                // adapterPosition is read at swipe time; removeSongAt ignores positions whose item
                // is not a SongItem.
                removeSongAt(viewHolder.adapterPosition)
            }

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val adapter = contentAdapter

                // layoutPosition decides swipeability; headers or other rows return 0 and cannot
                // be swiped at all.
                return if (adapter.getItem(viewHolder.layoutPosition) is SongItem) {
                    ItemTouchHelper.START or ItemTouchHelper.END
                } else {
                    // Only songs can be swiped away
                    0
                }
            }
        }

        // Detaching with null first stops two helpers from handling swipes on the same
        // RecyclerView.
        swipeTouchHelper?.attachToRecyclerView(null)
        val touchHelper = ItemTouchHelper(swipeHandler)
        touchHelper.attachToRecyclerView(recyclerView)
        swipeTouchHelper = touchHelper
    }

    internal fun removeSongAt(position: Int) {
        val item = contentAdapter.getItem(position)
        if (item is SongItem) {
            // Only SongItem rows lead to a removal; any other item at the position is ignored.
            removeSong(item.id)
        }
    }

    /**
     * Calls toggleSaved with the item id whatever section the row came from. If the activity is
     * not a MainActivity, the safe cast yields null and nothing happens.
     */
    private fun removeSong(id: Long) {
        (activity as? MainActivity)?.let {
            SavedSongsCoordinator.toggleSaved(id, it)
        }
    }

    /**
     * Case-insensitive substring match on title, primary artist name or album name; a null field
     * never matches. Example: searchText "bea" keeps a song titled "Beat It". With no search text,
     * the RealmList itself is returned rather than a copy.
     */
    private fun filterSongs(songs: RealmList<Song>): List<Song> {
        // No search text means we select every song
        if (searchText.isEmpty()) return songs

        val ret = ArrayList<Song>()
        songs.forEach {
            if (it.title?.contains(searchText, true) == true ||
                it.primaryArtist?.name?.contains(searchText, true) == true ||
                it.album?.name?.contains(searchText, true) == true) {
                ret.add(it)
            }
        }

        return ret
    }

    /**
     * Same rule as filterSongs but without the album check. For example, "lo" matches a TinySong
     * whose primary artist name contains "Lo" even if the title does not.
     */
    private fun filterTinySongs(songs: RealmList<TinySong>): List<TinySong> {
        // No search text means we select every song
        if (searchText.isEmpty()) return songs

        val ret = ArrayList<TinySong>()
        songs.forEach {
            if (it.title?.contains(searchText, true) == true ||
                it.primaryArtist?.name?.contains(searchText, true) == true) {
                ret.add(it)
            }
        }

        return ret
    }

    private fun refreshSavedSongs(songs: RealmList<Song>) {
        val filteredSongs = filterSongs(songs)

        savedSection.update(filteredSongs)
    }

    private fun refreshRecentSongs(songs: RealmList<Song>) {
        val filteredSongs = filterSongs(songs)

        recentSection.update(filteredSongs)
    }

    private fun refreshIdentifiedSongs(songs: RealmList<TinySong>) {
        val filteredSongs = filterTinySongs(songs)

        identifiedSection.update(filteredSongs)
    }

    /**
     * Reads the current lists straight from the coordinators, because a search change brings no
     * change notification with it.
     */
    private fun updateSearch() {
        refreshSavedSongs(SavedSongsCoordinator.savedSongs)
        refreshRecentSongs(RecentSongsCoordinator.recentSongs)
        refreshIdentifiedSongs(IdentifiedSongsCoordinator.identifiedSongs)
    }

    /**
     * Built as part of construction even though declared below onCreate, so they already exist
     * when onCreate registers them.
     */
    private val savedSongsObserver = RealmChangeListener<RealmList<Song>> {
        refreshSavedSongs(it)
    }

    private val recentSongsObserver = RealmChangeListener<RealmList<Song>> {
        refreshRecentSongs(it)
    }

    private val identifiedSongsObserver = RealmChangeListener<RealmList<TinySong>> {
        refreshIdentifiedSongs(it)
    }

    override fun loadInitialContentFromNetwork() {
        // Don't need to do anything here - all of our content is stored locally
    }

    /**
     * Only afterTextChanged does any work; it copies the full text and re-filters every section on
     * each edit.
     */
    private inner class MyMusicSearchBarTextChangedListener : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            searchText = editable.toString()

            updateSearch()
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    private inner class MyMusicSearchBarFocusChangedListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // The hint is cleared on focus and restored on blur even when text remains; onResume
            // corrects it on the next resume.
            if (hasFocus) {
                searchLayout.hint = ""
            } else {
                searchLayout.hint = getString(R.string.my_music_hint)
            }
        }
    }
}
