/*
 * Holds small user rows for search results, replaced wholesale by either a loading row or the
 * latest results.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.view.list.item.LoadingItem
import com.jaldarix.android.view.list.item.SmallUserItem
import com.xwray.groupie.Section

class UsersSection : Section() {
    private val loadingItem = LoadingItem()

    init {
        // With no results the whole section is hidden.
        setHideWhenEmpty(true)
    }

    fun setLoading() {
        // Replaces any shown results with the single loading row until the next `update`.
        update(listOf(loadingItem))
    }

    fun update(searchResults: List<TinyUser>) {
        update(searchResults.map { SmallUserItem(it) })
    }
}
