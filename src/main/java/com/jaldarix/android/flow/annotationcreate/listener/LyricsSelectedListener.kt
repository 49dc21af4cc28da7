/*
 * Callbacks for a lyrics selection and for copying all lyrics.
 */
package com.jaldarix.android.flow.annotationcreate.listener

interface LyricsSelectedListener {
    fun onLyricsSelection(lyricsSelected: String, itemId: Long, blockIndex: Int, offset: Int)
    fun onCopyAll()
}
