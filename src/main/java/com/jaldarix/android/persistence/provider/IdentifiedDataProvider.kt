/*
 * Keeps identified songs as a most-recent-first list of TinySong on the Identified object from the
 * realm. The list is capped at MAX_IDENTIFIED_SONGS only when the separate trim call runs. Adding
 * drops entries with the same id and inserts the song at index 0, so identifying a song again
 * moves it to the front instead of duplicating it.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.Identified
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.GeniusRealmWrapper
import io.realm.RealmList

object IdentifiedDataProvider : AnyDataProvider {

    override val dataProvider: DataProvider
        get() = DataProvider()

    private const val MAX_IDENTIFIED_SONGS = 10

    fun findIdentified(): Identified {
        return dataProvider.realm.getSingleton(Identified::class.java)
    }

    fun findIdentifiedSongs(): RealmList<TinySong> {
        return findIdentified().tinySongs
    }

    fun addIdentifiedSong(song: TinySong) {
        withConditionalRealmTransaction { realm: GeniusRealmWrapper ->
            val identified = findIdentified()

            // ensure song isn't already in identified songs
            val dupes = identified.tinySongs.where().equalTo("id", song.id).findAll()
            identified.tinySongs.removeAll(dupes)

            // add song at head
            identified.tinySongs.add(0, song)

            // After the list is changed in place, the Identified object is also passed to
            // copyOrUpdate on the wrapper given to the transaction block.
            realm.copyOrUpdate(identified)
        }
    }

    fun trimIdentifiedSongs() {
        withConditionalRealmTransaction {
            val identified = findIdentified()

            if (identified.tinySongs.size > MAX_IDENTIFIED_SONGS) {
                val trimmed = identified.tinySongs.take(MAX_IDENTIFIED_SONGS)

                identified.tinySongs.clear()
                identified.tinySongs.addAll(trimmed)
            }
        }
    }
}
