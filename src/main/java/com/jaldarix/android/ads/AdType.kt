package com.jaldarix.android.ads

import ai.brireno.medialabads2.data.AdSize

/** Pairs an ad size with its ad unit */
enum class AdType(val adSize: AdSize, val adUnit: AdUnit) {
    /**
     * Banners use the feed_2 unit and medium rectangles use the feed unit.
     */
    BANNER(
        adSize = AdSize.BANNER,
        adUnit = AdUnit.FEED_2
    ),

    MEDIUM(
        adSize = AdSize.MEDIUM_RECTANGLE,
        adUnit = AdUnit.FEED
    )
}
