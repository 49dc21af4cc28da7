/*
 * Pairs each of five sections with a lowercase string value.
 */
package com.jaldarix.android.flow.mymusic

enum class MyMusicSection(val value: String) {
    SECTION_MAIN("main"),
    SECTION_SONGS("songs"),
    SECTION_ALBUMS("albums"),
    SECTION_ARTISTS("artists"),
    SECTION_DOWNLOADED("downloaded"),
}
