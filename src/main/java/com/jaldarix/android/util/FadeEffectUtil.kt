package com.jaldarix.android.util

import androidx.core.math.MathUtils

/**
 * @param globalPercentage [0.0f - 1.0f]
 * @param startFadePercentage [0.0f - 1.0f]
 * @param endFadePercentage [0.0f - 1.0f]
 *
 * @return [0.0f - 1.0f] where it is opaque if <= start; transparent if >= end
 */
fun calculateAlphaForRange(
    globalPercentage: Float,
    startFadePercentage: Float,
    endFadePercentage: Float
): Float {
    if (globalPercentage <= startFadePercentage) {
        return 1.0f
    }
    if (globalPercentage >= endFadePercentage) {
        return 0f
    }
    // Both early returns ensure end > start here, so range is never zero.
    val range =
        endFadePercentage - startFadePercentage
    val adjustedValue: Float =
        globalPercentage - startFadePercentage
    // Example: start 0.2, end 0.6, global 0.4 gives 1 - 0.2 / 0.4 = 0.5.
    return MathUtils.clamp(
        1 - adjustedValue / range,
        0.0f,
        1.0f
    )
}
