/*
 * Keeps recently viewed songs and artists as most-recent-first lists on the History object read
 * from the realm. Adds and trims each run through withConditionalRealmTransaction. An add removes
 * any entry with the same id and inserts the item at index 0, so each list stays unique by id. A
 * separate trim call cuts a list to its first MAX_HISTORY_ITEMS, dropping the oldest entries. Adds
 * never trim, so a list grows until a trim method is called.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.model.History
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.persistence.DataProvider
import io.realm.RealmList

object HistoryDataProvider : AnyDataProvider {

    /**
     * Each read of this property constructs a new DataProvider; no instance is kept.
     */
    override val dataProvider: DataProvider
        get() = DataProvider()

    const val MAX_HISTORY_ITEMS = 10

    fun findHistory(): History {
        return dataProvider.realm.getSingleton(History::class.java)
    }

    fun findViewedSongs(): RealmList<Song> {
        return findHistory().viewedSongs
    }

    fun addViewedSong(song: Song) {
        withConditionalRealmTransaction {
            val history = findHistory()

            // ensure song isn't already in viewed songs
            val dupes = history.viewedSongs.where().equalTo("id", song.id).findAll()
            history.viewedSongs.removeAll(dupes)

            // add song at head
            history.viewedSongs.add(0, song)
        }
    }

    fun trimViewedSongs() {
        withConditionalRealmTransaction {
            val history = findHistory()

            if (history.viewedSongs.size > MAX_HISTORY_ITEMS) {
                // take copies the first ten entries, which are the newest, into a plain list
                // before clear empties the RealmList. With 12 songs, the two oldest, at indexes 10
                // and 11, are dropped.
                val trimmed = history.viewedSongs.take(MAX_HISTORY_ITEMS)

                history.viewedSongs.clear()
                history.viewedSongs.addAll(trimmed)
            }
        }
    }

    fun findViewedAlbums(): RealmList<Album> {
        return findHistory().viewedAlbums
    }

    fun findViewedArtists(): RealmList<Artist> {
        return findHistory().viewedArtists
    }

    fun addViewedArtist(artist: Artist) {
        withConditionalRealmTransaction {
            val history = findHistory()

            // ensure artist isn't already in viewed artists
            val dupes = history.viewedArtists.where().equalTo("id", artist.id).findAll()
            history.viewedArtists.removeAll(dupes)

            // add artist at head
            history.viewedArtists.add(0, artist)
        }
    }

    fun trimViewedArtists() {
        withConditionalRealmTransaction {
            val history = findHistory()
            if (history.viewedArtists.size > 10) {
                val trimmed = history.viewedArtists.take(MAX_HISTORY_ITEMS)

                history.viewedArtists.clear()
                history.viewedArtists.addAll(trimmed)
            }
        }
    }
}
