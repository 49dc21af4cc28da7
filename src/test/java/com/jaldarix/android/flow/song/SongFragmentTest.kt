/*
 * Opens MainActivity with an ACTION_OPEN_SONG intent whose data is the song id, and checks that a
 * SongFragment shows the song's title and lyrics, both on first launch and after the activity is
 * recreated. Each test gets its own ApiServer from startApiServer, and Prefs points at it before
 * any activity is built; stopApiServer shuts it down afterwards. The screen is read in a polling
 * loop. Each pass runs the main looper, sleeps so answers from the server can arrive, lays the
 * decor view out at the display size and collects texts from the view tree. The loop ends when a
 * lyric line appears or six seconds pass.
 */
package com.jaldarix.android.flow.song

import com.jaldarix.android.AppHost
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/**
 * Opens song 1 the way a "view song" intent does and reads the screen it shows. The screen is tall
 * enough for the lyrics, not for the comments section below them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class SongFragmentTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun startApiServer() {
        // The base URL is read only after the server has started, and RestApis.reset() comes after
        // setBaseUrl, so whatever it rebuilds sees the new URL.
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
    }

    @After
    fun stopApiServer() = server.stop()

    @Test
    fun songIntentShowsTitleAndLyrics() {
        val app = RuntimeEnvironment.getApplication()
        // Uri.parse("1") makes the intent's data the bare song id 1, and setClass sends the action
        // straight to MainActivity.
        val intent = Intent(MainActivity.ACTION_OPEN_SONG, Uri.parse("1")).setClass(app, MainActivity::class.java)
        // setup() takes the activity through create, start and resume and makes it visible, but
        // the song still has to come from the server, hence the loop below.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 6000
        var texts = emptyList<String>()
        // This is the same wait as in shownTexts. Because texts starts empty, the body runs at
        // least once, and the loop stops at the first lyric line found or at the 6000 ms real-time
        // deadline; the assertions then see whatever was collected last.
        while (System.currentTimeMillis() < end && !texts.any { it.contains("Every one a little wish") }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            val decor = activity.window.decorView
            val metrics = activity.resources.displayMetrics
            // Measuring with EXACTLY specs at the display's pixel size and then laying out sizes
            // and places any views added since the previous pass before their text is read.
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            texts = texts(decor)
        }

        assertTrue(activity.supportFragmentManager.fragments.any { it is SongFragment })
        // texts.toString() is the failure message, so a failed check prints every text that was
        // collected.
        assertTrue(texts.toString(), texts.any { it.contains("Paper Lanterns") })
        assertTrue(texts.toString(), texts.any { it.contains("Every one a little wish") })
    }

    @Test
    fun songStaysShownAfterTheActivityIsRecreated() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(MainActivity.ACTION_OPEN_SONG, Uri.parse("1")).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val before = shownTexts(controller.get())
        assertTrue(before.toString(), before.any { it.contains("Every one a little wish") })

        // A rotation restores the song screen from its saved arguments.
        controller.recreate()
        // controller.get() now returns the recreated activity, so these texts come from the new
        // view tree, not the one checked before.
        val texts = shownTexts(controller.get())
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is SongFragment })
        assertTrue(texts.toString(), texts.any { it.contains("Every one a little wish") })
    }

    /** The texts on screen once the lyrics show, or after 6 s. */
    private fun shownTexts(activity: MainActivity): List<String> {
        val end = System.currentTimeMillis() + 6000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end && !texts.any { it.contains("Every one a little wish") }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            val decor = activity.window.decorView
            val metrics = activity.resources.displayMetrics
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            texts = texts(decor)
        }
        return texts
    }

    /**
     * Walks the tree depth first and keeps each TextView's text unless it is blank. Visibility
     * isn't checked, so texts of hidden views are collected too.
     */
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView && view.text.isNotBlank()) found += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }
}
