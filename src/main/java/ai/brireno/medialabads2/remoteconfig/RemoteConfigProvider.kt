/*
 * Read contract for remote feature configs; RemoteConfigService implements it and exposes it as
 * instance.
 */
package ai.brireno.medialabads2.remoteconfig

interface RemoteConfigProvider {
    fun getFeature(name: String): FeatureConfig?
    fun getFeatures(): List<FeatureConfig>
    fun isFeatureEnabled(name: String): Boolean
    fun addConfigsRefreshListener(listener: RemoteConfigUpdateListener)
}
