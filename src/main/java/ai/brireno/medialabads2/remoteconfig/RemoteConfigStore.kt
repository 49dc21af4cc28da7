/*
 * Write contract that takes a complete list of feature configs to apply.
 */
package ai.brireno.medialabads2.remoteconfig

interface RemoteConfigStore {
    fun setFeatures(features: List<FeatureConfig>)
}
