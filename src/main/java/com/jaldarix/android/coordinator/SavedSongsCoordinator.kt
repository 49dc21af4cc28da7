/*
 * Wraps SavedSongsDataProvider so callers can check and flip a song's saved state, show an
 * undoable snackbar and report the change. Observers attach to a list fetched once, while
 * savedSongs queries the provider again on every read.
 */
package com.jaldarix.android.coordinator

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.provider.SavedSongsDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.view.SnackbarManager
import io.realm.RealmChangeListener
import io.realm.RealmList

object SavedSongsCoordinator {

    /**
     * Lazy, so this first fetch happens only after the init block below has run removeDupes.
     */
    private val observableSavedSongs: RealmList<Song> by lazy { savedSongs }

    // Clean up duplicate saved songs before the collection is first used
    init {
        SavedSongsDataProvider.removeDupes()
    }

    val savedSongs: RealmList<Song>
        get() = SavedSongsDataProvider.findSavedSongs()

    /**
     * Each call runs a fresh findSavedSongs query and scans it by id.
     */
    fun hasSong(id: Long): Boolean = savedSongs.any { it.id == id }

    fun toggleSaved(
        id: Long,
        context: Context,
        snackbarManager: SnackbarManager?,
        analytics: AnalyticsHandler
    ): Boolean {
        // Returns true whenever the provider toggle succeeds, even if findSong returns null and no
        // snackbar or analytics event follows. The undo action calls this method again with the
        // same arguments, which flips the state back.
        if (SavedSongsDataProvider.toggleSaved(id)) {
            DataProvider().findSong(id)?.let { song ->
                val isSaved = SavedSongsDataProvider.isSongSaved(id)

                val snackbarText =
                        if (isSaved) context.getString(R.string.save_success, song.title)
                        else context.getString(R.string.unsave_success, song.title)

                snackbarManager?.makeSnackbar(
                        snackbarText,
                        context.getString(R.string.undo),
                        { toggleSaved(id, context, snackbarManager, analytics) }
                )

                analytics.reportToggleSongSave(song, isSaved)
            }
            return true
        }
        return false
    }

    /**
     * Returns false when the toggle fails and true when it succeeds but the song isn't found.
     * Otherwise it returns the saved state after the toggle, so false can also mean the song is
     * now unsaved.
     */
    fun toggleSavedWithoutContext(id: Long): Boolean {
        return if (SavedSongsDataProvider.toggleSaved(id)) {
            if (DataProvider().findSong(id) != null) {
                SavedSongsDataProvider.isSongSaved(id)
            } else {
                true
            }
        } else {
            false
        }
    }

    fun addObserver(observer: RealmChangeListener<RealmList<Song>>) =
            observableSavedSongs.addChangeListener(observer)

    fun removeObserver(observer: RealmChangeListener<RealmList<Song>>) =
            observableSavedSongs.removeChangeListener(observer)

}
