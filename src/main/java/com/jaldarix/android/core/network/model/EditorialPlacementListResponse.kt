/*
 * Holds one page of homepage content items from editorial_placements; nextPage comes from
 * next_page and defaults to 0 when absent.
 */
package com.jaldarix.android.core.network.model

import com.google.gson.annotations.SerializedName

class EditorialPlacementListResponse {
    @SerializedName("next_page")
    var nextPage: Int = 0
    @SerializedName("editorial_placements")
    var editorialPlacements: List<HomepageContentItemResponse> = emptyList()
}
