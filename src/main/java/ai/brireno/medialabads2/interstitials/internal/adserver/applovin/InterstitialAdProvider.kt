package ai.brireno.medialabads2.interstitials.internal.adserver.applovin

import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.di.RootActivityProvider
import com.applovin.mediation.ads.MaxInterstitialAd
import javax.inject.Inject

/**
 * Makes a new AppLovin interstitial for the ad unit, on the current root Activity.
 */
internal class InterstitialAdProvider @Inject constructor(
    private val adUnit: AdUnit,
    private val rootActivityProvider: RootActivityProvider
) {
    fun get(): MaxInterstitialAd = MaxInterstitialAd(adUnit.adServerId, rootActivityProvider.activity)
}
