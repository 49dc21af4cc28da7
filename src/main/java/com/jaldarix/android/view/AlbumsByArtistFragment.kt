/*
 * Lists all albums by one artist under a header that names the artist. The name comes from the
 * local DataProvider when it has the artist, otherwise from a network artist request. The albums
 * always come from a network request that fills albumsSection with one AlbumListAlbumItem per
 * album. Tapping an album opens that album's screen through Navigator.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.View

import com.jaldarix.android.R
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.view.list.item.AlbumListAlbumItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.navigation.Navigator
import com.xwray.groupie.Item
import com.xwray.groupie.Section

class AlbumsByArtistFragment : ContentFragment<Any>() {

    internal val albumsSection = Section()

    private val artistCallback = ArtistCallback()
    private val albumsByArtistCallback = AlbumsByArtistCallback()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is fixed, and the artist's name appears only in the section header.
        toolbar.title = getString(R.string.albums)
    }

    override fun loadInitialContentFromDatabase() {
        // A locally stored tiny artist saves a network call for the header; only when
        // findTinyArtist yields null is the artist fetched.
        DataProvider().findTinyArtist(contentId)?.let {
            updateHeader(it.name)
        } ?: run {
            geniusApi.getArtist(contentId).enqueue(artistCallback)
        }
    }

    override fun loadInitialContentFromNetwork() {
        geniusApi.getAlbumsByArtist(contentId).enqueue(albumsByArtistCallback)
    }

    override fun makeInitialListContent(): MutableList<Any> = mutableListOf(
        albumsSection
    )

    internal fun updateHeader(artistName: String) {
        // Does nothing while the fragment has no context, so a callback that arrives after
        // detaching leaves the header unchanged.
        context?.let {
            albumsSection.header = HeaderItem(
                it.getString(R.string.all_artist_albums, artistName))
            albumsSection.footer = FooterItem()
        }
    }

    override fun onItemClick(item: Item<*>, v: View) {
        // Unlike in AlbumFragment, the superclass sees the click before navigation starts.
        super.onItemClick(item, v)
        when (item) {
            is AlbumListAlbumItem -> {
                Navigator.getInstance().navigateTo(
                    Navigator.getRouteBuilder().albumWithId(item.albumId))
            }
        }
    }

    override fun reportAnalytics() {}

    private inner class ArtistCallback : GuardedFragmentCallback<Artist>() {
        override fun onSuccess(artist: Artist?) {
            if (artist != null) {
                updateHeader(artist.name)
            }
        }
    }

    private inner class AlbumsByArtistCallback : GuardedFragmentCallback<TinyAlbumList>() {
        override fun onSuccess(albums: TinyAlbumList?) {
            if (albums != null) {
                // content is cleared before the section is filled with the albums.
                content = null
                // Each TinyAlbum becomes one AlbumListAlbumItem, whose albumId is what onItemClick
                // navigates to.
                albumsSection.update(albums.map { AlbumListAlbumItem(it) })
            }
        }
    }

    companion object {
        fun newInstance(artistId: Long): AlbumsByArtistFragment {
            return AlbumsByArtistFragment().also {
                // artistId is the only argument, and contentId serves both the artist lookup and
                // the albums request.
                setArguments(it, artistId)
            }
        }
    }
}
