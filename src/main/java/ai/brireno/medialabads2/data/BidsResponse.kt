/*
 * Holds a bid response that Gson fills from JSON keys, and turns its raw action and cache strings
 * into enum values each time they are read.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

data class BidsResponse(
    @SerializedName("cache_action") internal val cacheAction: String?,
    @SerializedName("bids") internal var bids: ArrayList<AnaBid>?,
    @SerializedName("action") internal var bidsAction: String?,
    @SerializedName("refreshRate") internal var refreshRate: Long?,
    @SerializedName("targeting") internal var targeting: Map<String, String>?
) {
    /**
     * A null or unmatched action gives DO_NOTHING; "adServer" matches in any case, but "render"
     * matches only in exact lowercase.
     */
    val action: BidAction get() {
        if (bidsAction.equals("adServer", ignoreCase = true))
            return BidAction.AD_SERVER
        if (bidsAction.equals("render"))
            return BidAction.RENDER
        return BidAction.DO_NOTHING
    }

    val cacheStrategy: CacheStrategy get() {
        // Anything other than exactly "append", including null, gives REPLACE.
        if (cacheAction =="append")
            return CacheStrategy.APPEND
        return CacheStrategy.REPLACE
    }

    /**
     * Sets override bids on tests only
     */
    fun tests_setBids(mBids: ArrayList<AnaBid>) {
        bids = mBids
    }
}
