/*
 * Keeps remote feature configs in memory keyed by name and persists them as JSON in
 * SharedPreferences. At startup it replays them from there. The lazy instance requires Dagger to
 * be initialized, injects the preferences and loads the cache before first use. setFeatures
 * replaces the map, marks configs loaded, fires and clears queued refresh listeners, then saves
 * the list.
 */
package ai.brireno.medialabads2.remoteconfig

import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.util.BrireNoLog
import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The private constructor leaves the lazy instance as the only way to obtain the service.
 */
open class RemoteConfigService private constructor() : RemoteConfigServiceType {

    companion object {
        const val FEATURE_CONFIGS_KEY = "ai.brireno.medialabads2.feature_configs"

        @JvmStatic
        val instance: RemoteConfigProvider by lazy {
            // A throw here leaves the lazy uninitialized, so the next access tries again.
            if (!Dagger.isInitialized) {
                throw IllegalStateException("BrireNoAds has not been initialized")
            }
            RemoteConfigService().also {
                Dagger.sdkComponent.inject(it)
                // Loading from cache does not set configsLoaded, so listeners still wait for the
                // first setFeatures call.
                it.loadFromCache()
            }
        }
    }

    private val featureConfigs = mutableMapOf<String, FeatureConfig>()
    private val refreshListeners = mutableSetOf<RemoteConfigUpdateListener>()
    private var configsLoaded = false

    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    fun saveToPreferences(features: List<FeatureConfig>) {
        sharedPreferences.edit().putString(
            FEATURE_CONFIGS_KEY,
            Gson().toJson(features)
        ).apply()
    }

    @Synchronized
    override fun addConfigsRefreshListener(listener: RemoteConfigUpdateListener) {
        if (configsLoaded) {
            listener.onRemoteConfigUpdated()
        } else {
            refreshListeners.add(listener)
        }
    }

    fun loadFromCache() {
        val featuresJson = sharedPreferences.getString(FEATURE_CONFIGS_KEY, null)

        if (featuresJson != null) {
            // associateBy keeps the last entry when names repeat.
            val features = Gson().fromJson(featuresJson, Array<FeatureConfig>::class.java).toList()
            featureConfigs.clear()
            featureConfigs.putAll(features.associateBy { it.name })

            BrireNoLog.v("RemoteConfigService", "Loaded configs from cache: ${featureConfigs}")
        }
    }

    // Clears the in-memory configs and reloads them from the cache
    internal fun forceReinitFromCacheForTests() {
        featureConfigs.clear()
        loadFromCache()
    }

    @Synchronized
    override fun getFeature(name: String): FeatureConfig? {
        return featureConfigs[name]?.copy()
    }

    @Synchronized
    override fun getFeatures(): List<FeatureConfig> {
        // Returns a new list, but it holds the same FeatureConfig objects that are in the map.
        return featureConfigs.values.toList()
    }

    @Synchronized
    override fun isFeatureEnabled(name: String): Boolean {
        // Unknown names read as disabled.
        return featureConfigs[name]?.enabled ?: false
    }

    @Synchronized
    override fun setFeatures(features: List<FeatureConfig>) {
        featureConfigs.clear()
        featureConfigs.putAll(features.associateBy { it.name })
        // This flag is never reset, so every listener added afterwards is called immediately
        // instead of being queued.
        configsLoaded = true

        BrireNoLog.v("RemoteConfigService", "Updated remote configs: ${featureConfigs}")

        // Listeners run while the lock is held and before the save. apply then writes the
        // preferences asynchronously.
        notifyRefreshListeners()
        saveToPreferences(features)
    }

    fun notifyRefreshListeners() {
        refreshListeners.forEach {
            it.onRemoteConfigUpdated()
        }
        refreshListeners.clear()
    }
}
