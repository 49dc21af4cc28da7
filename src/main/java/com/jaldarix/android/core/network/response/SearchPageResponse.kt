/*
 * A page of search result sections parsed by Gson.
 */
package com.jaldarix.android.core.network.response

import com.jaldarix.android.core.model.search.Hit
import com.jaldarix.android.core.model.search.SearchSection
import com.google.gson.annotations.SerializedName

class SearchPageResponse(
    @SerializedName("sections") val sections: List<SearchSection>? = null,
    @SerializedName("next_page") val nextPage: Int? = null
) {
    /**
     * Joins the hits of every non-null section in section order; a null section list gives an
     * empty list.
     */
    fun getHits(): List<Hit<*>> = sections.orEmpty().filterNotNull().flatMap { it.hits }
}
