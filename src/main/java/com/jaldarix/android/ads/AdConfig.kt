/*
 * Links an ad placement to its container background and optional ad view setup.
 */
package com.jaldarix.android.ads

import ai.brireno.medialabads2.banners.BrireNoAdView

data class AdConfig(
    val adSection: AdSection,
    val registerObstructions: (BrireNoAdView.() -> Unit)? = null,
    val containerBackground: Int,
)
