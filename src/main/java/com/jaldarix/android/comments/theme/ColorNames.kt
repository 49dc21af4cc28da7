package com.jaldarix.android.comments.theme

/** The lower-case names the comments theme and screens use for the palette in Color.kt. */
val white = White
val black = Black
val grey1 = Grey1
val grey2 = Grey2
val grey3 = Grey3
val grey4 = Grey4
val grey5 = Grey5
val grey6 = Grey6
val grey7 = Grey7
val geniusYellow = GeniusYellow
val warningRed = WarningRed
val attentionRedLight = AttentionRedLight
val attentionRedDark = AttentionRedDark
val successGreen = SuccessGreen
