/*
 * Opens MainActivity on different screens under Robolectric against a local ApiServer and fires
 * toolbar actions to see where each one leads. On an artist page reached by deep link it checks
 * Share, Follow and Up. It also checks the more-options popup on a song page and Settings on the
 * signed-in user's own profile. Menu items fire through Toolbar.menu.performIdentifierAction, and
 * awaitShown recognizes screens by polling for a visible fragment of a given type. idle advances
 * the looper clock and real time by 20 ms each, so background requests can return.
 */
package com.jaldarix.android.flow.main

import com.jaldarix.android.AppHost
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.artist.ArtistFragment
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.profile.ProfileFragment
import com.jaldarix.android.flow.search.SearchComposeFragment
import com.jaldarix.android.flow.settings.SettingsComposeFragment
import com.jaldarix.android.flow.song.SongFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** The actions of the toolbar a screen hands to MainActivity, tapped on the toolbar itself. */
@RunWith(RobolectricTestRunner::class)
class ToolbarActionsTest : AppHost() {
    private lateinit var server: ApiServer
    /**
     * Set only by the login listener's onSuccess; tearDown reads it to decide whether to log out.
     */
    private var signedIn = false

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        // Comes after setBaseUrl, so whatever RestApis builds after the reset sees this test's
        // server URL.
        RestApis.reset()
    }

    @After
    fun tearDown() {
        // The store outlives the test, so a session signed in here is signed out again.
        if (signedIn) SessionCoordinator.instance.logout()
        server.stop()
    }

    @Test
    fun artistToolbarSharesGoesUpAndSearches() {
        val app = RuntimeEnvironment.getApplication()
        // An ACTION_VIEW link to an artist page, bound to MainActivity by setClass so the activity
        // itself resolves it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://jaldarix.com/artists/Marlo-vance")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        awaitShown<ArtistFragment>(activity)

        // Share hands the artist's name and page to the system's chooser.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        // nextStartedActivity returns the earliest activity intent not yet read, here the share
        // chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text must begin with the artist's name and a colon; the message shows the
        // whole text on failure.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Marlo Vance: "))

        // Following needs an account: signed out, it asks to sign in instead.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.action_follow, 0)
        idle()
        // The sign-in sheet is found by the tag it is shown under.
        val signIn = activity.supportFragmentManager.findFragmentByTag("social_callbacks_fragment_tag")
        assertTrue(signIn is AuthBottomSheet)
        (signIn as AuthBottomSheet).dismiss()

        // Up goes back to the home screen the link was opened over.
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .single { it is ImageButton && it.drawable === toolbar.navigationIcon }.performClick()
        // Up was clicked as the toolbar child that is an ImageButton whose drawable is the very
        // navigationIcon object; single fails if none or several match.
        awaitShown<HomeFragment>(activity)

        // Home's search action opens the search screen.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_search, 0)
        awaitShown<SearchComposeFragment>(activity)
    }

    @Test
    fun songToolbarMoreOptionsShares() {
        val app = RuntimeEnvironment.getApplication()
        // ACTION_OPEN_SONG carries the song id as the intent's data URI, here "1".
        val intent = Intent(MainActivity.ACTION_OPEN_SONG, Uri.parse("1")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitShown<SongFragment>(activity)
        val end = System.currentTimeMillis() + 6000
        // Waits up to six seconds for the song's title, so the page has loaded before its toolbar
        // button is used.
        while (System.currentTimeMillis() < end && !shows(activity.window.decorView, "Paper Lanterns")) idle()

        // More options opens its menu under the toolbar button; its Share entry shares the song.
        activity.findViewById<View>(R.id.action_more_options).performClick()
        // latestPopupWindow is the last popup shown in the app, here the more-options menu.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun ownProfileToolbarOpensSettings() {
        // Signs in through SessionCoordinator before the activity launches, with a listener that
        // records success in signedIn.
        SessionCoordinator.getInstance().loginWithUsernameAndPassword("lyricfan", "password1", object : SessionCoordinator.OnSessionResponseListener {
            override fun onSuccess() {
                signedIn = true
            }

            // Ignored; only onSuccess marks the session as signed in.
            override fun onAccountAvailable() {}
        })
        val end = System.currentTimeMillis() + 6000
        // Polls until onSuccess runs or six seconds pass; a failed login leaves signedIn false, so
        // tearDown skips the logout.
        while (System.currentTimeMillis() < end && !signedIn) idle()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()

        // The signed-in user's own profile offers Settings in its toolbar.
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        awaitShown<ProfileFragment>(activity)
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        awaitShown<SettingsComposeFragment>(activity)
    }

    /**
     * True when a shown TextView somewhere in the tree has exactly this text; a view that is not
     * shown stops the search in its subtree.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown &&
        (view is TextView && view.text.toString() == text || view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    /**
     * Polls for up to six seconds for a visible fragment of type T, idles once more, then asserts,
     * listing the visible fragments as the message; reified T lets the is check use the runtime
     * type.
     */
    private inline fun <reified T : Fragment> awaitShown(activity: MainActivity) {
        val end = System.currentTimeMillis() + 6000
        while (System.currentTimeMillis() < end && activity.supportFragmentManager.fragments.none { it is T && it.isVisible }) idle()
        idle()
        val shown = activity.supportFragmentManager.fragments.filter { it.isVisible }
        assertTrue(shown.toString(), shown.any { it is T })
    }

    /** Runs the main looper, frames included (the toolbar builds its menu on the next frame), while requests come back. */
    private fun idle() {
        // Twenty milliseconds of looper clock runs frames and delayed posts; the real sleep lets
        // background threads answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
