/*
 * Gson-mapped feature flag entry with name, enabled flag, cohort and string value; missing JSON
 * keys leave fields null.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

data class FeatureConfigResponse(
    @SerializedName("name")
    internal val name: String?,
    @SerializedName("enabled")
    internal val enabled: Boolean?,
    @SerializedName("cohort")
    internal val cohort: Long?,
    @SerializedName("value_string")
    internal val valueString: String?
)
