/*
 * Drives MainActivity under Robolectric against a local ApiServer whose address is stored in Prefs
 * before each test. Tests start through launch, move with NavigatorManager or a web link, and wait
 * with await. await idles the main looper in 50 ms steps until a condition holds on the fragment
 * in layout_main_container and the text screen collects from views and Compose semantics nodes.
 * Outcomes are checked on screen and, through get, by reading the server directly over HTTP.
 * launch stores the controller; await's failure message and tearDown use it.
 */
package com.jaldarix.android.flow.annotation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.LineBackgroundSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.jaldarix.android.AppHost
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.annotationcontributorlist.AnnotationContributorListFragment
import com.jaldarix.android.flow.annotationcreate.SelectLyricsForAnnotationFragment
import com.jaldarix.android.flow.annotationcreate.SubmitAnnotationFragment
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.navigation.NavigatorManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
 * The annotation jobs from the app's start against the API stand-in: an annotation opened by its
 * id and by its web link, one created and one given up, a vote the server refuses and the
 * contributors page opened on its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class AnnotationJobsTest : AppHost() {
    /**
     * Started on port 0, so the system picks a free port; baseUrl carries it.
     */
    private lateinit var server: ApiServer
    /**
     * Null until launch runs, so tearDown and failure messages also work for a test that never
     * launched.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * The current activity, or null before launch; only await's failure message reads it.
     */
    private val shown get() = controller?.get()

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        // Stored before any activity starts, so it is in place when launch builds MainActivity.
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() {
        // Runs whether or not the test signed in, so no session from signIn carries into the next
        // test.
        SessionCoordinator.instance.logout()
        // Compose's main dispatcher outlives the test: its pending frames run before the looper is reset
        controller?.pause()?.stop()?.destroy()
        // The frames queued by the teardown run here, while the server is still up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop()
    }

    @Test
    fun annotationRouteOpensTheAnnotationOnItsReferent() {
        val activity = launch()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.annotationWithId(23))
        // Both the fragment type and its text are awaited, since the fragment can be in place
        // before its content arrives.
        await { visible(activity) is AnnotationFragment && "Route 44 is the last night bus" in screen(activity) }
        assertTrue(screen(activity).contains("The driver hums the number forty-four"))
    }

    @Test
    fun webLinkToAnAnnotationOpensTheSongThenTheAnnotation() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage keeps resolution to the app's own activities.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://jaldarix.com/11/Marlo-vance-paper-lanterns/Paper-lanterns-on-the-water"))
            .setPackage(app.packageName)
        // Resolution proves the manifest routes the link to an activity of the app; the !! fails
        // the test if none takes it.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val activity = launch(link.setClassName(target.packageName, target.name))
        await { visible(activity) is AnnotationFragment && "The festival in the artist's hometown" in screen(activity) }

        // Back from the annotation lands on the song page the link opened beneath it.
        NavigatorManager.goBack()
        await { visible(activity) is SongFragment && "Every one a little wish" in screen(activity) }
    }

    @Test
    fun annotationWrittenOnChosenLyricsIsSavedAndOneGivenUpIsDeleted() {
        val activity = launch()
        signIn(activity)
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(4))
        await { visible(activity) is SongFragment && "Copper skies over concrete rows" in screen(activity) }

        // The song page's "annotate this selection", with the line chosen; blank text can't be saved.
        val created = startAnnotation(activity, "Copper skies over concrete rows", 6)
        // These views belong to the submit page that startAnnotation waited for.
        val body = visible(activity)!!.requireView().findViewById<EditText>(R.id.body)
        val save = visible(activity)!!.requireView().findViewById<View>(R.id.submit_button)
        body.setText("   ")
        assertFalse(save.isEnabled)
        body.setText("Sunset on the tower blocks.")
        tap(save)
        // Returning to the song page is the sign the save finished.
        await { visible(activity) is SongFragment }
        // get reads the server with no session, so this checks what the server stored, not what
        // the app shows.
        assertTrue(get("annotations/$created").contains("Sunset on the tower blocks."))

        // A second one on the next line, left with back: the pending annotation is deleted.
        val givenUp = startAnnotation(activity, "Every rooftop keeps the sunset close", 33)
        (visible(activity) as SubmitAnnotationFragment).onBackPressed()
        await { visible(activity) is SongFragment }
        // get reads the error body for codes 400 and up, where "Not found" is the server's answer
        // for the removed id.
        assertTrue(get("annotations/$givenUp").contains("Not found"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so a point maps to its character
    fun lyricLineTappedOnTheSelectionPageIsTheOneSelected() {
        val activity = launch()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(4))
        await { visible(activity) is SongFragment && "Copper skies over concrete rows" in screen(activity) }
        NavigatorManager.navigateTo(SelectLyricsForAnnotationFragment.newInstance(4))
        await { visible(activity) is SelectLyricsForAnnotationFragment && "Copper skies over concrete rows" in screen(activity) }
        // The selection page's rows, from which the one holding the chosen line is taken.
        val list = visible(activity)!!.requireView().findViewById<ViewGroup>(R.id.body_recycler)
        val body = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.body) }
            .first { it != null && "Copper skies" in it.text }
        val layout = body.layout
        // The line whose text, from its start offset onward, begins with the chosen lyric.
        val line = (0 until layout.lineCount).first { body.text.substring(layout.getLineStart(it)).startsWith("Copper skies") }

        // A tap near the bottom of that line, in the view's own coordinates (its padding included)
        val y = body.totalPaddingTop + layout.getLineBottom(line) - 2f
        // A lone ACTION_UP at mid width is the whole tap; the assertions below show it is enough
        // to select.
        body.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, body.width / 2f, y, 0))
        val text = body.text as Spanned
        // single() fails on zero or several highlights, so exactly one line must be marked.
        val highlight = text.getSpans(0, text.length, LineBackgroundSpan::class.java).single()
        // Trimmed, as the highlighted range may take in the line's surrounding whitespace.
        assertEquals("Copper skies over concrete rows", text.substring(text.getSpanStart(highlight), text.getSpanEnd(highlight)).trim())
    }

    @Test
    fun voteTheServerRefusesPutsBackTheVoteAndCountBefore() {
        val activity = launch()
        signIn(activity)
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(1))
        await { visible(activity) is SongFragment && "Every one a little wish" in screen(activity) }
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.referentWithId(11))
        await { "The festival in the artist's hometown" in screen(activity) }
        val view = visible(activity)!!.requireView()
        tap(view.findViewById(R.id.upvote))
        // The voters list on the server confirms the upvote landed before the count is read.
        await { get("voters?annotation_id=21").contains("Lyric Fan") }
        assertEquals("+15", view.findViewById<TextView>(R.id.count).text.toString())

        // Deleted meanwhile (by its author, elsewhere): the server refuses the next vote.
        runBlocking { RestApis.suspendGeniusAPI.deletePendingAnnotation("21") }
        tap(view.findViewById(R.id.downvote))
        // Shown before the server answers: 15, minus the upvote withdrawn, minus the new downvote,
        // gives 13.
        assertEquals("+13", view.findViewById<TextView>(R.id.count).text.toString())
        // The refusal then restores the count from before the tap.
        await { view.findViewById<TextView>(R.id.count).text.toString() == "+15" }
        assertTrue(view.findViewById<View>(R.id.upvote).isSelected)
    }

    @Test
    fun contributorsPageOpenedOnItsOwnListsTheAuthors() {
        val activity = launch()
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.annotationContributorsWithId(22))
        await { visible(activity) is AnnotationContributorListFragment && "Marlo Vance" in screen(activity) }
    }

    /** Opens the lyric selection for song 4 as the song page does, and returns the pending annotation's id. */
    private fun startAnnotation(activity: MainActivity, lyrics: String, offset: Int): Long {
        NavigatorManager.navigateTo(SelectLyricsForAnnotationFragment.newInstance(4, lyrics, offset))
        await { visible(activity) is SubmitAnnotationFragment }
        // The pending annotation's id travels in the submit page's arguments.
        return visible(activity)!!.requireArguments().getLong(SubmitAnnotationFragment.ANNOTATION_ID)
    }

    private fun launch(intent: Intent? = null): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // With no intent, the package's launcher intent is used, as a start from the home screen.
        val start = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup takes the activity through create, start and resume; the controller is kept for
        // tearDown.
        controller = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        val activity = controller!!.get()
        // Work posted during startup runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Signs in as lyricfan on the auth screen that the "Sign in" tab opens. */
    private fun signIn(activity: MainActivity) {
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        // The profile tab's page is awaited until its footer exists.
        await { visible(activity)?.view?.findViewById<View>(R.id.footer_option) != null }
        val view = visible(activity)!!.requireView()
        val footer = view.findViewById<TextView>(R.id.footer_option)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        view.findViewById<EditText>(R.id.sign_in_username).setText("lyricfan")
        view.findViewById<EditText>(R.id.sign_in_password).setText("password1")
        view.findViewById<View>(R.id.sign_in_button).performClick()
        await { visible(activity) is HomeFragment }
    }

    /** A tap after the app's single-click guard has let its first moments pass. */
    private fun tap(view: View) {
        // Advances the looper's clock, not wall time, so the guard's interval passes at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** What the stand-in answers for [path], read with no session. */
    private fun get(path: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        // HttpURLConnection's inputStream throws for error codes, so those bodies come from
        // errorStream.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }

    private fun visible(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    private fun await(condition: () -> Boolean) {
        // Ten seconds of wall time, since network replies arrive on other threads.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Sleeping gives background threads time to deliver what the looper then runs.
            Thread.sleep(50)
        }
        // Checked once more, so a condition met just at the deadline passes; a failure shows the
        // fragment and screen text.
        if (!condition()) fail("Shown: " + shown?.let { visible(it) } + "\n" + shown?.let { screen(it) })
    }

    /** The texts on the window, after a layout pass (which binds the lists' rows and lays out Compose). */
    private fun screen(activity: MainActivity): String {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // Measured exactly at the display size, so every list binds the rows that fit the screen.
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
        )
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        return texts(decor).joinToString("\n")
    }

    private fun texts(view: View): List<String> {
        // Hidden views, and everything under them, add no text.
        if (!view.isShown) return emptyList()
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        if (view is ViewRootForTest) {
            // Compose lays out changed content when the window draws, which no one does here; a layout pass does it too
            view.requestLayout()
            // Measured at the size it already has, so only its content is laid out anew.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            // The unmerged tree keeps each Text node separate, as merged nodes would combine
            // texts.
            semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, found)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun semanticsTexts(node: SemanticsNode, found: MutableList<String>) {
        // The Text property holds a list of strings; each one is added.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach { semanticsTexts(it, found) }
    }
}
