/*
 * Loads the viewed-albums list from HistoryDataProvider once, on first use, and attaches every
 * observer as a Realm change listener to that cached list.
 */
package com.jaldarix.android.coordinator

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.persistence.provider.HistoryDataProvider
import io.realm.RealmChangeListener
import io.realm.RealmList

object RecentAlbumsCoordinator {

    val recentAlbums: RealmList<Album> by lazy { HistoryDataProvider.findViewedAlbums() }

    fun addObserver(observer: RealmChangeListener<RealmList<Album>>) = recentAlbums.addChangeListener(observer)

}
