/*
 * Loader for ad units without an ad server, tagged AdServer.NONE. A present ANA bid is
 * pre-rendered through the ANA interstitial, and a missing bid reports NO_FILL at once. showAd
 * hands display to that same interstitial.
 */
package ai.brireno.medialabads2.interstitials.internal.adserver.none

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader
import android.location.Location
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse

/**
 * Loader for ad units without an ad server: only an ANA bid can fill it.
 */
internal class InterstitialLoaderNoAdServer : InterstitialLoader() {

    /**
     * Subclass members are injected before super.initialize, and initialized is set only after
     * both steps return.
     */
    override fun initialize(component: InterstitialComponent, interstitialLoaderListener: InterstitialLoaderListener) {
        component.inject(this)
        super.initialize(component, interstitialLoaderListener)
        initialized = true
    }

    override fun loadAd(adRequestId: String, anaBid: AnaBid?, apsBid: DTBAdResponse?, apsError: AdError?, location: Location?) {
        super.loadAd(adRequestId, anaBid, apsBid, apsError, location)
        // Stored even when null, which clears any bid kept from an earlier load.
        this.anaBid = anaBid
        // Any non-null bid is rendered whatever its action, unlike handleDirectRender, and
        // adRequestInProgress is not set on this path.
        anaBid?.let {
            logger.v(TAG, "loadAd - direct rendering ANA bid")
            anaInterstitial.preRender(it, anaInterstitialListener, interstitialComponent)
        } ?: run {
            logger.v(TAG, "loadAd - no fill")
            // NO_FILL is sent as its enum ordinal, the Int form the listener takes.
            interstitialLoaderListener.onLoadFailed(AnaErrorCode.NO_FILL.ordinal)
        }
    }

    override fun setAdServer() {
        setAdServer(AdServer.NONE)
    }

    override fun showAd() {
        anaInterstitial.show()
    }

    companion object {
        private const val TAG = "InterstitialLoaderNoAdServer"
    }
}
