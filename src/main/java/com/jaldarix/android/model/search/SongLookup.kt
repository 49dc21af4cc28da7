/*
 * Pairs a lookup key with a TinySong; getResult returns that song, or null when the object was
 * built with the no-argument constructor.
 */
package com.jaldarix.android.model.search

import com.jaldarix.android.model.TinySong

class SongLookup {
    private var key: String? = null
    private var song: TinySong? = null

    constructor() {}

    constructor(key: String, song: TinySong) {
        this.key = key
        this.song = song
    }

    fun getResult(): TinySong? {
        return song
    }
}
