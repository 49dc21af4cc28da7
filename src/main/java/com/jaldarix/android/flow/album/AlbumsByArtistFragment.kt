/*
 * Shows all albums by one artist in a single list section. The artist's name for the header is
 * taken from the local DataProvider when stored there, or else from a getArtist network call. The
 * album list comes from getAlbumsByArtist. Both responses arrive in guarded callbacks that fill
 * the same Section, which makeInitialListContent hands to the base list. Tapping an album routes
 * to that album's screen.
 */
package com.jaldarix.android.flow.album

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.AlbumListAlbumItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import retrofit2.Call
import retrofit2.Response

class AlbumsByArtistFragment : ContentFragment<Any>() {

    companion object {
        /**
         * Builds the fragment with the artist id attached through setArguments.
         */
        fun newInstance(artistId: Long): AlbumsByArtistFragment {
            val fragment = AlbumsByArtistFragment()
            setArguments(fragment, artistId)
            return fragment
        }
    }

    /**
     * Shared by both callbacks: the artist callback sets its header and footer, and the album
     * callback replaces its items.
     */
    internal val albumsSection: Section = Section()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarManager?.setTitle(getString(R.string.albums))
        reportAnalytics()
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showUpButton()
        super.onPrepareMenu(menu)
    }

    override fun loadInitialContentFromDatabase() {
        // run returns Unit after updating the header, so the network artist lookup happens only
        // when no local artist is found.
        DataProvider().findTinyArtist(contentId)?.run {
            updateHeader(name.orEmpty())
        } ?: getGeniusApi().getArtist(contentId).enqueue(artistCallback)
    }

    override fun loadInitialContentFromNetwork() {
        getGeniusApi().getAlbumsByArtist(contentId).enqueue(albumsByArtistCallback)
    }

    private val artistCallback = object : GuardedFragmentCallback<Artist>() {
        override fun onSuccess(data: Artist?) {
            data?.run { updateHeader(name) }
        }
    }

    private val albumsByArtistCallback = object : GuardedFragmentCallback<TinyAlbumList>() {
        override fun onSuccess(data: TinyAlbumList?) {
            // Refreshing is cleared before the null check, so a null body still ends the refresh
            // state.
            setRefreshing(false)
            data?.run {
                content = null
                // update replaces the section's items with one AlbumListAlbumItem per album in the
                // response.
                albumsSection.update(map { AlbumListAlbumItem(it) })
            }
        }

        override fun onError(call: Call<TinyAlbumList>?, response: Response<TinyAlbumList>?) {
            super.onError(call, response)
            setRefreshing(false)
        }
    }

    override fun makeInitialListContent(): List<Any> = mutableListOf<Any>(albumsSection)

    internal fun updateHeader(artistName: String) {
        // Skipped when the fragment has no context, since the header text is a string resource
        // formatted with the artist name.
        this@AlbumsByArtistFragment.context?.run {
            val header = HeaderItem(getString(R.string.all_artist_albums, artistName))
            albumsSection.header = header
            albumsSection.footer = FooterItem()
        }
    }

    override fun reportAnalytics() {
        AnalyticsHandler.reportArtistAlbums(contentId)
    }

    /**
     * Only album items navigate; other item types get just the base click handling.
     */
    override fun onItemClick(item: Item<*>, v: View) {
        super.onItemClick(item, v)
        when (item) {
            is AlbumListAlbumItem -> NavigatorManager.navigateTo(
                NavigatorManager.routeBuilder.albumWithId(item.albumId)
            )
        }
    }
}
