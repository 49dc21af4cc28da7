/*
 * Gson-mapped nonce and its time-to-live in milliseconds, both nullable.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

data class DeviceValidationResponse(
    @SerializedName("nonce")
    internal val nonce: String?,
    @SerializedName("ttl_ms")
    internal val ttlMillis: Long?
)
