/*
 * Loads the identified-songs list from IdentifiedDataProvider once, on first use, and keeps that
 * one list. Callers add songs through the provider and register Realm change listeners on the
 * cached list.
 */
package com.jaldarix.android.coordinator

import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.persistence.provider.IdentifiedDataProvider
import io.realm.RealmChangeListener
import io.realm.RealmList

object IdentifiedSongsCoordinator {

    val identifiedSongs: RealmList<TinySong> by lazy { IdentifiedDataProvider.findIdentifiedSongs() }

    fun addIdentifiedSong(song: TinySong) =
            IdentifiedDataProvider.withConditionalRealmTransaction {
                IdentifiedDataProvider.addIdentifiedSong(song)
                IdentifiedDataProvider.trimIdentifiedSongs()
            }

    fun addObserver(observer: RealmChangeListener<RealmList<TinySong>>) =
            identifiedSongs.addChangeListener(observer)

    fun removeObserver(observer: RealmChangeListener<RealmList<TinySong>>) =
            identifiedSongs.removeChangeListener(observer)
}
