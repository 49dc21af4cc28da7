package ai.brireno.medialabads2.banners.internal.adserver.applovin

import ai.brireno.medialabads2.banners.internal.AdaptiveHeightProvider
import android.app.Activity

/**
 * Height of an adaptive banner for the screen: 50 dp on phones, 90 dp on screens 728 dp wide or
 * more.
 */
internal class AdaptiveBannerHeightProvider : AdaptiveHeightProvider {
    override fun getHeightDp(activity: Activity): Float {
        val metrics = activity.resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density
        return if (widthDp >= 728f) 90f else 50f
    }
}
