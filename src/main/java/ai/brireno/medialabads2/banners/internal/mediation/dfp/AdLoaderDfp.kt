/*
 * Builds and sends a DFP banner request for one ad unit, adding an optional APS bid, custom
 * targeting, location and an ANA bid, then reports the result to the base loader. loadAd takes one
 * of three paths. It can hand back a view that finished loading after a timeout, leave the ad to
 * direct render, or call sendDfpAdRequest. sendDfpAdRequest gets a fresh PublisherAdView from the
 * provider, builds the request, and arms a timeout only when an ANA bid is present. The listener
 * passes the view or error code, plus a JSON summary of the request's extras and targeting, to the
 * base class. initialize must run first, since it injects the view provider.
 */
package ai.brireno.medialabads2.banners.internal.mediation.dfp

import ai.brireno.medialabads2.AdServer
import ai.brireno.medialabads2.banners.internal.AdLoader
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.di.BannerComponent
import sh.whisper.ads.AnaCustomEventBanner

import android.graphics.Color
import android.location.Location
import android.os.Bundle

import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.gson.JsonObject

import javax.inject.Inject
import javax.inject.Provider

class AdLoaderDfp: AdLoader() {
    companion object {
        const val TAG =  " AdLoaderDfp"
    }
    /**
     * Each get() supplies the view for one new DFP request; sendDfpAdRequest replaces
     * publisherAdView with it every time.
     */
    @Inject internal lateinit var publisherAdViewProvider: Provider<PublisherAdView>
    private lateinit var publisherAdView: PublisherAdView
    private lateinit var publisherAdRequest: PublisherAdRequest

    /**
     * The view only exists once a DFP request was sent, so a direct render or an early destroy
     * skips it.
     */
    internal override fun destroy() {
        super.destroy()
        if (::publisherAdView.isInitialized) {
            publisherAdView.destroy()
        }
    }

    internal override fun setAdServer() {
        setAdServer(AdServer.DFP)
    }

    override fun initialize(
        component: BannerComponent,
        adViewId: String,
        adLoaderListener: AdLoaderListener
    ) {
        // Injection fills publisherAdViewProvider, which sendDfpAdRequest needs before any load.
        component.inject(this)
        super.initialize(component, adViewId, adLoaderListener)
    }

    override fun loadAd(anaBid: AnaBid?,
                        apsBid: DTBAdResponse?,
                        location: Location?) {
        logger.v(TAG, "loadAd")
        this.location = location

        // This path sends nothing new: it reuses publisherAdView and publisherAdRequest from the
        // earlier request, and the bids passed in are not stored.
        if(adLoadedAfterTimeout) {
            logger.d(TAG, "Returning ad that loaded after timeout")
            val adView = PublisherAdViewWrapper(publisherAdView)
            adLoaderListener?.onAdLoaded(adView, getCustomTargetingExtraJson())
            trackEvent("Mediation Ad Rendered After Timeout")
            adRequestInProgress = false
        }
        else {
            this.anaBid = anaBid
            this.apsBid = apsBid
            // A true result means the base class rendered the ANA bid itself, so no DFP request is
            // made.
            when (handleDirectRender(anaBid)) {
                true -> {}
                false -> { sendDfpAdRequest() }
            }
        }
        // Both flags are cleared on every path, so the next call starts without a pending late ad.
        adRequestTimedOut = false
        adLoadedAfterTimeout = false
    }

    private fun sendDfpAdRequest() {
        publisherAdView = publisherAdViewProvider.get()
        publisherAdView.apply {
            adUnitId = adUnit.id
            setAdSizes(convertAdSize)
            setBackgroundColor(Color.TRANSPARENT)
            layoutParams = createLayoutParams()
            this.adListener = dfpAdListener
        }

        publisherAdRequest = getAdRequestBuilderWithCustomTargeting()

        // Only requests carrying an ANA bid are timed out
        adUnit.adServerTimeoutMilliseconds?.let {
            val timeoutMillis = it.toLong()
            // A timeout of zero or less disables it; for example, 1500 with an ANA bid posts
            // timeoutHandler 1500 ms later.
            if(timeoutMillis > 0 && anaBid != null) {
                handler.postDelayed(timeoutHandler, timeoutMillis)
            }
        }

        // An overlap is only logged and tracked: the new request still goes out and the flag stays
        // true.
        if(adRequestInProgress)  {
            logger.e(TAG,"ad request already in progress")
            trackEvent("Mediation Ad Attempt Overlap")
        }

        adRequestInProgress = true
        publisherAdView.loadAd(publisherAdRequest)
    }

    // Adds custom targeting and aps bid responses to DFP request
    private fun getAdRequestBuilderWithCustomTargeting(): PublisherAdRequest {
        var adRequest = PublisherAdRequest.Builder()

        apsBid?.also {
            // With an APS bid, the plain builder is replaced by one from DTBAdUtil, so all later
            // targeting lands on that builder.
            adRequest = DTBAdUtil.INSTANCE.createPublisherAdRequestBuilder(it)
        }

        // Each value is cast to String, and a value of any other type throws.
        customTargeting.forEach { entry ->
            adRequest.addCustomTargeting(entry.key, entry.value as String)
        }

        location?.run {
            adRequest.setLocation(this)
        }
        anaBid?.also { bid ->
            val bundle = Bundle()
            // These keys must match those read by AnaCustomEventBannerDfp.requestBannerAd, and the
            // sizes are converted from dp to pixels.
            bundle.putString("ml_ad_unit_id", adUnit.id)
            bundle.putString("ml_ad_unit_name", adUnitName)
            bundle.putString("ml_bid_id", bid.id)
            bundle.putInt("ml_width_px", util.getPixelsFromDips(context, adSize.widthDp))
            bundle.putInt("ml_height_px", util.getPixelsFromDips(context, adSize.heightDp))
            adRequest.addCustomEventExtrasBundle(AnaCustomEventBanner::class.java, bundle)
            adRequest.addCustomTargeting("w_ana_bid_id", bid.id)
            // Each targeting JSON entry becomes a targeting pair via asString.
            bid.targetingJson?.also {
                for( key in it.keySet()) {
                    val value = it.get(key)
                    adRequest.addCustomTargeting(key, value.asString)
                }
            }
        }

        return adRequest.build()
    }

    private fun addCustomEventExtrastoJson(request: PublisherAdRequest, json: JsonObject) {
        val extras =  JsonObject()
        // With no extras bundle the extras object stays empty, yet it is still added under the
        // class name.
        request.getCustomEventExtrasBundle(AnaCustomEventBanner::class.java)?.run {
            keySet()?.forEach {
                extras.addProperty(it, get(it)?.toString())
            }
        }
        json.add(AnaCustomEventBannerDfp::class.java.canonicalName, extras)
    }

    private val convertAdSize: AdSize
        get() = when(adSize) {
            // Any other SDK size falls back to BANNER.
            ai.brireno.medialabads2.data.AdSize.BANNER -> AdSize.BANNER
            ai.brireno.medialabads2.data.AdSize.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
            else -> AdSize.BANNER
        }

    /**
     * Result shape: {"<class name>": {ml_ad_unit_id: ...}, "custom_targeting": {"w_ana_bid_id":
     * "..."}}, where custom_targeting is left out when there is no targeting.
     */
    private fun getCustomTargetingExtraJson(): JsonObject {
        val json =  JsonObject()
        addCustomEventExtrastoJson(publisherAdRequest, json)
        val customJson =  JsonObject()
        publisherAdRequest.customTargeting?.run {
            keySet()?.forEach {
                customJson.addProperty(it, publisherAdRequest.customTargeting[it]?.toString())
            }
        }
        if(customJson.size() > 0) {
            json.add("custom_targeting", customJson)
        }
        return json
    }

    private val dfpAdListener = object: AdListener() {
        // Both outcomes hand the same request summary to the base class, which decides how to
        // report them.
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            mediationBannerFailed(errorCode, getCustomTargetingExtraJson())
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            mediationBannerLoaded(PublisherAdViewWrapper(publisherAdView), getCustomTargetingExtraJson())
        }
    }
}
