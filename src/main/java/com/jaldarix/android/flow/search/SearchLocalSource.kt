/*
 * Describes the locally stored data that search reads and writes: search history, recently played
 * songs and trending songs, plus Realm listeners that fire when history changes. Default passes
 * each call straight to singleton providers and the suggestions coordinator. History reads, writes
 * and observers therefore all go through SearchHistoryDataProvider.
 */
package com.jaldarix.android.flow.search

import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.SearchHistoryDataProvider
import com.jaldarix.android.core.coordinator.SuggestionsCoordinator
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * Local data source for search functionality.
 * Provides access to data stored locally.
 */
interface SearchLocalSource {
    fun getHistory(): List<SavedSearch>
    suspend fun recentlyPlayed(): List<TinySong>
    fun trendingSongs(): List<TinySong>
    /**
     * With the defaults, a call with only a query string stores a QUERY entry with id 0.
     */
    fun addToHistory(query: String, type: SavedSearch.SearchResultType = SavedSearch.SearchResultType.QUERY, id: Long = 0)
    fun addHistoryObserver(observer: RealmChangeListener<RealmResults<SavedSearch>>)
    fun removeHistoryObserver(observer: RealmChangeListener<RealmResults<SavedSearch>>)

    object Default : SearchLocalSource {
        override fun getHistory(): List<SavedSearch> = SearchHistoryDataProvider.searchHistory

        // This is the only suspending member, because the suggestions come from a suspend call on
        // the coordinator.
        override suspend fun recentlyPlayed(): List<TinySong> = SuggestionsCoordinator.getSuggestions()

        // Creates a new DataProvider on every call and returns the chartSongs of the home page it
        // finds or creates.
        override fun trendingSongs(): List<TinySong> = DataProvider().findOrCreateHomePage().chartSongs

        override fun addToHistory(query: String, type: SavedSearch.SearchResultType, id: Long) {
            SearchHistoryDataProvider.addToSearchHistory(query, type, id)
        }

        override fun addHistoryObserver(observer: RealmChangeListener<RealmResults<SavedSearch>>) {
            SearchHistoryDataProvider.addSearchHistoryObserver(observer)
        }

        override fun removeHistoryObserver(observer: RealmChangeListener<RealmResults<SavedSearch>>) {
            SearchHistoryDataProvider.removeSearchHistoryObserver(observer)
        }
    }
}
