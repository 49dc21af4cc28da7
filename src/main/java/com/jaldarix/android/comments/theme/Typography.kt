package com.jaldarix.android.comments.theme

import android.comments.generated.resources.Res
import android.comments.generated.resources.programme_light
import android.comments.generated.resources.programme_regular

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.Font

/**
 * Material 3 [Typography] seed.
 *
 * The brand styles do *not* live here — they're exposed via [GeniusTypography] / [LocalGeniusTypography].
 * This instance only gives [androidx.compose.material3.MaterialTheme] its `typography` slot.
 */
val MaterialTypography = Typography(
    bodyLarge = TextStyle(
        fontFamily = androidx.compose.ui.text.font.FontFamily.Default,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
        fontSize = 16.sp,
    ),
)

/**
 * Load `Programme` regular + light from the bundled font resources and wrap them in
 * a single [FontFamily].
 *
 * Pairs with [rememberGeniusTypography].
 */
@Composable
private fun programmeFontFamily(): FontFamily {
    // The weight given here is what the family matches against when resolving a style. Normal
    // selects the regular file and Light selects the light file.
    val regular = Font(Res.font.programme_regular, FontWeight.Normal)
    val light = Font(Res.font.programme_light, FontWeight.Light)
    // The remember is keyed on both fonts, so a new Font instance for either weight produces a new
    // FontFamily. That new family then triggers the typography rebuild below.
    return remember(regular, light) { FontFamily(regular, light) }
}

/**
 * Build a [GeniusTypography] bound to the brand [FontFamily], remembered per family.
 */
@Composable
internal fun rememberGeniusTypography(): GeniusTypography {
    val family = programmeFontFamily()
    // This is keyed on family, so all ten styles are rebuilt only when the family instance
    // changes. A rebuild gives LocalGeniusTypography a new value and recomposes every reader.
    return remember(family) {
        // Every style asks for FontWeight.Light, so the regular file is used only when a caller
        // overrides the weight. Line heights run about 1.2× the size for headlines and body text,
        // for example 56sp to 67sp and 14sp to 17sp. xNormal is looser at 16sp to 24sp, which is
        // 1.5×.
        GeniusTypography(
            xLargeHeadline = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 56.sp,
                lineHeight = 67.sp,
                letterSpacing = 0.sp,
            ),
            largeHeadline = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 36.sp,
                lineHeight = 43.sp,
                letterSpacing = 0.25.sp,
            ),
            headline = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 28.sp,
                lineHeight = 34.sp,
                letterSpacing = 0.25.sp,
            ),
            smallHeadline = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 24.sp,
                lineHeight = 29.sp,
                letterSpacing = 0.25.sp,
            ),
            large = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 18.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.sp,
            ),
            xNormal = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.2.sp,
            ),
            normal = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 14.sp,
                lineHeight = 17.sp,
                letterSpacing = 0.2.sp,
            ),
            small = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 12.sp,
                lineHeight = 15.sp,
                letterSpacing = 0.2.sp,
            ),
            tiny = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 11.sp,
                lineHeight = 13.sp,
                letterSpacing = 0.25.sp,
            ),
            xTiny = TextStyle(
                fontFamily = family,
                fontWeight = FontWeight.Light,
                fontSize = 8.sp,
                lineHeight = 10.sp,
                letterSpacing = 0.25.sp,
            ),
        )
    }
}
