/*
 * Gson-mapped wrapper for a nullable, mutable list of AnaBid under bids.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

internal data class WonBids(
    @SerializedName("bids")
    internal var bids: ArrayList<AnaBid>?,
)
