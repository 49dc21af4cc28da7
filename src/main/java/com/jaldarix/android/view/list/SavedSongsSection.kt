/*
 * Lists saved songs under a header and footer, one SongItem per song, and hides when the list is
 * empty.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.SongItem
import com.xwray.groupie.Section

class SavedSongsSection(context: Context, private val snackbarManager: SnackbarManager?) : Section() {
    init {
        setHeader(HeaderItem(context.getString(R.string.mymusic_saved)))
        setFooter(FooterItem())
        setHideWhenEmpty(true)
    }

    /**
     * Each call replaces the whole body, and every new SongItem gets the same snackbar manager,
     * which may be null.
     */
    fun update(songs: List<Song>) = update(songs.map { SongItem(it.tiny, snackbarManager) })
}
