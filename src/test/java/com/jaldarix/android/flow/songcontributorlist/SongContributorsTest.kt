/*
 * Starts MainActivity against one ApiServer, switches the app to a second server while the
 * activity is alive, and checks that the contributors screen opened afterwards lists an artist.
 * The first server is stopped before navigating, so the name can only come through the new base
 * URL. Texts are gathered both from TextViews and from Compose semantics nodes, since Compose text
 * isn't held in TextViews.
 */
package com.jaldarix.android.flow.songcontributorlist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldarix.android.AppHost
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** A song's contributors come from the API the debug settings point at, also after the base URL changes. */
@RunWith(RobolectricTestRunner::class)
class SongContributorsTest : AppHost() {
    /**
     * This is nullable because only the second server is kept here. tearDown stops it if the test
     * got that far, and the first server is stopped inside the test.
     */
    private var server: ApiServer? = null

    @After
    fun tearDown() = server?.stop() ?: Unit

    @Test
    fun contributorsFollowTheBaseUrlChange() {
        val first = ApiServer.start(0)
        Prefs.setBaseUrl(first.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent opens the app at its first screen, and setup() followed by
        // idle() lets that screen settle while the first server is still up.
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The base URL changes (as the debug settings change it) to a server elsewhere; the first one goes away.
        first.stop()
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server!!.baseUrl())
        RestApis.reset()

        // Navigation goes through NavigatorManager to the contributors of song 1.
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songContributorsWithId(1))
        val end = System.currentTimeMillis() + 10_000
        // Polls in 50 ms looper-clock steps with real sleeps between them, for up to 10 s, until
        // the name shows under the main container.
        while (System.currentTimeMillis() < end && "Marlo Vance" !in texts(activity.findViewById(R.id.layout_main_container))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(texts(activity.findViewById(R.id.layout_main_container)).toString(), "Marlo Vance" in texts(activity.findViewById(R.id.layout_main_container)))
    }

    /** Texts of the views and of the Compose semantics under [view]. */
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        // A Compose root holds its text in semantics, not in child views. Each root is measured
        // and laid out at its current size first, so the semantics tree reflects the latest
        // composition. The unmerged tree is then walked, so each Text is read from its own node.
        if (view is ViewRootForTest) {
            view.requestLayout()
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, found)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    /**
     * Text holds a list of AnnotatedStrings, and each one's plain text is added, parent before
     * children.
     */
    private fun semanticsTexts(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach { semanticsTexts(it, found) }
    }
}
