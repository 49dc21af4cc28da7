/*
 * Provides the one shared Dimens instance; JvmName fixes the generated Java class name as
 * DimensKt.
 */
@file:JvmName("DimensKt")

package com.jaldarix.android.comments.theme

import androidx.compose.ui.unit.dp

/**
 * Sizes are not in declaration order: half is 8dp, between xSmall at 6dp and small at 12dp.
 */
val dimens = Dimens(
        tiny = 2.dp,
        quarter = 4.dp,
        xSmall = 6.dp,
        small = 12.dp,
        half = 8.dp,
        full = 16.dp,
        large = 20.dp,
        xLarge = 24.dp,
        xxLarge = 28.dp,
        xxxLarge = 32.dp,
        xxxxLarge = 36.dp
)
