/*
 * Builds one shared Dimens scale that rises from 2.dp to 36.dp; Java code sees it under class
 * DimensKt.
 */
@file:JvmName("DimensKt")

package com.jaldarix.android.view.theme

import androidx.compose.ui.unit.dp

val dimens = Dimens(
    tiny = 2.dp,
    quarter = 4.dp,
    xSmall = 6.dp,
    half = 8.dp,
    small = 12.dp,
    full = 16.dp,
    large = 20.dp,
    xLarge = 24.dp,
    xxLarge = 28.dp,
    xxxLarge = 32.dp,
    xxxxLarge = 36.dp,
)
