/*
 * Ad loader for units with no ad server: it calls the base loadAd first, then renders a given bid
 * directly or reports no fill. Dependencies are injected into this instance before the base
 * initialize runs.
 */
package ai.brireno.medialabads2.banners.internal.adserver.none

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.ana.AnaErrorCode
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.BannerComponent
import android.location.Location
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse

internal class AdLoaderNoAdServer : AdLoader() {

    override fun initialize(
        component: BannerComponent,
        adViewId: String,
        adLoaderListener: AdLoaderListener
    ) {
        component.inject(this)
        super.initialize(component, adViewId, adLoaderListener)
    }

    override fun loadAd(
        adRequestId: String,
        anaBid: AnaBid?,
        apsBid: DTBAdResponse?,
        apsError: AdError?,
        location: Location?
    ) {
        super.loadAd(adRequestId, anaBid, apsBid, apsError, location)
        if(anaBid != null) {
            directRenderAnaBid(anaBid)
        } else {
            // With no bid there is nothing to render, so the listener gets the ordinal of NO_FILL
            // as the error code; the APS bid and error are not consulted here.
            adLoaderListener?.onAdLoadFailed(AnaErrorCode.NO_FILL.ordinal, null)
        }
    }

    override fun setAdServer() {
        adServer = AdServer.NONE
    }

}
