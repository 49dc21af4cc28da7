/*
 * Lets MoPub load and show an interstitial through the Ana adapter. load creates a fresh
 * AnaCustomEventInterstitialMoPub and reports the event, show reports only after a load has
 * created it, and invalidation is forwarded to it. Before the first load the ad network ID is an
 * empty string.
 */
package com.mopub.mobileads

import reporting.AdEventReporter
import ai.brireno.medialabads2.interstitials.internal.adserver.mopub.AnaCustomEventInterstitialMoPub
import android.app.Activity
import android.content.Context
import com.mopub.common.LifecycleListener

internal class AnaCustomEventInterstitial() : BaseAd(){

    private var moPubAdapter: AnaCustomEventInterstitialMoPub? = null

    override fun getAdNetworkId(): String {
        return moPubAdapter?.adNetworkId ?: ""
    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        return false
    }

    override fun load(context: Context, adData: AdData) {
        moPubAdapter = AnaCustomEventInterstitialMoPub()
        AdEventReporter.report()
    }

    override fun show() {
        // A show before any load skips reporting, because the adapter is still null.
        if (moPubAdapter != null) {
            AdEventReporter.report()
        }
    }

    override fun onInvalidate() {
        moPubAdapter?.onInvalidate()
    }
}
