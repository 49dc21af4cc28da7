/*
 * Adapts an AdManagerAdView to the BannerView interface: pause, resume and destroy go straight to
 * the wrapped view, and the BannerAdInfo given at construction is returned unchanged.
 */
package ai.brireno.medialabads2.banners.internal.adserver.dfp

import ai.brireno.medialabads2.banners.internal.BannerAdInfo
import ai.brireno.medialabads2.banners.internal.BannerView
import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Wrapper class for Google's AdManagerAdView, carrying the info of the ad it loaded.
 */
internal class AdManagerAdViewWrapper(
    private val adManagerAdView: AdManagerAdView,
    private val bannerAdInfo: BannerAdInfo
) : BannerView {
    /**
     * Returns the wrapped view itself, so adding it to a layout shows the ad.
     */
    override fun getView(): View = adManagerAdView

    override fun pause() = adManagerAdView.pause()

    override fun resume() = adManagerAdView.resume()

    override fun destroy() = adManagerAdView.destroy()

    override fun getBannerAdInfo(): BannerAdInfo = bannerAdInfo
}
