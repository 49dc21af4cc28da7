/*
 * Shows a single social item for the artist when at least one of its Instagram, Twitter or
 * Facebook names is present and not blank.
 */
package com.jaldarix.android.view.list

import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.view.list.item.ArtistSocialItem
import com.xwray.groupie.Section

class ArtistSocialSection : Section() {
    fun updateArtist(artist: Artist) {
        val accounts = listOfNotNull(artist.instagramName, artist.twitterName, artist.facebookName)
        if (accounts.any { it.isNotBlank() }) {
            update(listOf(ArtistSocialItem(artist)))
        } else {
            update(emptyList())
        }
    }
}
