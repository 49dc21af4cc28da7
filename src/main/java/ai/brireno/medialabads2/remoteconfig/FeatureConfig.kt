/*
 * One named remote feature: enabled flag, optional cohort and optional string value.
 */
package ai.brireno.medialabads2.remoteconfig

data class FeatureConfig(
    val name: String,
    val enabled: Boolean,
    val cohort: Long?,
    val valueString: String?
)
