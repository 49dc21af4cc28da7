package com.jaldarix.android.flow.live

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.live.ui.LiveAgeGateFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** The live age gate's route opens its screen, whose square button takes its state list animator by number (public.xml). */
@RunWith(RobolectricTestRunner::class)
class LiveAgeGateTest {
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
    fun ageGateRouteShowsTheBirthdayButton() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.liveAgeGate())
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)
        assertTrue(shown.toString(), shown is LiveAgeGateFragment)
        assertTrue(texts(shown!!.requireView()).toString(), "Select your birthday" in texts(shown.requireView()))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
