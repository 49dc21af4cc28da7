/*
 * Converts a parsed feature entry to FeatureConfig, defaulting enabled to false when it is absent.
 */
@file:JvmName("FeatureConfigResponseKt")

package ai.brireno.medialabads2.data

import ai.brireno.medialabads2.remoteconfig.FeatureConfig

internal fun FeatureConfigResponse.toDomain(): FeatureConfig? {
    val configName = name
    // Null, empty or whitespace-only names return null instead of a config.
    if (configName.isNullOrBlank()) {
        return null
    }
    return FeatureConfig(
        name = configName,
        enabled = enabled ?: false,
        cohort = cohort,
        valueString = valueString
    )
}
