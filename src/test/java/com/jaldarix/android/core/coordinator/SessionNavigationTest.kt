/*
 * Launches MainActivity from the launcher intent against a local ApiServer and signs in through
 * the auth fragment that the bottom navigation's profile tab opens. After each step it checks
 * three things: which fragment fills the main container, the current user stored in DataProvider,
 * and the profile tab's title. setUp points Prefs at the server and rebuilds RestApis, and it
 * marks onboarding as accepted before any activity is launched. Each check waits by idling the
 * main looper in a loop, because the server's answers arrive from other threads.
 */
package com.jaldarix.android.core.coordinator

import com.jaldarix.android.AppHost
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.auth.AuthFragmentV7
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/**
 * Signing in on the auth screen that the bottom navigation's "Sign in" tab opens, against the API
 * stand-in, and what the navigation then shows.
 */
@RunWith(RobolectricTestRunner::class)
class SessionNavigationTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signingInTurnsTheSignInTabIntoTheUsersProfileAndSigningOutTurnsItBack() {
        val activity = launch()
        openAuthScreenAndSignIn(activity, "lyricfan", "password1")

        // The session is stored, the auth screen gives way to home and the tab becomes the account tab.
        await { visible(activity) is HomeFragment }
        // For these credentials the server's user has id 1, and that is the user stored as
        // current.
        assertEquals(1L, DataProvider().currentUser()?.id)
        // The profile tab's title changes from sign_in to account.
        assertEquals(activity.getString(R.string.account), profileItemTitle(activity))

        activity.findViewById<View>(R.id.navigation_profile).performClick()
        await { visible(activity) is ProfileFragment }
        // The profile screen opens for the signed-in user: its content_id argument is that same
        // id, 1.
        assertEquals(1L, visible(activity)!!.requireArguments().getLong("content_id"))

        // Signing out, as the settings' Log out does, takes the navigation back to home and "Sign in".
        SessionCoordinator.instance.logout()
        // After logout no user is stored, and the tab reads sign_in again.
        await { visible(activity) is HomeFragment }
        assertNull(DataProvider().currentUser())
        assertEquals(activity.getString(R.string.sign_in), profileItemTitle(activity))
    }

    @Test
    fun aWrongPasswordLeavesTheNavigationSignedOutAndShowsTheError() {
        val activity = launch()
        val auth = openAuthScreenAndSignIn(activity, "lyricfan", "wrong-password")

        val username = auth.requireView().findViewById<TextInputLayout>(R.id.sign_in_username_layout)
        // The error is set on the username layout only after the failed response comes back, so
        // the test waits for it.
        await { username.error != null }
        assertEquals("Invalid login or password", username.error.toString())
        assertNull(DataProvider().currentUser())
        // The auth fragment stays in the container, and the title is unchanged.
        assertTrue(visible(activity) is AuthFragmentV7)
        assertEquals(activity.getString(R.string.sign_in), profileItemTitle(activity))
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible. The idle
     * afterwards runs whatever that posted before the test taps anything.
     */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps the "Sign in" tab, turns the auth screen to its sign-in page and submits the credentials. */
    private fun openAuthScreenAndSignIn(activity: MainActivity, login: String, password: String): Fragment {
        // Precondition: the test starts signed out.
        assertEquals(activity.getString(R.string.sign_in), profileItemTitle(activity))
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val auth = visible(activity)
        // If the check fails, the message shows what the container held instead.
        assertTrue(auth.toString(), auth is AuthFragmentV7)
        val view = auth!!.requireView()
        // The footer text must carry exactly one ClickableSpan, since single() throws otherwise.
        // Clicking it switches the auth screen to its sign-in page.
        val footer = view.findViewById<TextView>(R.id.footer_option)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        view.findViewById<EditText>(R.id.sign_in_username).setText(login)
        view.findViewById<EditText>(R.id.sign_in_password).setText(password)
        // The click only submits the form. The result arrives later, so callers wait for it with
        // await.
        view.findViewById<View>(R.id.sign_in_button).performClick()
        return auth
    }

    /**
     * The fragment now in the main container, or null if it holds none.
     */
    private fun visible(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    private fun profileItemTitle(activity: MainActivity): String =
        activity.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navigation_profile).title.toString()

    /**
     * This private await takes precedence over the top-level one inside this class. It runs queued
     * main-looper tasks without moving the clock, 50 ms apart for up to 5 s, then asserts the
     * condition a final time.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
