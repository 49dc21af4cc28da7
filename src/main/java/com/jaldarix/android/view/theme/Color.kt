/*
 * Defines the app's fixed Compose colors as top-level constants in 0xAARRGGBB form, where the
 * leading byte is alpha.
 */
package com.jaldarix.android.view.theme

import androidx.compose.ui.graphics.Color

val White = Color(0xFFFFFFFF)
val Black = Color(0xFF000000)
/**
 * An alpha of 00 makes this fully see-through; every other constant here uses FF, fully opaque.
 */
val Transparent = Color(0x00000000)

/**
 * Grey1 through Grey7 run from lightest to darkest.
 */
val Grey1 = Color(0xFFFAFAFA)
val Grey2 = Color(0xFFE9E9E9)
val Grey3 = Color(0xFFCCCCCC)
val Grey4 = Color(0xFF9A9A9A)
val Grey5 = Color(0xFF666666)
val Grey6 = Color(0xFF333333)
val Grey7 = Color(0xFF121212)

val GeniusYellow = Color(0xFFFFFF64)
val GeniusYellowDark = Color(0xFFE5E55A)

val WarningRed = Color(0xFFFF1464)
val AlertRed = Color(0xFFFF1414)

val AttentionRedLight = Color(0xFFFF7878)
val AttentionRedDark = Color(0xFF91494A)

val SuccessGreen = Color(0xFF0ECB27)
val SuccessGreenDark = Color(0xFF0CB623)

val Staff = Color(0xFFB0C4DE)
val Moderator = Color(0xFF7689E8)
/**
 * These are aliases, so changing GeniusYellow or White also changes Editor or Contributor.
 */
val Editor = GeniusYellow
val Mediator = Color(0xFFFF518C)
val Transcriber = Color(0xFFFFA337)
val Contributor = White

/**
 * This has the same value as Grey1, but changing one leaves the other alone.
 */
val overlayedBackground = Color(0xFFFAFAFA)
val overlayedBackgroundDark = Color(0xFF1A1A1A)
