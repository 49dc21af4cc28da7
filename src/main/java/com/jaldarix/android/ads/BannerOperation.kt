package com.jaldarix.android.ads

/** Operations that can be performed on the banner */
enum class BannerOperation {
    SHOW_BANNER,
    HIDE_BANNER,
    SET_DARK_BACKGROUND,
    SET_DEFAULT_BACKGROUND,
    REGISTER_OBSTRUCTIONS
}
