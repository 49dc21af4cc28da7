/*
 * Holds shared string constants used as route parameter keys.
 */
package com.jaldarix.android.view.navigation

object RouteParams {
    const val TEXT_COLOR = "text_color"
    const val PRIMARY_SONG_COLOR = "primary_song_color"
}
