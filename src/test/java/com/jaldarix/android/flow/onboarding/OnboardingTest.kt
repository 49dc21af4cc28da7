/*
 * Launches MainActivity without the onboarding flag set, picks up the onboarding activity it
 * started, and walks that activity's pager through its buttons. page() finds the fragment for the
 * pager's current item. tap checks a button's label, clicks it and idles the main looper.
 * waitForImage holds until a page's picture has a drawable. The walk ends on the second Maybe
 * later, after which the activity must be finishing and Prefs must record onboarding as accepted.
 */
package com.jaldarix.android.flow.onboarding

import com.jaldarix.android.AppHost
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** A first start shows the onboarding pages: each button carries its word and the pages' pictures load. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Unlike the other tests' setUp, this one neither marks onboarding as accepted nor clears
        // the session, so the launch below starts the onboarding activity.
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theButtonsWalkThePagesToMaybeLater() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The onboarding activity is built from the intent MainActivity started for a result,
        // because Robolectric does not start that activity by itself.
        val activity = Robolectric.buildActivity(OnboardingActivityV7::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // Page arguments count from 1 while pager items count from 0, so item 0 is page 1.
        // single() fails if no fragment or more than one matches.
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<OnboardingFragmentV7>()
            .single { it.requireArguments().getInt("onboarding_page") == pager.currentItem + 1 }.requireView()
        fun tap(id: Int, word: String) {
            val button = page().findViewById<Button>(id)
            assertEquals(word, button.text.toString())
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap(R.id.nextButton, "Next")
        // Pages 2 and 3 must show their pictures before Next is tapped on them. On page 4 the
        // picture and the Enable now label are checked, but that button is never pressed.
        for (image in listOf(R.id.onboarding_2_image, R.id.onboarding_3_image)) {
            waitForImage(page().findViewById(image))
            tap(R.id.nextButton, "Next")
        }
        waitForImage(page().findViewById(R.id.onboarding_4_image))
        assertEquals("Enable now", page().findViewById<Button>(R.id.enableNowButton).text.toString())
        // The first Maybe later leads to the page with Sign up and Sign in. The second one closes
        // onboarding.
        tap(R.id.maybeLaterButton, "Maybe later")
        assertEquals("Sign up", page().findViewById<Button>(R.id.singUpButton).text.toString())
        assertEquals("Sign in", page().findViewById<Button>(R.id.signInButton).text.toString())
        tap(R.id.maybeLaterButton, "Maybe later")

        assertTrue(activity.isFinishing)
        assertTrue(Prefs.getOnboardingAccepted())
    }

    /** The pages load their pictures through Glide, off the main thread. */
    private fun waitForImage(image: ImageView) {
        // Polls for up to 10 s, idling the main looper and sleeping 20 ms each round so the
        // background load can post its result. A drawable still null after that fails the assert.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && image.drawable == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(image.drawable)
    }
}
