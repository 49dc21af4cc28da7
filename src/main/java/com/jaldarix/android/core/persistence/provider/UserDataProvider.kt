/*
 * Writes a batch of tiny users in one conditional transaction and inserts or updates each one. An
 * empty list writes nothing.
 */
package com.jaldarix.android.core.persistence.provider

import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.persistence.DataProvider

class UserDataProvider: AnyDataProvider {
    override val dataProvider: DataProvider get() = DataProvider()

    fun updateTinyUsers(users: List<TinyUser>) {
        dataProvider.withConditionalRealmTransaction {
            users.forEach { user ->
                it.copyOrUpdate(user)
            }
        }
    }
}
