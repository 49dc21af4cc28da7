/*
 * Defines the value observers receive to learn which banner operation to run, with one factory per
 * operation.
 */
package com.jaldarix.android.ads

import ai.brireno.medialabads2.banners.BrireNoAdView

/**
 * brireNoAdView stays null for every factory-built signal.
 */
data class MediaSignalUnit(
    val op: BannerOperation,
    val brireNoAdView: BrireNoAdView? = null
) {
    companion object Factory {
        @JvmStatic
        fun showBanner() = MediaSignalUnit(BannerOperation.SHOW_BANNER)

        @JvmStatic
        fun hideBanner() = MediaSignalUnit(BannerOperation.HIDE_BANNER)

        @JvmStatic
        fun clearBannerStyle() = MediaSignalUnit(BannerOperation.SET_DEFAULT_BACKGROUND)

        @JvmStatic
        fun setDarkBannerStyle() = MediaSignalUnit(BannerOperation.SET_DARK_BACKGROUND)
    }
}
