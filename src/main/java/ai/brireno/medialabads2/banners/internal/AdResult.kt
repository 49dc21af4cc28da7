/*
 * Pairs a loaded ad view with a result code; either may be null.
 */
package ai.brireno.medialabads2.banners.internal

internal data class AdResult(
        val adView: AdView?,
        val code: Int?
)
