/*
 * Providers supply a DataProvider, and the default withConditionalRealmTransaction passes each
 * write block on to it.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.GeniusRealmWrapper

interface AnyDataProvider {
    val dataProvider: DataProvider

    fun withConditionalRealmTransaction(block: (GeniusRealmWrapper) -> Unit) {
        dataProvider.withConditionalRealmTransaction(block)
    }
}
