/*
 * Keeps one cached query of saved searches and re-runs it when the cached results are no longer
 * valid. Every add and remove goes through a new DataProvider. Observers register on whichever
 * results instance the getter returns at the time of the call.
 */
package com.jaldarix.android.core.persistence

import com.jaldarix.android.core.model.SavedSearch
import io.realm.RealmChangeListener
import io.realm.RealmResults

object SearchHistoryDataProvider {
    /**
     * Initializers and init blocks run in declaration order, so this query runs before the init
     * block calls Prefs.migrateSearchHistory.
     */
    private var _searchHistory = queryHistory()

    init {
        Prefs.migrateSearchHistory()
    }

    val searchHistory: RealmResults<SavedSearch>
        get() {
            if (!_searchHistory.isValid)
                _searchHistory = queryHistory()
            return _searchHistory
        }

    fun hasHistory(): Boolean = searchHistory.isNotEmpty()

    private fun queryHistory() =
        DataProvider().findAllSearchHistory() as RealmResults<SavedSearch>

    /**
     * Generates Java overloads, so Java callers can omit resultType (default QUERY) and id
     * (default 0).
     */
    @JvmOverloads
    fun addToSearchHistory(
        query: String,
        resultType: SavedSearch.SearchResultType = SavedSearch.SearchResultType.QUERY,
        id: Long = 0L
    ) {
        DataProvider().addToSearchHistory(query, resultType, id)
    }

    fun addSearchHistoryObserver(observer: RealmChangeListener<RealmResults<SavedSearch>>) {
        searchHistory.addChangeListener(observer)
    }

    fun removeSearchHistoryObserver(observer: RealmChangeListener<RealmResults<SavedSearch>>) {
        searchHistory.removeChangeListener(observer)
    }

    fun removeFromSearchHistory(query: String) {
        DataProvider().removeFromSearchHistory(query)
    }

    fun removeAllFromSearchHistory() {
        DataProvider().removeAllFromSearchHistory()
    }
}
