/*
 * Connects interstitial loading to the DFP ad server. initialize injects the DFP dependencies
 * through the interstitial component and then hands over to the base loader's setup. setAdServer
 * marks the loader as AdServer.DFP.
 */
package ai.brireno.medialabads2.interstitials.internal.mediation.dfp

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader

import android.location.Location

import com.amazon.device.ads.DTBAdResponse

internal class InterstitialLoaderDfp : InterstitialLoader() {
    override fun initialize(
        component: InterstitialComponent,
        interstitialLoaderListener: InterstitialLoaderListener
    ) {
        // Injection comes first, so the injected fields are set before the base initialize runs.
        component.inject(this) // inject the DFP specific dependencies to the Dagger
        super.initialize(component, interstitialLoaderListener)
    }

    override fun loadAd(
        bid: AnaBid?,
        response: DTBAdResponse?,
        location: Location?
    ) {

    }

    override fun setAdServer() {
        adServer = AdServer.DFP
    }

    override fun showAd() {

    }
}
