/*
 * Loads the viewed-songs list from HistoryDataProvider once, on first use. Viewed songs are
 * recorded through the provider, looked up by id in that list, and observed through Realm
 * listeners on it.
 */
package com.jaldarix.android.coordinator

import com.jaldarix.android.core.model.Song
import com.jaldarix.android.persistence.provider.HistoryDataProvider
import io.realm.RealmChangeListener
import io.realm.RealmList

object RecentSongsCoordinator {

    val recentSongs: RealmList<Song> by lazy { HistoryDataProvider.findViewedSongs() }

    fun addViewedSong(song: Song) = HistoryDataProvider.withConditionalRealmTransaction {
        HistoryDataProvider.addViewedSong(song)
        HistoryDataProvider.trimViewedSongs()
    }

    /**
     * Scans the cached list in order and returns null when no song has this id.
     */
    fun getSongIfAny(id: Long) = recentSongs.firstOrNull { it.id == id }

    fun addObserver(observer: RealmChangeListener<RealmList<Song>>) = recentSongs.addChangeListener(observer)

    fun removeObserver(observer: RealmChangeListener<RealmList<Song>>) = recentSongs.removeChangeListener(observer)

}
