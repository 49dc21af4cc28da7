package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of the SelmeMex ids endpoint: the envelope, the TTD uid and their lifetimes (ms).
 */
data class SelmemexIdsResponse(
    @SerializedName("envelope")
    val envelope: String? = null,
    @SerializedName("ttd_uid")
    val ttdUid: String? = null,
    @SerializedName("refresh_ttl")
    val refreshTtl: Long? = null,
    @SerializedName("issued_ttl")
    val issuedTtl: Long? = null
)
