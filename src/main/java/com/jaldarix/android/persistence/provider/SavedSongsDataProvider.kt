/*
 * Manages the user's saved songs, a list on the Saved object from the realm, with newly saved
 * songs placed at index 0. Lookups read the list directly, while toggleSaved and removeDupes
 * change it through withConditionalRealmTransaction.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.Saved
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.persistence.DataProvider
import io.realm.RealmList

object SavedSongsDataProvider : AnyDataProvider {

    override val dataProvider: DataProvider
        get() = DataProvider()

    fun findSaved(): Saved {
        return dataProvider.realm.getSingleton(Saved::class.java)
    }

    fun findSavedSongs(): RealmList<Song> {
        return findSaved().songs
    }

    fun isSongSaved(id: Long): Boolean {
        val song = dataProvider.findSong(id)
        return SavedSongsDataProvider.findSavedSongs().contains(song)
    }

    fun toggleSaved(id: Long): Boolean {
        val saved = findSaved()
        val song = dataProvider.realm.getByPrimaryKey(Song::class.java, id) ?: return false
        if (!song.isValid) return false
        withConditionalRealmTransaction {
            if (isSongSaved(id)) {
                saved.songs.removeAll { it == song }
            } else {
                saved.songs.add(0, song)
            }
        }
        // True only signals that a valid song with this id was found; it does not report whether
        // the song ends up saved or removed.
        return true
    }

    fun removeDupes() {
        val saved = findSaved()
        withConditionalRealmTransaction {
            val dupes = LinkedHashSet<Song>()
            for (song in saved.songs) {
                if (saved.songs.filter { it == song }.size > 1) {
                    dupes.add(song)
                }
            }
            // keep a single copy of each duplicated song, moved to the end
            for (song in dupes) {
                saved.songs.removeAll { it.id == song.id }
                saved.songs.add(song)
            }
        }
    }
}
