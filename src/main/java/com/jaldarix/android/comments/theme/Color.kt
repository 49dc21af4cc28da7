/*
 * Holds the app's fixed palette as top-level Compose Color constants built from 32-bit ARGB
 * literals, whose top byte is alpha: 0xFF is opaque and 0x00 makes Transparent invisible. Grey1
 * through Grey7 run from lightest to darkest.
 */
package com.jaldarix.android.comments.theme

import androidx.compose.ui.graphics.Color

val White: Color = Color(color = 0xFFFFFFFF)
val Black: Color = Color(color = 0xFF000000)
val Transparent: Color = Color(color = 0x00000000)
val Grey1: Color = Color(color = 0xFFFAFAFA)
val Grey2: Color = Color(color = 0xFFE9E9E9)
val Grey3: Color = Color(color = 0xFFCCCCCC)
val Grey4: Color = Color(color = 0xFF9A9A9A)
val Grey5: Color = Color(color = 0xFF666666)
val Grey6: Color = Color(color = 0xFF333333)
val Grey7: Color = Color(color = 0xFF121212)
val GeniusYellow: Color = Color(color = 0xFFFFFF64)
val GeniusYellowDark: Color = Color(color = 0xFFE5E55A)
val WarningRed: Color = Color(color = 0xFFFF1464)
val AlertRed: Color = Color(color = 0xFFFF1414)
val AttentionRedLight: Color = Color(color = 0xFFFF7878)
val AttentionRedDark: Color = Color(color = 0xFF91494A)
val SuccessGreen: Color = Color(color = 0xFF0ECB27)
val SuccessGreenDark: Color = Color(color = 0xFF0CB623)
val Staff: Color = Color(color = 0xFFB0C4DE)
val Moderator: Color = Color(color = 0xFF7689E8)
/**
 * Editor and Contributor point at GeniusYellow and White, so changing those base values recolors
 * these roles too.
 */
val Editor: Color = GeniusYellow
val Mediator: Color = Color(color = 0xFFFF518C)
val Transcriber: Color = Color(color = 0xFFFFA337)
val Contributor: Color = White
/**
 * Same value as Grey1 but its own literal, so changing Grey1 leaves this unchanged.
 */
val overlayedBackground: Color = Color(color = 0xFFFAFAFA)
val overlayedBackgroundDark: Color = Color(color = 0xFF1A1A1A)
