/*
 * Pairs a TinySongResponse with a type string; type defaults to empty when absent.
 */
package com.jaldarix.android.core.network.model

class ChartItemResponse {
    var item: TinySongResponse? = null
    var type: String = ""
}
