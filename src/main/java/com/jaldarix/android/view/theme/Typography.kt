/*
 * Builds two text style sets: a ten-step GeniusTypography scale in the bundled programme font
 * family, and a Material Typography. The Material Typography changes only bodyLarge and uses the
 * platform default font. Theme code provides the first through a composition local and hands the
 * second to MaterialTheme.
 */
package com.jaldarix.android.view.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jaldarix.android.R

// Declared first so it is initialized before the styles that use it
private val programmeFontFamily: FontFamily = FontFamily(
    Font(R.font.programme_regular, FontWeight.Normal),
    Font(R.font.programme_light, FontWeight.Light)
)

/**
 * Every style here requests FontWeight.Light, so the programme_light face is the one resolved
 * unless a caller copies a style with Normal weight. Line heights are roughly 1.2 times the size,
 * for example 56 to 67 and 14 to 17, except large and xNormal, which both use 24 sp.
 */
val typography = GeniusTypography(
    xLargeHeadline = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 56.sp,
        lineHeight = 67.sp,
        letterSpacing = 0.sp,
    ),
    largeHeadline = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 36.sp,
        lineHeight = 43.sp,
        letterSpacing = 0.25.sp,
    ),
    headline = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 28.sp,
        lineHeight = 34.sp,
        letterSpacing = 0.25.sp,
    ),
    smallHeadline = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 24.sp,
        lineHeight = 29.sp,
        letterSpacing = 0.25.sp,
    ),
    large = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    ),
    xNormal = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.2.sp,
    ),
    normal = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 14.sp,
        lineHeight = 17.sp,
        letterSpacing = 0.2.sp,
    ),
    small = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 12.sp,
        lineHeight = 15.sp,
        letterSpacing = 0.2.sp,
    ),
    tiny = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 11.sp,
        lineHeight = 13.sp,
        letterSpacing = 0.25.sp,
    ),
    xTiny = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = programmeFontFamily,
        fontSize = 8.sp,
        lineHeight = 10.sp,
        letterSpacing = 0.25.sp,
    ),
)

/**
 * Only bodyLarge is overridden; every other Material text role keeps the library defaults, not the
 * programme font.
 */
val materialTypography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
