/*
 * Saves search results into Realm. updateFromSearchSectionList walks every hit of every section,
 * and for each result that is both a RealmModel and PersistedWithPrimaryKey it runs copyOrUpdate
 * in its own conditional transaction on a new DataProvider.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.PersistedWithPrimaryKey
import com.jaldarix.android.core.model.search.SearchSectionList
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.GeniusRealmWrapper
import io.realm.RealmModel

object SearchDataProvider: AnyDataProvider {

    override fun withConditionalRealmTransaction(function: (GeniusRealmWrapper) -> Unit) {
        super.withConditionalRealmTransaction(function)
    }

    override val dataProvider: DataProvider get() {
        return DataProvider()
    }

    fun updateFromSearchSectionList(searchSectionList: SearchSectionList) {
        searchSectionList.forEach { section ->
            section.hits.forEach {
                val result = it.result
                // Results that are not Realm models or have no primary key are skipped, since
                // copyOrUpdate matches existing rows by primary key.
                if (result is RealmModel && result is PersistedWithPrimaryKey) {
                    DataProvider().withConditionalRealmTransaction { realm ->
                        realm.copyOrUpdate(result)
                    }
                }
            }
        }
    }
}
