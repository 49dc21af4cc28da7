/*
 * Groups named Dp spacing sizes into one value, so a single instance can be passed around and read
 * by name.
 */
package com.jaldarix.android.comments.theme

import androidx.compose.ui.unit.Dp

data class Dimens(
    val tiny: Dp,
    val quarter: Dp,
    val xSmall: Dp,
    val small: Dp,
    val half: Dp,
    val full: Dp,
    val large: Dp,
    val xLarge: Dp,
    val xxLarge: Dp,
    val xxxLarge: Dp,
    val xxxxLarge: Dp
)
