/*
 * Loads the viewed-artists list from HistoryDataProvider once, on first use. Newly viewed artists
 * are recorded through the provider, and observers attach as Realm change listeners to the cached
 * list.
 */
package com.jaldarix.android.coordinator

import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.persistence.provider.HistoryDataProvider
import io.realm.RealmChangeListener
import io.realm.RealmList

object RecentArtistsCoordinator {

    val recentArtists: RealmList<Artist> by lazy { HistoryDataProvider.findViewedArtists() }

    /**
     * The add comes before the trim, both inside one wrapper call.
     */
    fun addViewedArtist(artist: Artist) = HistoryDataProvider.withConditionalRealmTransaction {
        HistoryDataProvider.addViewedArtist(artist)
        HistoryDataProvider.trimViewedArtists()
    }

    fun addObserver(observer: RealmChangeListener<RealmList<Artist>>) = recentArtists.addChangeListener(observer)

}
