/*
 * Gson-mapped response holding a nullable video ad tag URL from tag_url.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

internal data class VideoAdTagResponse(
    @SerializedName("tag_url")
    internal val tagUrl: String?
)
