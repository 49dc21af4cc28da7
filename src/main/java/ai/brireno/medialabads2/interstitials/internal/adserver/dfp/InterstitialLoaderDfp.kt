package ai.brireno.medialabads2.interstitials.internal.adserver.dfp

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader
import android.location.Location
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse

/**
 * Interstitial loader that tags its ads as AdServer.DFP. A bid to render is shown through the ANA
 * interstitial; Ad Manager interstitials are not requested, so anything else reports no fill.
 */
internal class InterstitialLoaderDfp : InterstitialLoader() {

    override fun initialize(component: InterstitialComponent, interstitialLoaderListener: InterstitialLoaderListener) {
        component.inject(this) // inject the DFP specific dependencies to the Dagger
        super.initialize(component, interstitialLoaderListener)
        initialized = true
    }

    override fun loadAd(adRequestId: String, anaBid: AnaBid?, apsBid: DTBAdResponse?, apsError: AdError?, location: Location?) {
        super.loadAd(adRequestId, anaBid, apsBid, apsError, location)
        this.anaBid = anaBid
        if (!handleDirectRender(anaBid)) {
            logger.v(TAG, "loadAd - no fill")
            interstitialLoaderListener.onLoadFailed(AnaErrorCode.NO_FILL.ordinal)
        }
    }

    override fun setAdServer() {
        setAdServer(AdServer.DFP)
    }

    override fun showAd() {
        anaInterstitial.show()
    }

    companion object {
        private const val TAG = "InterstitialLoaderDfp"
    }
}
