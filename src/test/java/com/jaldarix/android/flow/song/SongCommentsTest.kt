package com.jaldarix.android.flow.song

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldarix.android.AppHost
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.backdrop
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.AccessibilityUtils.ContrastLevel
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiServer

/**
 * The song page's inline comments, set in the comments' own fonts (packaged assets), show the song's comments,
 * and its comment count opens the comments sheet on them. The stats, the description, the lyrics button, the inline
 * album group and the primary artist read on the song's colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SongCommentsTest : AppHost() {
    private lateinit var server: ApiServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startApiServer() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
    }

    @After
    fun stopApiServer() {
        // Compose's main dispatcher outlives the test: its pending frames run before the looper is reset
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop()
    }

    @Test
    fun songPageShowsItsInlineComments() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(MainActivity.ACTION_OPEN_SONG, Uri.parse("1")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
        val comment = "The second chorus line still gets me."
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && comment !in texts(activity.window.decorView)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(texts(activity.window.decorView).toString(), comment in texts(activity.window.decorView))

        // The stats, the description, the lyrics button, the album's rows (next up, album, tracks) and the primary artist
        // have no background of their own: they lie on the song's colour.
        val description = "The opening track of Signal Fires, about a lantern festival by the sea."
        await { views(activity.window.decorView, "Night Bus Home").size == 2 && listOf(description, "Primary Artist").all { views(activity.window.decorView, it).isNotEmpty() } }
        for (text in listOf("2", "52K views", description, "Propose lyrics edit", "Next Up", "Signal Fires", "Night Bus Home", "Primary Artist", "Marlo Vance")) views(activity.window.decorView, text).forEach {
            assertTrue(text, AccessibilityUtils.isContrastSufficient(it.currentTextColor, backdrop(it), ContrastLevel.AA))
        }
    }

    @Test
    fun commentCountOpensTheCommentsSheetWithTheSongsComments() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(MainActivity.ACTION_OPEN_SONG, Uri.parse("1")).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
        await { activity.findViewById<View>(R.id.show_comments_container)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.show_comments_container).performClick()

        // The sheet is a window of its own over the song page.
        val sheets = { WindowManagerGlobal.getInstance().windowViews.filter { it !== activity.window.decorView }.flatMap { texts(it) } }
        await { "Anyone know if the festival is real?" in sheets() }
        assertTrue(sheets().toString(), "The second chorus line still gets me." in sheets())
    }

    /** The shown text views under [view] that read [text]. */
    private fun views(view: View, text: String): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> if (view.text.toString() == text) listOf(view) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Texts of the views and of the Compose semantics under [view]. */
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        if (view is ViewRootForTest) {
            view.requestLayout()
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, found)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun semanticsTexts(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach { semanticsTexts(it, found) }
    }
}
