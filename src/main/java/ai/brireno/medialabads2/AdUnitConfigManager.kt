/*
 * Builds one dependency-injection subcomponent per named ad unit, picking banner, video or
 * interstitial from the unit's impression type, and hands these out by unit name. A request made
 * before processAdUnits has built the map is queued as a callback under that name, and
 * callListeners runs and clears the queue once the map exists. After that, requests are answered
 * at once. Processing then logs each unit and starts preloading for banner units with a positive
 * preload count. destroy drops all state, so later requests queue again until the next
 * processAdUnits call.
 */
package ai.brireno.medialabads2

import ai.brireno.medialabads2.ana.AnaBidManagerMap
import ai.brireno.medialabads2.banners.BrireNoAdViewDeveloperData
import ai.brireno.medialabads2.banners.internal.AdViewPreloadersManager
import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.data.ImpressionType
import ai.brireno.medialabads2.di.AdActivityProvider
import ai.brireno.medialabads2.di.AdSubComponent
import ai.brireno.medialabads2.di.AdaptiveConfig
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.di.BannerModule
import ai.brireno.medialabads2.di.Dagger
import ai.brireno.medialabads2.di.InterstitialModule
import ai.brireno.medialabads2.di.RootActivityProvider
import ai.brireno.medialabads2.di.VideoModule
import ai.brireno.medialabads2.util.BrireNoLog

internal open class AdUnitConfigManager(
    private val anaBidManagerMap: AnaBidManagerMap,
    private val adaptiveHeightProvider: AdaptiveHeightProvider,
    private val adViewPreloadersManager: AdViewPreloadersManager
) {

    internal var baseUrl: String? = null
        set(value) {
            // The literal text "null" is stored as a real null.
            field = if (value == "null") null
            else value
        }

    internal var acceptThirdPartyCookies: Boolean = true

    private var adUnitMap: Map<String, AdUnit>? = null
    /**
     * Null means the components are not built yet, which makes getComponentForAdUnit queue instead
     * of answering; a value is null for a unit with no known impression type.
     */
    private var adComponentMap: MutableMap<String, AdSubComponent?>? = null
    /**
     * Callbacks waiting for a component, grouped by ad unit name.
     */
    private val adComponentListeners = mutableMapOf<String, MutableList<(AdSubComponent?) -> Unit>>()

    /**
     * toMap copies only the outer map; the callback lists inside are the same mutable lists.
     */
    internal fun getAdComponentListeners() = adComponentListeners.toMap()

    @Synchronized
    internal fun destroy() {
        BrireNoLog.v("AdUnitConfigManager", "destroy")
        adUnitMap = null
        adComponentMap?.clear()
        adComponentMap = null
        adComponentListeners.clear()
    }

    @Synchronized
    internal open fun processAdUnits(
        rootActivityProvider: RootActivityProvider,
        adActivityProvider: AdActivityProvider,
        adUnits: Map<String, AdUnit>?
    ) {
        BrireNoLog.v("AdUnitConfigManager", "processAdUnits: ")
        // A null map leaves earlier state alone, and queued callbacks keep waiting.
        if (adUnits != null) {
            adUnitMap = adUnits
            createComponents(
                rootActivityProvider,
                adActivityProvider,
                adUnits
            )

            // Must follow createComponents: callListeners does nothing while adComponentMap is
            // null.
            callListeners()

            adUnits.forEach {
                val adUnitName = it.key
                val adUnit = it.value

                BrireNoLog.v("AdUnitConfigManager", "Ad unit - $adUnitName:")
                BrireNoLog.v("AdUnitConfigManager", adUnit?.toString() ?: "null")
            }

            // Runs after both maps are set, since it reads adUnitMap and looks up components in
            // adComponentMap.
            preloadBanners()
        } else {
            BrireNoLog.e("AdUnitConfigManager", "No ad units received")
        }

    }

    internal fun getAdUnitMap(): Map<String, AdUnit>? {
        return adUnitMap?.toMap()
    }

    private fun createComponents(
        rootActivityProvider: RootActivityProvider,
        adActivityProvider: AdActivityProvider,
        adUnits: Map<String, AdUnit>
    ) {
        // A fresh map replaces any earlier one, so processing again discards the old components.
        adComponentMap = mutableMapOf()
        adUnits.forEach { unitEntry ->
            createComponent(
                rootActivityProvider,
                adActivityProvider,
                unitEntry.key,
                unitEntry.value
            )
        }
    }

    @Synchronized
    internal fun getComponentForAdUnit(adUnitName: String, callback: (AdSubComponent?) -> Unit) {
        adComponentMap?.let { componentsMap ->
            BrireNoLog.v("AdUnitConfigManager", "getAdUnitByName - $adUnitName: returning immediately")

            val component = componentsMap[adUnitName]
            callback(component)
            return
        }
        BrireNoLog.v("AdUnitConfigManager", "getAdUnitByName - $adUnitName: waiting")

        adComponentListeners
            .getOrPut(adUnitName) { mutableListOf() }
            .add(callback)
    }

    internal fun getAdComponentMap(): Map<String, AdSubComponent?>? {
        return adComponentMap?.toMap()
    }

    @Synchronized
    private fun callListeners() {
        BrireNoLog.v("AdUnitConfigManager", "callListeners")
        adComponentMap?.let { componentsMap ->
            adComponentListeners.entries.forEach { entry ->
                val adUnitName = entry.key
                val list = entry.value

                // A waited-for name missing from the new map gives its callbacks null.
                val result = componentsMap[adUnitName]
                list.forEach { callback ->
                    callback(result)
                }
                // Clearing each list and then the whole map means each queued callback runs at
                // most once.
                list.clear()
            }

            adComponentListeners.clear()

        }
    }

    private fun createComponent(
        rootActivityProvider: RootActivityProvider,
        adActivityProvider: AdActivityProvider,
        adUnitName: String,
        adUnit: AdUnit?
    ) {
        // A null unit or any other impression type gives a null component, which is still stored
        // so waiters for that name receive null.
        val component = when (adUnit?.impressionType) {
            ImpressionType.BANNER -> {
                Dagger.sdkComponent.bannerComponent(
                    BannerModule(
                        rootActivityProvider,
                        adActivityProvider,
                        adUnitName,
                        adUnit,
                        adUnit.adSize,
                        anaBidManagerMap,
                        ObservableWeakSet(),
                        mutableMapOf(),
                        BrireNoAdViewDeveloperData(),
                        AdaptiveConfig(
                            false,
                            adaptiveHeightProvider.getHeightDp(rootActivityProvider.activity)
                        )
                    )

                )
            }

            ImpressionType.VIDEO -> Dagger.sdkComponent.videoComponent(
                VideoModule(
                    rootActivityProvider,
                    adUnit,
                    adUnitName
                )
            )

            ImpressionType.INTERSTITIAL -> Dagger.sdkComponent.interstitialComponent(
                InterstitialModule(
                    rootActivityProvider,
                    adUnitName,
                    adUnit,
                    anaBidManagerMap,
                    mutableMapOf()
                )
            )

            else -> null
        }

        BrireNoLog.v(
            "AdUnitConfigManager",
            "createComponent - $adUnitName, ${adUnit?.impressionType}, $component"
        )

        // createComponents sets the map just before this call, so in that path it is not null.
        adComponentMap?.put(
            adUnitName, component
        )
    }

    private fun preloadBanners() {
        adUnitMap?.entries?.forEach { unitEntry ->
            val adUnitName = unitEntry.key
            val adUnit = unitEntry.value

            val adComponent = adComponentMap?.get(adUnitName)

            // The is-check also smart-casts adComponent for the loader call; a preload count of
            // zero or less skips the unit.
            if (
                adUnit?.impressionType == ImpressionType.BANNER &&
                adComponent is BannerComponent &&
                adUnit.preloadCount > 0
            ) {
                BrireNoLog.v("AdUnitConfigManager", "Preloading ad unit - $adUnitName")

                adViewPreloadersManager.getLoaderForAdUnit(
                    adUnitName,
                    adComponent,
                    adUnit.preloadCount
                )
                    .preloadAds()
            }
        }
    }

    companion object
}
