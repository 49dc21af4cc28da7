/*
 * Drives the artist page through the app's router and inspects its RecyclerView through
 * GeniusGroupAdapter. The first test waits for a FooterButtonItem row, scrolls it into view,
 * checks the button's label, taps it, and expects the album list for the same artist id. The
 * second test asks for an unknown artist and waits for the loading layout to be hidden. visible()
 * and footerPosition() return null or -1 while the page isn't ready, which keeps the await polling
 * instead of failing.
 */
package com.jaldarix.android.flow.artist

import com.jaldarix.android.AppHost
import android.os.Looper
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.databinding.ItemFooterButtonBinding
import com.jaldarix.android.flow.album.AlbumsByArtistFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.item.FooterButtonItem
import java.time.Duration
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/**
 * The artist page's "View all … albums" button, at the foot of its albums, opens the artist's album list;
 * an artist that fails to load doesn't leave the page loading.
 */
@RunWith(RobolectricTestRunner::class)
class ArtistAlbumsFooterTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Each test gets its own server, and Prefs and RestApis are repointed at it.
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun viewAllAlbumsButtonOpensTheArtistsAlbums() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.artistWithId(1))
        // The test waits until the artist's adapter holds a footer row.
        await { footerPosition(activity) >= 0 }

        // The footer row is scrolled into view and its button, which takes the tap, is tapped.
        val list = (visible(activity) as ArtistFragment).recyclerView!!
        // The position is read again rather than taken from the await, because the list can change
        // between calls.
        val position = footerPosition(activity)
        // RecyclerView only binds rows near the viewport, so a footer further down has no view
        // holder until it is scrolled to.
        list.scrollToPosition(position)
        await { list.findViewHolderForAdapterPosition(position) != null }
        // The binding is taken from the bound row's root view. The !! fails if the row wasn't
        // inflated through data binding.
        val button = DataBindingUtil.getBinding<ItemFooterButtonBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.button
        // The label embeds the artist's name as the server's data gives it for id 1.
        assertEquals("View all Marlo Vance albums", button.text.toString())
        // A simulated second of main-looper time lets pending posted work run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()

        await { visible(activity) is AlbumsByArtistFragment }
        // The album list receives the artist's id as its content_id argument: 1, matching
        // artistWithId(1).
        assertEquals(1L, visible(activity)!!.requireArguments().getLong("content_id"))
    }

    @Test
    fun artistTheServerCannotFindLeavesTheLoadingState() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Id 999 is taken as one the server doesn't have, so the artist request fails.
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.artistWithId(999))
        // The safe casts keep the condition false rather than throwing while another fragment
        // fills the container.
        await { (visible(activity) as? ArtistFragment)?.view?.findViewById<View>(R.id.layout_loading)?.visibility == View.GONE }
    }

    /**
     * Returns the fragment that currently occupies the main container, or null.
     */
    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    private fun footerPosition(activity: MainActivity): Int {
        // Returns -1 while the artist page, its list, or its adapter isn't there yet.
        val adapter = (visible(activity) as? ArtistFragment)?.recyclerView?.adapter as? GeniusGroupAdapter ?: return -1
        // Returns the first row holding a FooterButtonItem. For example, with 8 rows and the
        // footer last, it returns 7. It returns -1 if there is no such row.
        return (0 until adapter.itemCount).firstOrNull { adapter.getItem(it) is FooterButtonItem } ?: -1
    }
}
