/*
 * Bundles the app's text styles into one value, from xLargeHeadline down to xTiny; as a data
 * class, copy() lets callers change single styles.
 */
package com.jaldarix.android.comments.theme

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
