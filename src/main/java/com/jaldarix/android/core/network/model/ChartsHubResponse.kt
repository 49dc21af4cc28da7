/*
 * Holds one page of entries read from chart_items; nextPage defaults to 0 when the key is absent.
 */
package com.jaldarix.android.core.network.model

import com.google.gson.annotations.SerializedName

class ChartsHubResponse {
    @SerializedName("next_page")
    var nextPage: Int = 0
    @SerializedName("chart_items")
    var chartSongs: List<ChartItemResponse> = emptyList()
}
