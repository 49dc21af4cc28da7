package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.view.list.item.TrackItem
import com.xwray.groupie.Section

/**
 * The album's tracks, one row each; every row but the last has a separator. isLoggedIn decides
 * whether rows with incomplete lyrics stay enabled.
 */
class TracklistSection(private val isLoggedIn: Boolean) : Section() {
    init {
        setHideWhenEmpty(true)
    }

    fun update(trackList: TrackList) {
        update(trackList.mapIndexed { index, track -> TrackItem(track, isLoggedIn, index != trackList.lastIndex) })
    }
}
