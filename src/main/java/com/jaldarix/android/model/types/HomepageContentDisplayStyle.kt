/*
 * Two layout choices for homepage content, either album or default.
 */
package com.jaldarix.android.model.types

enum class HomepageContentDisplayStyle {
    ALBUM,
    DEFAULT
}
