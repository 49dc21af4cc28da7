/*
 * Section holding at most one bio item built from the album's description preview. It hides itself
 * when that preview is null or empty.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.view.list.item.ArtistBioItem
import com.xwray.groupie.Section

class AlbumBioSection : Section() {
    init {
        setHideWhenEmpty(true)
    }

    fun update(album: Album) {
        val bio = album.descriptionPreview
        if (bio != null && bio.isNotEmpty()) {
            update(listOf(ArtistBioItem(bio, showTopSpace = false, showBottomSpace = true)))
        } else {
            update(emptyList())
        }
    }
}
