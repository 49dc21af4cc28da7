/*
 * Opens MainActivity with a VIEW intent for a user URL. It checks that a visible profile fragment
 * shows the user's name, the Accomplishments heading and an artist name, with no error or
 * empty-state text. The test polls for up to six seconds, idling the main looper and collecting
 * texts from the decor view each round, until the artist name shows. texts leaves out views that
 * are not shown, so hidden error or empty views do not count. It reads Compose semantics without
 * forcing a layout first.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.AppHost
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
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

/** A link to a user opens their profile: header, accomplishments, and no stray error or empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class ProfileFragmentTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun startApiServer() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
    }

    @After
    fun stopApiServer() = server.stop()

    @Test
    fun userLinkShowsNameAndAccomplishments() {
        val app = RuntimeEnvironment.getApplication()
        // setClass sends the VIEW intent straight to MainActivity; the URL's path names user 2.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://jaldarix.com/users/2")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // On timeout the loop just stops, and the asserts below report the texts it last
        // collected.
        val end = System.currentTimeMillis() + 6000
        var texts = emptyList<String>()
        // Edie's annotations on Marlo Vance's songs earn her the accomplishment row.
        while (System.currentTimeMillis() < end && "Marlo Vance" !in texts) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            texts = texts(activity.window.decorView)
        }

        // The profile fragment must be visible, not merely added to the activity.
        assertTrue(activity.supportFragmentManager.fragments.any { it is ProfileFragment && it.isVisible })
        assertTrue(texts.toString(), "Edie Moderato" in texts && "Accomplishments" in texts && "Marlo Vance" in texts)
        // The collected texts serve as the failure message, so a failure prints everything that
        // was on screen.
        assertFalse(texts.toString(), "Couldn't load this content" in texts || "Nothing here yet" in texts)
    }

    private fun texts(view: View): List<String> {
        // A view that is not shown, by itself or through an ancestor, adds nothing, and its
        // children are not visited.
        if (!view.isShown) return emptyList()
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        // No measure or layout is forced here, so the semantics are read as the last idled frame
        // left them.
        if (view is ViewRootForTest) semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, found)
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun semanticsTexts(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach { semanticsTexts(it, found) }
    }
}
