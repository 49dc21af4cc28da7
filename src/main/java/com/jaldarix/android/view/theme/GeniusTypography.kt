/*
 * Bundles ten text styles, from xLargeHeadline down to xTiny, into one value; whoever builds the
 * value supplies the styles.
 */
package com.jaldarix.android.view.theme

import androidx.compose.ui.text.TextStyle

data class GeniusTypography(
    val xLargeHeadline: TextStyle,
    val largeHeadline: TextStyle,
    val headline: TextStyle,
    val smallHeadline: TextStyle,
    val large: TextStyle,
    val xNormal: TextStyle,
    val normal: TextStyle,
    val small: TextStyle,
    val tiny: TextStyle,
    val xTiny: TextStyle,
)
