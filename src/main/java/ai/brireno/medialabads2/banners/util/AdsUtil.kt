/*
 * Sets a BrireNoAdView's layout height in pixels from its adaptiveHeightDp value, using the
 * display density.
 */
package ai.brireno.medialabads2.banners.util

import ai.brireno.medialabads2.banners.BrireNoAdView
import android.util.TypedValue
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object AdsUtil {

    @JvmStatic
    fun BrireNoAdView.setAdaptiveHeight() {
        this.layoutParams = this.layoutParams.apply {
            // For example, 50 dp at density 2.625 gives 131.25, which rounds to 131 px.
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                adaptiveHeightDp,
                context.resources.displayMetrics
            ).roundToInt()
        }
    }

}
