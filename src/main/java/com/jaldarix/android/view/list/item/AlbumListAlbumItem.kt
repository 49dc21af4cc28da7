/*
 * List row for a tiny album: the constructor copies the album's id, name, artists, release year
 * and cover art URL, and bind sets them on the binding.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.databinding.ItemAlbumlistAlbumBinding
import com.xwray.groupie.databinding.BindableItem

class AlbumListAlbumItem(album: TinyAlbum) : BindableItem<ItemAlbumlistAlbumBinding>() {
    val albumId: Long = album.id
    private val title: String? = album.name
    /**
     * A missing artist name or release year becomes an empty string, while a missing title or
     * image URL stays null.
     */
    private val artist: String = album.primaryArtistNames ?: ""
    private val releaseYear: String = album.releaseDateComponents?.year ?: ""
    private val imageUrl: String? = album.coverArtUrl

    override fun getLayout(): Int {
        return R.layout.item_albumlist_album
    }

    override fun bind(viewBinding: ItemAlbumlistAlbumBinding, position: Int) {
        viewBinding.title = title
        viewBinding.artist = artist
        viewBinding.releaseYear = releaseYear
        viewBinding.imageUrl = imageUrl
    }
}
