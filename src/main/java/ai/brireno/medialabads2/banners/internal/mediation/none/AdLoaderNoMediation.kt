package ai.brireno.medialabads2.banners.internal.mediation.none

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.BannerComponent

import android.location.Location

import com.amazon.device.ads.DTBAdResponse

/**
 * AdLoaderNoMediation
 *
 * No Mediated Ad Server must still extend the AdLoader and must implement the initialize, setAdServer and loadAd method.
 * Ads are rendered directly by the SDK.
 */
internal class AdLoaderNoMediation : AdLoader() {

    /**
     * The None-specific dependencies are injected into this instance before the shared base
     * initialization runs.
     */
    override fun initialize(
        component: BannerComponent,
        adViewId: String,
        adLoaderListener: AdLoaderListener
    ) {
        component.inject(this) // inject the None specific dependencies to the Dagger
        super.initialize(component, adViewId, adLoaderListener)
    }

    /**
     * Only an ANA bid can be shown here. The response and location arguments are ignored.
     */
    override fun loadAd(bid: AnaBid?, response: DTBAdResponse?, location: Location?) {
        if (bid != null) {
            directRenderAnaBid(bid)
        } else {
            // The error code is sent as the enum's ordinal, so reordering AnaErrorCode changes the
            // number listeners receive.
            adLoaderListener?.onAdLoadFailed(AnaErrorCode.NO_FILL.ordinal, null)
        }
    }

    override fun setAdServer() {
        adServer = AdServer.NONE
    }
}
