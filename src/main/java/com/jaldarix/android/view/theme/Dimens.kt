/*
 * Declares a named scale of eleven Dp sizes; callers supply the values when they build an
 * instance.
 */
package com.jaldarix.android.view.theme

import androidx.compose.ui.unit.Dp

data class Dimens(
    val tiny: Dp,
    val quarter: Dp,
    val xSmall: Dp,
    val half: Dp,
    val small: Dp,
    val full: Dp,
    val large: Dp,
    val xLarge: Dp,
    val xxLarge: Dp,
    val xxxLarge: Dp,
    val xxxxLarge: Dp,
)
