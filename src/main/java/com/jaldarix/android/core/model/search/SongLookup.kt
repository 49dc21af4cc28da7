/*
 * Pairs a lookup key with a TinySong; the song is private and can be read only through getResult.
 */
package com.jaldarix.android.core.model.search

import com.jaldarix.android.core.model.TinySong

class SongLookup() {

    var key: String? = null
    private var song: TinySong? = null

    constructor(key: String, song: TinySong) : this() {
        this.key = key
        this.song = song
    }

    fun getResult(): TinySong? {
        return song
    }

}
