/*
 * Holds a list of queries, each with a title and artist plus an optional key, provider and
 * provider_id. The primary constructor copies the given list into a private mutable one, so later
 * changes to the caller's list never reach it.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class LookupRequest(
    queries: List<Query>
) {

    private val queries: MutableList<Query> = mutableListOf()

    init {
        this.queries.addAll(queries)
    }

    /**
     * A lookup of one song by its title and artist.
     */
    constructor(title: String?, artist: String?) : this(listOf(Query(title = title, artist = artist)))

    class Query(val key: String? = null,
                val title: String?,
                val artist: String?,
                val provider: String? = null,
                @SerializedName("provider_id")
                val providerId: String? = null)
}
