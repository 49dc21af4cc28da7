/*
 * Color helpers: hex string constants, plus Int extensions that reorder ARGB bytes into RGBA hex
 * or test for opaque white.
 */
@file:JvmName("SongArtColorBundleKt")

package com.jaldarix.android.flow.song

import androidx.annotation.ColorInt

const val GREY_2 = "#e9e9e9"

const val BLACK = "#000"

/** Formats an ARGB color int as "#RRGGBBAA". */
fun @receiver:ColorInt Int.toHexColor() = String.format("#%02X%02X%02X%02X", (this shr 16) and 0xFF, (this shr 8) and 0xFF, (this) and 0xFF, (this shr 24) and 0xFF)

/**
 * -0x1 is 0xFFFFFFFF, every channel 255.
 */
fun @receiver:ColorInt Int.isWhite() = this == -0x1
