/*
 * Layout choices for a homepage item: an album style or the default one.
 */
package com.jaldarix.android.core.model.types

enum class HomepageContentDisplayStyle {
    ALBUM,
    DEFAULT
}
