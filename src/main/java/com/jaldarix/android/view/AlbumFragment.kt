/*
 * Shows one album as a collapsing header (cover art, artist name, release year) above four list
 * sections: the bio, the tracklist, the artist's other albums and the top scholars.
 * loadInitialContentFromNetwork starts three requests: the album, the first page of tracks and the
 * leaderboard. Each callback fills its own section, and the album callback stores the album as
 * content. Once content is set, updateAlbum fills the header and the section titles, and starts
 * the request for the artist's other albums once per created view. Taps on list items and on the
 * artist name go through Navigator, and the share menu item sends a one-line text about the album.
 */
package com.jaldarix.android.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jaldarix.android.Application as GeniusApplication
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentAlbumBinding
import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.LeaderboardList
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyAlbumList
import com.jaldarix.android.core.model.TrackList
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.util.StringUtil
import com.jaldarix.android.view.list.AlbumBioSection
import com.jaldarix.android.view.list.AlbumCarouselSection
import com.jaldarix.android.view.list.LeaderboardSection
import com.jaldarix.android.view.list.TracklistSection
import com.jaldarix.android.view.list.item.BioItem
import com.jaldarix.android.view.list.item.FooterButtonItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.ScholarItem
import com.jaldarix.android.view.navigation.Navigator
import com.google.android.material.appbar.AppBarLayout
import com.xwray.groupie.Group
import com.xwray.groupie.Item

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.abs

class AlbumFragment : ContentFragment<Album>() {

    private lateinit var binding: FragmentAlbumBinding

    /**
     * Stops updateTinyAlbum from requesting the artist's albums twice, since updateAlbum can run
     * from both onViewCreated and onInitialListContentReady; onCreateView clears it, so a
     * recreated view fetches again.
     */
    private var hasFetchedAlbums = false

    private val albumBioSection = AlbumBioSection()
    internal val tracklistSection = TracklistSection()
    internal val allAlbumsSection = AlbumCarouselSection()
    internal val leaderboardSection = LeaderboardSection()

    private val albumCallback = AlbumCallback()
    private val tracksCallback = TracksCallback()
    private val leaderboardCallback = LeaderboardCallback()
    private val albumsCallback = AlbumsCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album, container, false)

        // The date stays hidden until updateTinyAlbum finds a non-null year.
        binding.setShowReleaseDate(false)

        // INVISIBLE rather than GONE keeps the label's space in the layout until updateTinyAlbum
        // shows it.
        binding.textAlbumToolbarLabel.visibility = View.INVISIBLE

        binding.appbarAlbum.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, verticalOffset ->
            val alpha = 1 - abs(verticalOffset.toFloat() / appbarLayout.totalScrollRange)
            binding.contentAlbumToolbarForeground.alpha = alpha
        })

        binding.textAlbumToolbarArtist.setOnClickListener {
            // Does nothing until an album with an artist has been loaded.
            content?.artist?.let { artist ->
                Navigator.getInstance().navigateTo(
                    Navigator.getRouteBuilder().artistWithId(artist.id))
            }
        }

        hasFetchedAlbums = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the header at once when content is already present as the view is rebuilt, without
        // waiting for the network.
        content?.let { updateAlbum(it) }
    }

    override fun loadInitialContentFromNetwork() {
        // The three requests run independently, and each fills only its own section; the tracklist
        // asks for page 1 only.
        geniusApi.getAlbum(contentId).enqueue(albumCallback)
        geniusApi.getTracks(contentId, 1).enqueue(tracksCallback)
        geniusApi.getAlbumLeaderboard(contentId).enqueue(leaderboardCallback)
    }

    override fun makeInitialListContent(): MutableList<Group> = mutableListOf(
        albumBioSection,
        tracklistSection,
        allAlbumsSection,
        leaderboardSection
    )

    override fun onInitialListContentReady(errorsByEndpoint: List<Any?>) {
        super.onInitialListContentReady(errorsByEndpoint)
        // errorsByEndpoint is only passed on; the header is refreshed from whatever album content
        // holds by now.
        content?.let { updateAlbum(it) }
    }

    private fun updateAlbum(album: Album) {
        binding.progressBarAlbum.visibility = View.GONE
        updateTinyAlbum(album.tiny)
        albumBioSection.update(album)
    }

    private fun updateTinyAlbum(album: TinyAlbum) {
        binding.toolbarAlbumCollapsing.title = album.name
        binding.artist = album.artist.name

        binding.coverArtUrl = album.coverArtUrl
        binding.textAlbumToolbarLabel.visibility = View.VISIBLE

        // Titles embed the names, so an album "X" by "Y" gives "X Tracklist", "More Y Albums" and
        // "Top X Scholars".
        tracklistSection.header = HeaderItem("${album.name} Tracklist")
        tracklistSection.footer = FooterItem()

        allAlbumsSection.header = HeaderItem("More ${album.artist.name} Albums")
        // Tapping this button is handled in onItemClick, which opens the artist's full album list.
        allAlbumsSection.footer = FooterButtonItem(getString(R.string.view_all_artist_albums, album.artist.name))

        leaderboardSection.header = HeaderItem("Top ${album.name} Scholars")

        // Reset first so that an album without a usable year hides any date shown earlier.
        binding.showReleaseDate = false
        album.releaseDateComponents?.let { comp ->
            val year = StringUtil.nullifyIfEmpty(comp.year)

            if (year != null) {
                binding.showReleaseDate = true
                binding.releaseDate = "Released $year"

                // A missing month or day falls back to "01", so a bare year still parses: year
                // 2030 alone becomes "2030-01-01". The single-letter M and d in the pattern accept
                // both "01" and "1".
                val month = StringUtil.otherwise(comp.month, "01")
                val day = StringUtil.otherwise(comp.day, "01")
                val locale = GeniusApplication.requireAppContext().resources.configuration.locale
                val releaseDate = SimpleDateFormat("yyyy-M-d", locale).parse("$year-$month-$day")
                // A release date later than the current instant turns the label from "Released
                // 2030" into "Expected 2030".
                if (releaseDate != null && releaseDate > Date()) {
                    binding.releaseDate = "Expected $year"
                }
            }
        }

        if (!hasFetchedAlbums) {
            geniusApi.getAlbumsByArtist(album.artist.id).enqueue(albumsCallback)
            hasFetchedAlbums = true
        }
    }

    override fun onItemClick(item: Item<*>, v: View) {
        // Each handled item type opens its own route, and every click, handled or not, is then
        // passed on to the superclass.
        when (item) {
            is ScholarItem -> {
                Navigator.getInstance().navigateTo(
                    Navigator.getRouteBuilder().userWithId(item.userId))
            }
            is FooterButtonItem -> {
                Navigator.getInstance().navigateTo(
                    Navigator.getRouteBuilder().albumsByArtistWithId(content!!.artist.id))
            }
            is BioItem -> {
                content?.let { content ->
                    val id = content.descriptionAnnotation?.id ?: return@let
                    Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().annotationWithId(id))
                }
            }
        }
        super.onItemClick(item, v)
    }

    // region TOOLBAR

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_shareable, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Icons are tinted white, and the toolbar and status bar are set transparent, over the
        // collapsing header.
        toolbarManager?.tintAllIcons(Color.WHITE)
        toolbarManager!!.tintToolbarAndStatus(Color.TRANSPARENT)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_share -> {
            shareAlbum()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun shareAlbum() {
        content?.let { album ->
            ShareUtil.shareText(context, "${album.artist.name} - ${album.name}: ${album.url}")
            // The share is reported with the album id after ShareUtil.shareText returns, and only
            // when an album is loaded.
            Analytics.getInstance().reportAlbumShare(album.id)
        }
    }

    // endregion

    override fun reportAnalytics() {}

    // region CALL-BACKS

    private inner class AlbumCallback : GuardedFragmentCallback<Album>() {
        override fun onSuccess(album: Album?) {
            // A null body is ignored, so content keeps its previous value; the other callbacks
            // likewise leave their sections unchanged.
            if (album != null) {
                content = album
            }
        }
    }

    private inner class TracksCallback : GuardedFragmentCallback<TrackList>() {
        override fun onSuccess(trackList: TrackList?) {
            if (trackList != null) {
                tracklistSection.update(trackList)
            }
        }
    }

    private inner class LeaderboardCallback : GuardedFragmentCallback<LeaderboardList>() {
        override fun onSuccess(leaderboardList: LeaderboardList?) {
            if (leaderboardList != null) {
                leaderboardSection.update(leaderboardList)
            }
        }
    }

    private inner class AlbumsCallback : GuardedFragmentCallback<TinyAlbumList>() {
        override fun onSuccess(albums: TinyAlbumList?) {
            if (albums != null) {
                allAlbumsSection.update(albums)
            }
        }
    }

    // endregion

    companion object {
        /**
         * The album id is handed to setArguments before the fragment is attached.
         */
        fun newInstance(albumId: Long) = AlbumFragment().apply {
            setArguments(this, albumId)
        }
    }
}
