/*
 * Holds three color ints, each marked @ColorInt: primary, secondary and text.
 */
package com.jaldarix.android.flow.album

import androidx.annotation.ColorInt

data class AlbumArtColorBundle (
    @ColorInt val primaryColor: Int,
    @ColorInt val secondaryColor: Int,
    @ColorInt val textColor: Int
)
