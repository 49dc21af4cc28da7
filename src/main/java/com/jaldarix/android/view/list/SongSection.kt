package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.TinySong
import com.xwray.groupie.Group
import com.xwray.groupie.Section

/**
 * A list of song rows; hasContent tells whether songs were set, apart from header, footer and
 * placeholder.
 */
class SongSection : Section() {
    private var songItems: List<Group> = emptyList()

    fun hasContent(): Boolean = songItems.isNotEmpty()

    fun update(the: List<TinySong>) {
        songItems = ListItemFactory.makeSongItems(the)
        update(songItems)
    }
}
