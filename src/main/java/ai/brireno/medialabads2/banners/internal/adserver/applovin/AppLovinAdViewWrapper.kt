/*
 * Lets a MaxAdView be handled as a BannerView, returning the ad info supplied at construction
 * instead of reading it from the AppLovin view.
 */
package ai.brireno.medialabads2.banners.internal.adserver.applovin

import ai.brireno.medialabads2.banners.internal.BannerAdInfo
import ai.brireno.medialabads2.banners.internal.BannerView
import android.view.View
import com.applovin.mediation.ads.MaxAdView

/**
 * Wrapper class for AppLovin's MaxAdView, carrying the info of the ad it loaded.
 */
internal class AppLovinAdViewWrapper(
    private val appLovinAdView: MaxAdView,
    private val bannerAdInfo: BannerAdInfo
) : BannerView {
    override fun getView(): View = appLovinAdView

    /**
     * Pausing only stops auto-refresh, and resume restarts it.
     */
    override fun pause() = appLovinAdView.stopAutoRefresh()

    override fun resume() = appLovinAdView.startAutoRefresh()

    override fun destroy() = appLovinAdView.destroy()

    override fun getBannerAdInfo(): BannerAdInfo = bannerAdInfo
}
