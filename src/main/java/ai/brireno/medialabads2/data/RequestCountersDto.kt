package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

/**
 * Ad request counts sent with a bid request: this ad unit's and all ad units' in this session.
 */
data class RequestCountersDto(
    @SerializedName("adUnit")
    val adUnit: Int,
    @SerializedName("session")
    val session: Int
)
