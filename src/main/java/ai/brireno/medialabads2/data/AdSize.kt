/*
 * Maps ad formats to fixed dp dimensions and converts them to pixels for the current display. The
 * companion picks a format by matching server-sent "WxH" strings against each constant's
 * sizeString, and falls back to INTERSTITIAL.
 */
package ai.brireno.medialabads2.data

import android.content.Context
import android.util.TypedValue
import kotlin.math.round

enum class AdSize(val widthDp: Int, val heightDp: Int) {

    UNKNOWN(-1, -1),

    /**
     * Mobile Leaderboard
     */
    BANNER(320, 50),

    /**
     * Medium Rectangle
     */
    MEDIUM_RECTANGLE(300, 250),

    INTERSTITIAL(1, 1),

    VIDEO(-1, -1);

    val sizeString: String = "${widthDp}x${heightDp}"

    /**
     * Scales dp by the display density and rounds to the nearest pixel; the -1 heights of UNKNOWN
     * and VIDEO give negative results.
     */
    fun getHeightPx(context: Context): Int = round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        heightDp.toFloat(),
        context.resources.displayMetrics
    )).toInt()

    fun getWidthPx(context: Context): Int = round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        widthDp.toFloat(),
        context.resources.displayMetrics
    )).toInt()

    companion object {
        internal fun fromStringSizes(sizes: List<String>?): AdSize {
            // Matches follow declaration order, not list order, so ["300x250","320x50"] yields
            // BANNER; "-1x-1" yields UNKNOWN rather than VIDEO.
            val filtered = values().filter { value -> sizes?.any { it == value.sizeString } ?: false }
            return if (filtered.isEmpty()) {
                INTERSTITIAL
            } else {
                filtered.first()
            }
        }
    }

}
