/*
 * Names four suggestion kinds: artist, role, song and tag.
 */
package com.jaldarix.android.flow.songcredits

enum class SuggestionField {
    ARTIST,
    ROLE,
    SONG,
    TAG,
}
