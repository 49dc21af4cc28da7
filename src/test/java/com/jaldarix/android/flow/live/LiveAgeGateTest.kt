/*
 * Drives MainActivity under Robolectric against a local ApiServer to check the live age gate. Each
 * test opens the gate's route through NavigatorManager and waits for LiveAgeGateFragment in the
 * main container. It then taps the square button and confirms a birthday on the DatePickerDialog
 * that the button opens. setUp must run before any activity is built, since it points Prefs at the
 * server's URL and resets RestApis; tearDown stops the server. Results are read from the fragment
 * in layout_main_container and from the flags kept in LivePrefs.
 */
package com.jaldarix.android.flow.live

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaldarix.android.AppHost
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.live.ui.LiveAgeGateFragment
import com.jaldarix.android.flow.live.ui.LiveFeedFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.widget.SquareButton
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.api.ApiServer
import com.jaldarix.android.util.Prefs as LivePrefs

/**
 * The live age gate's route opens its screen, whose square button takes its state list animator by number (public.xml);
 * the birthday picked there is sent to the API, whose answer opens the live feed or shows the refusal.
 */
@RunWith(RobolectricTestRunner::class)
class LiveAgeGateTest : AppHost() {
    /**
     * Started anew in setUp for every test and stopped in tearDown.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        // Comes after setBaseUrl, so whatever RestApis builds after the reset sees this test's
        // server URL.
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun adultBirthdayOpensTheLiveFeed() {
        val activity = openAgeGate().get()
        // The gate's prompt must be among the shown texts before any date is picked; texts skips
        // views that are not shown.
        assertTrue("Select your birthday" in texts(visible(activity)!!.requireView()))
        // A January birthday: the picker counts months from 0.
        pickBirthday(activity, 1990, 0, 15)

        // await keeps polling until the API's answer has replaced the gate with the feed in the
        // main container.
        await { visible(activity) is LiveFeedFragment }
        // Both flags must be set on the adult path: access granted and validation recorded.
        assertTrue(LivePrefs.canViewLive && LivePrefs.ageValidationIsDone)
        assertTrue(LivePrefs.liveAccessToken.isNotEmpty())
        // After its loading pause the feed shows its empty state; nothing fills its container here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The empty state and the feed's container must both be shown at once.
        assertTrue(visible(activity)!!.requireView().findViewById<View>(R.id.layout_empty).isShown)
        assertTrue(visible(activity)!!.requireView().findViewById<View>(R.id.live_fragment_container).isShown)
    }

    @Test
    fun underageBirthdayShowsTheRefusal() {
        val activity = openAgeGate().get()
        // The picker's months are 0-based, so monthValue is lowered by one: a March date is passed
        // as month 2.
        val tenYearsAgo = LocalDate.now().minusYears(10)
        pickBirthday(activity, tenYearsAgo.year, tenYearsAgo.monthValue - 1, tenYearsAgo.dayOfMonth)

        // On refusal the gate stays in front, so the cast expects LiveAgeGateFragment rather than
        // the feed.
        val gate = visible(activity) as LiveAgeGateFragment
        await { gate.requireView().findViewById<View>(R.id.error_container).isShown }
        assertEquals(activity.getString(R.string.live_age_gate_error_text), gate.requireView().findViewById<TextView>(R.id.error_text).text.toString())
        // While the error is shown, the form's main container is hidden.
        assertFalse(gate.requireView().findViewById<View>(R.id.main_container).isShown)
        assertFalse(LivePrefs.canViewLive)
        // Validation counts as done even though access is refused.
        assertTrue(LivePrefs.ageValidationIsDone)
    }

    @Test
    fun birthdayPickedAfterRotationOpensTheLiveFeed() {
        val controller = openAgeGate()
        // Lets the gate's delayed work pass before the tap, as pickBirthday does with its
        // one-second idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        visible(controller.get())!!.requireView().findViewById<View>(R.id.square_button).performClick()
        // Runs the click's queued work so the picker's dialog fragment is attached before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()

        // The picker is open while the activity is recreated, as on a rotation.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up in the recreated activity's fragment manager, so this is the dialog restored
        // under its tag, not the one opened before recreation.
        val picker = (activity.supportFragmentManager.findFragmentByTag("DatePickerDialogCustom") as DialogFragment).dialog as DatePickerDialog
        picker.updateDate(1990, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        await { visible(activity) is LiveFeedFragment }
        assertTrue(LivePrefs.canViewLive && LivePrefs.ageValidationIsDone)
    }

    @Test
    fun squareButtonShowsAChevronByDefault() {
        // A SquareButton built in code with no attributes must show its accessory image by
        // default.
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val accessory = SquareButton(activity).findViewById<ImageView>(R.id.chart_type_top)
        assertEquals(View.VISIBLE, accessory.visibility)
        // createdFromResId tells which drawable resource the ImageView's drawable was loaded from.
        assertEquals(R.drawable.ic_arrow_right, shadowOf(accessory.drawable).createdFromResId)
    }

    /**
     * Returns the controller rather than the activity so a test can recreate it; the launch intent
     * starts MainActivity as the launcher would.
     */
    private fun openAgeGate(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The route is sent only after setup, once the activity exists to show it.
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.liveAgeGate())
        await { visible(controller.get()) is LiveAgeGateFragment }
        return controller
    }

    /** Taps the birthday button, sets the date on the picker it opens and confirms it. */
    private fun pickBirthday(activity: MainActivity, year: Int, month: Int, day: Int) {
        // The one-second idle lets the gate finish delayed work before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        visible(activity)!!.requireView().findViewById<View>(R.id.square_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // month is 0-based, as DatePickerDialog.updateDate expects.
        val picker = (activity.supportFragmentManager.findFragmentByTag("DatePickerDialogCustom") as DialogFragment).dialog as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The fragment now in the main container, or null when none is attached.
     */
    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /**
     * Collects texts depth-first; a view that is not shown prunes its whole subtree, so texts
     * inside hidden containers are never listed.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
