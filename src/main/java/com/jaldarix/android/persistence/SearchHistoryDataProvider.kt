/*
 * Keeps one live Realm result set of saved searches for the app and routes adds and removals
 * through a new DataProvider for each call. Listeners registered here are attached to that shared
 * result set.
 */
package com.jaldarix.android.persistence

import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.util.Prefs
import io.realm.RealmChangeListener
import io.realm.RealmResults

object SearchHistoryDataProvider {

    val searchHistory = DataProvider().findAllSearchHistory() as RealmResults<SavedSearch>

    /**
     * Runs after searchHistory is built, because Kotlin runs property initialisers and init blocks
     * in source order.
     */
    init {
        // Move search history kept in preferences over to the database
        Prefs.migrateSearchHistory()
    }

    /**
     * Check if search history exists.

     * @return True if yes, false if no
     */
    fun hasHistory() = !searchHistory.isEmpty()

    /**
     * Java callers get overloads that omit id, or both id and resultType, which then default to
     * QUERY and 0.
     */
    @JvmOverloads
    fun addToSearchHistory(query: String, resultType: SavedSearch.SearchResultType = SavedSearch.SearchResultType.QUERY, id: Long = 0) {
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
