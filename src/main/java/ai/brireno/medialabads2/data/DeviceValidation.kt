package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

/**
 * Body of a device validation post: the integrity token and the nonce it was made for.
 */
data class DeviceValidation(
    @SerializedName("token")
    val token: String?,
    @SerializedName("nonce")
    val nonce: String?
)
