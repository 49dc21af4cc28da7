/*
 * Gson-mapped summary of one bid; each field is nullable and defaults to null.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

data class TopBidDto(
    @SerializedName("value")
    internal val value: Int? = null,
    @SerializedName("bidderName")
    internal val bidderName: String? = null,
    @SerializedName("bidID")
    internal val bidID: String? = null,
)
