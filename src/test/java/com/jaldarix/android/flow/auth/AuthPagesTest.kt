/*
 * Drives the auth screen's reset-password and two-factor pages through real taps against a local
 * ApiServer. Each test launches MainActivity, opens sign-in through openSignIn, and fills
 * EditTexts by view id. It then waits, with await, for titles, errors, or the home page to appear.
 * texts() also collects TextInputLayout errors, so a failure's message can be found anywhere in
 * the window. setUp clears any earlier session so that the current user starts out null.
 */
package com.jaldarix.android.flow.auth

import com.jaldarix.android.AppHost
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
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

/** The auth screen's pages past sign-in, against the API stand-in: password reset and the two-factor code. */
@RunWith(RobolectricTestRunner::class)
class AuthPagesTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        // A user signed in by an earlier test would otherwise persist and break the later null
        // check.
        SessionCoordinator.instance.clearSession()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSentResetLinkIsConfirmedAndSignInComesBackWhileAnUnknownLoginShowsTheError() {
        val activity = launch()
        val view = openSignIn(activity)
        // The reset link switches the same auth view's page. The title check confirms that the
        // switch happened.
        view.findViewById<View>(R.id.reset_password_from_sign_in).performClick()
        assertEquals(activity.getString(R.string.reset_password), view.findViewById<TextView>(R.id.title).text.toString())

        view.findViewById<EditText>(R.id.reset_password_username).setText("nobody")
        // A login the server has no account for.
        view.findViewById<View>(R.id.reset_password_button).performClick()
        // The error text is searched for across the whole window, including TextInputLayout
        // errors.
        await { "No account with that login or email" in texts(activity.window.decorView) }
        // A failed reset leaves the screen on the reset page.
        assertEquals(activity.getString(R.string.reset_password), view.findViewById<TextView>(R.id.title).text.toString())

        view.findViewById<EditText>(R.id.reset_password_username).setText("lyricfan@example.com")
        view.findViewById<View>(R.id.reset_password_button).performClick()
        // On success, the screen shows the text of R.string.odrm_download_complete.
        await { activity.getString(R.string.odrm_download_complete) in texts(activity.window.decorView) }
        // After a sent link, the title and the field group show sign-in again.
        assertEquals(activity.getString(R.string.sign_in), view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.sign_in_fields).visibility)
    }

    @Test
    fun aSecondFactorSignInAsksForTheEmailedCodeRefusesAWrongOneAndSignsInWithTheOneSent() {
        val activity = launch()
        val view = openSignIn(activity)
        view.findViewById<EditText>(R.id.sign_in_username).setText("tidewatch")
        view.findViewById<EditText>(R.id.sign_in_password).setText("password4")
        // Signing in with this account makes the server ask for a second factor rather than sign
        // in.
        view.findViewById<View>(R.id.sign_in_button).performClick()
        val title = view.findViewById<TextView>(R.id.title)
        await { title.text.toString() == activity.getString(R.string.one_more_step) }
        // The subtitle names the email address the code was sent to.
        assertEquals("We sent a confirmation code to tidewatch@example.com", view.findViewById<TextView>(R.id.subtitle).text.toString())

        // A code other than the one the server sent.
        view.findViewById<EditText>(R.id.two_fa_code).setText("12345")
        view.findViewById<View>(R.id.verify_button).performClick()
        val codeLayout = view.findViewById<TextInputLayout>(R.id.two_fa_code_layout)
        // The wrong code surfaces as the code field's error, not as a page change.
        await { codeLayout.error != null }
        assertEquals(activity.getString(R.string.invalid_confirmation_code), codeLayout.error.toString())
        // After a refused code, the app still has no current user.
        assertNull(DataProvider().currentUser())

        // sentCode reads back the code the server issued for this login, so the test never
        // hard-codes it.
        view.findViewById<EditText>(R.id.two_fa_code).setText(server.sentCode("tidewatch"))
        view.findViewById<View>(R.id.verify_button).performClick()
        // A verified code leads to home, and the user is then stored with this login.
        await { activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) is HomeFragment }
        assertEquals("tidewatch", DataProvider().currentUser()?.login)
    }

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the work that was posted while the activity was being set up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps the "Sign in" tab and turns the auth screen to its sign-in page. */
    private fun openSignIn(activity: MainActivity): View {
        // Tapping the profile tab while signed out shows the auth screen in the main container.
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)!!.requireView()
        // single() requires the footer to carry exactly one ClickableSpan. Calling its onClick
        // stands in for tapping the link.
        val footer = view.findViewById<TextView>(R.id.footer_option)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        return view
    }

    /**
     * Unlike the other tests' helpers, this one includes hidden views. It also reads
     * TextInputLayout errors, which are not TextView text.
     */
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        if (view is TextInputLayout) view.error?.let { found += it.toString() }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun await(condition: () -> Boolean) {
        // Allows five seconds of real time, idling the main looper every 50 ms.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checks the condition once more, so that a timeout fails the test right here.
        assertTrue(condition())
    }
}
