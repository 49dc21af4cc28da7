/*
 * Writes a batch of TinyUser objects with copyOrUpdate inside one withConditionalRealmTransaction
 * call; an empty list writes nothing.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.persistence.DataProvider

class UserDataProvider : AnyDataProvider {

    override val dataProvider: DataProvider
        get() = DataProvider()

    fun updateTinyUsers(users: List<TinyUser>) {
        dataProvider.withConditionalRealmTransaction { realm ->
            users.forEach {
                realm.copyOrUpdate(it)
            }
        }
    }
}
