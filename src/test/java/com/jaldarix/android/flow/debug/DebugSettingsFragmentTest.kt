/*
 * Opens the debug settings route and works its Compose list through semantics nodes instead of
 * views. openDebugSettings returns the activity and the Compose root, which layOut measures by
 * hand. clickable() finds a row by its label. The first test routes the app to a second ApiServer
 * through the environment dialogs and checks that a request reaches it. The second scrolls to the
 * Realm export row and checks that the shared URI can be queried.
 */
package com.jaldarix.android.flow.debug

import com.jaldarix.android.AppHost
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer

/** The debug settings page that route settings/debug opens: its environment row changes the API the app calls. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsFragmentTest : AppHost() {
    private lateinit var server: ApiServer
    /**
     * The second server, which the custom environment is pointed at.
     */
    private lateinit var other: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // Both servers run for every test, and tearDown stops both of them.
        other = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() {
        server.stop()
        other.stop()
    }

    @Test
    fun aCustomEnvironmentSendsTheNextRequestToThatServer() {
        val (activity, compose) = openDebugSettings()

        // Environment, then "Custom...", then the second server's URL, applied.
        clickable(compose.semanticsOwner.unmergedRootSemanticsNode, "Environment")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Clicking Environment opens a list dialog, which becomes the latest dialog once the
        // looper has idled.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 4, 4L) }
        // The item at index 4, taken here as Custom..., opens a second dialog, and that dialog is
        // now the latest one.
        shadowOf(Looper.getMainLooper()).idle()
        val custom = ShadowDialog.getLatestDialog() as AlertDialog
        // The custom dialog must hold exactly one EditText, or single() fails.
        views(custom.window!!.decorView).filterIsInstance<EditText>().single().setText(other.baseUrl())
        custom.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the positive button's work, which saves the URL and restarts the app.
        shadowOf(Looper.getMainLooper()).idle()

        // The app restarts on the new URL; with the first server gone, the next request is answered by the second.
        assertEquals(other.baseUrl(), Prefs.getBaseUrl())
        // The activity finishing is how the restart is seen.
        assertTrue(activity.isFinishing)
        // With the first server stopped, a 200 answer can only come from the second one.
        server.stop()
        // runBlocking calls the suspend API straight from the test thread, with no UI involved.
        val results = runBlocking { RestApis.suspendGeniusAPI.multiSearch("copper") }
        assertEquals(200, results.code())
    }

    @Test
    fun theRealmExportIsSharedAsAContentUriTheMailAppCanRead() {
        val (activity, compose) = openDebugSettings()
        // The row may already be composed, in which case the loop below never runs.
        var row = clickable(compose.semanticsOwner.unmergedRootSemanticsNode, "Email Realm File")
        var index = 0
        while (row == null) {
            // The row sits further down the list: scroll on until it is composed.
            val list = generateSequence(listOf(compose.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }
                .flatten().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            // Each pass scrolls 5 items further: to 5, then 10, then 15. A row at index 12 is
            // therefore composed by the third pass.
            index += 5
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            shadowOf(Looper.getMainLooper()).idle()
            // A layout pass after the scroll composes the rows that just came into view.
            layOut(compose)
            row = clickable(compose.semanticsOwner.unmergedRootSemanticsNode, "Email Realm File")
        }
        // The node's OnClick action is invoked directly, in place of a touch.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The chooser carries the export as a content URI of the app's FileProvider, which another app may read.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent sits inside the chooser under EXTRA_INTENT, and the file URI sits
        // inside it under EXTRA_STREAM.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals("com.jaldarix.android.provider", stream.authority)
        // A query through the app's own resolver must return a row whose SIZE is above 0, which
        // shows the exported file exists and is not empty.
        RuntimeEnvironment.getApplication().contentResolver.query(stream, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0)
        }
    }

    /** Opens route settings/debug from the launcher and returns the activity and the page's laid-out Compose root. */
    private fun openDebugSettings(): Pair<MainActivity, ViewRootForTest> {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.debugSettings())
        // A simulated second lets the navigation and the first composition run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one fragment may be visible, and it must be the debug page.
        val page = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(page is DebugSettingsFragment)
        // The Compose host view implements ViewRootForTest, and the page must hold exactly one of
        // them.
        val compose = views(page.requireView()).filterIsInstance<ViewRootForTest>().single()
        layOut(compose)
        return activity to compose
    }

    // Compose lays out its content when the window draws, which no one does here; a layout pass does it too.
    private fun layOut(compose: ViewRootForTest) =
        (compose as View).run { measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)); layout(left, top, right, bottom) }

    /**
     * Flattens the tree pre-order, with the view itself first, so dialogs and pages can be
     * searched by type.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Searches depth first, a parent before its children, for the first node that has an OnClick
     * action and whose own text or any descendant's text exactly matches. This returns the
     * outermost clickable row around a label.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        // Walks level by level: each step swaps the list for all children of the previous level
        // and stops at an empty level.
        val texts = generateSequence(listOf(node)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && text in texts) return node
        return node.children.firstNotNullOfOrNull { clickable(it, text) }
    }
}
