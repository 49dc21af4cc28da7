/*
 * Lets each provider supply its own DataProvider and inherit a helper that forwards to that
 * provider's conditional realm transaction.
 */
package com.jaldarix.android.core.persistence.provider

import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.GeniusRealmWrapper

interface AnyDataProvider {
    val dataProvider: DataProvider

    fun withConditionalRealmTransaction(block: (GeniusRealmWrapper) -> Unit) {
        dataProvider.withConditionalRealmTransaction(block)
    }
}
