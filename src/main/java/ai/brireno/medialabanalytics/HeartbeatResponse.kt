package ai.brireno.medialabanalytics

import com.google.gson.annotations.SerializedName

/**
 * Reply to a heartbeat: how long to wait before the next one.
 */
internal data class HeartbeatResponse(
    @SerializedName("back_off_seconds")
    val backOffSeconds: Int? = null
)
