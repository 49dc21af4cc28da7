/*
 * Loads and shows an interstitial without an ad server: a given ANA bid is pre-rendered directly
 * by the ANA interstitial, a null bid reports no fill, and showing goes through that same
 * interstitial.
 */
package ai.brireno.medialabads2.interstitials.internal.mediation.none

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.InterstitialComponent
import ai.brireno.medialabads2.interstitials.internal.InterstitialLoader
import android.location.Location
import com.amazon.device.ads.DTBAdResponse

internal class InterstitialLoaderNoMediation : InterstitialLoader() {

    override fun initialize(
        component: InterstitialComponent,
        interstitialLoaderListener: InterstitialLoaderListener) {

        // Injects this subclass's dependencies first, then the base class finishes setup with the
        // same component and listener.
        component.inject(this)
        super.initialize(component, interstitialLoaderListener)
    }

    override fun loadAd(bid: AnaBid?, response: DTBAdResponse?, location: Location?) {

        // Stored even when null, so a no-fill load clears any earlier bid.
        this.anaBid = bid

        bid?.let {
            logger.v(TAG, "loadAd - direct rendering ANA bid")
            anaInterstitial.preRender(it, anaInterstitialListener, interstitialComponent)
        } ?: run {
            logger.v(TAG, "loadAd - no fill")
            // The failure code is the ordinal of NO_FILL.
            interstitialLoaderListener.onLoadFailed(AnaErrorCode.NO_FILL.ordinal)
        }
    }

    override fun setAdServer() {
        setAdServer(AdServer.NONE)
    }

    override fun showAd() {
        // Shows whatever the ANA interstitial pre-rendered in loadAd.
        anaInterstitial.show()
    }

    companion object {
        private const val TAG = "InterstitialLoaderNoMediation"
    }
}
