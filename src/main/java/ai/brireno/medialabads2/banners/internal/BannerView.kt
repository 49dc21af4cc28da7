package ai.brireno.medialabads2.banners.internal

import android.view.View

/**
 * A loaded banner of any ad source, as the banner controllers handle it.
 */
interface BannerView {
    fun getView(): View
    fun pause()
    fun resume()
    fun destroy()
    fun getBannerAdInfo(): BannerAdInfo
}
