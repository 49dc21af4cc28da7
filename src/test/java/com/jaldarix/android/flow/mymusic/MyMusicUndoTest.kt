/*
 * Drives the main activity through sign-in, the My Music tab and two unfollows, then checks the
 * follow list the test API server reports after each one. setUp gives every test a new ApiServer,
 * points Prefs at its URL, resets RestApis after that change, marks onboarding as accepted and
 * clears any session. tearDown stops the server. The test calls the library view model's unfollow
 * directly. It finds the snackbar's Undo action by walking the Compose semantics tree through
 * undo, clickWithText and hasText. It then moves the main looper's clock past the snackbar window
 * before it queries followed.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.AppHost
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.MyMusicRepository.Entity
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.view.composables.mymusic.UnfollowedSuccessSnackbar
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** My Music's unfollow snackbar offers Undo: tapped within the window it keeps the follow, left alone the unfollow reaches the API. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class MyMusicUndoTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // The base URL is read back from the started server rather than fixed, so setUp works with
        // whatever port start(0) gives.
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        // In OnboardingTest, where this flag is not set, launching MainActivity starts the
        // onboarding activity; setting it here keeps the launch on the main screens.
        Prefs.setOnboardingAccepted(true)
        // With no session, signIn finds the sign-in form behind the profile tab.
        SessionCoordinator.instance.clearSession()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun undoOnTheUnfollowSnackbarKeepsTheFollow() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent for the app's own package is what a normal start sends. setup() takes
        // the activity through creation to a resumed, visible state.
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val activity = controller.get()
        signIn(activity)
        activity.findViewById<View>(R.id.navigation_my_music).performClick()
        await { visible(activity) is MyMusicComposeFragment }
        // The view model comes from the activity's store, so the unfollow calls below act on the
        // activity-scoped instance.
        val library = ViewModelProvider(activity)[MyMusicLibraryViewModel::class.java]

        // Unfollowing "Low Tide Letters" from its context menu, then tapping Undo
        library.onUnfollowEntityClicked(Entity.SONGS, 3L, UnfollowedSuccessSnackbar(activity, "Low Tide Letters"))
        // The Undo action exists only once the snackbar has been composed, so the test waits for
        // undo to find it before it invokes it.
        await { undo(visible(activity)!!.requireView()) != null }
        // Invoking the semantics OnClick action stands for the tap; its Boolean result is ignored.
        undo(visible(activity)!!.requireView())!!.invoke()
        // Five seconds on the main looper's clock runs out the snackbar window. Undo was already
        // taken, so song 3 must still be followed on the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(setOf(3L), followed("song"))

        // Unfollowing the artist and letting the snackbar go: the unfollow reaches the API after the window
        library.onUnfollowEntityClicked(Entity.ARTISTS, 1L, UnfollowedSuccessSnackbar(activity, "Marlo Vance"))
        // This time nothing is tapped. The five-second advance lets the window expire, and the
        // wait below lasts until the server lists no followed artists.
        await { undo(visible(activity)!!.requireView()) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await { followed("artist").isEmpty() }

        // Tearing the activity down and idling briefly lets pending main-looper work run before
        // the test ends.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The followed ids the stand-in keeps for the signed-in user, asked with the session's token. */
    private fun followed(type: String): Set<Long> {
        // A plain HTTP GET to the follows endpoint for user 1, filtered by followable_type ("song"
        // or "artist").
        val request = URL(server.baseUrl() + "users/1/follows?followable_type=$type").openConnection()
        // Uses the access token that signIn left in Prefs.
        request.setRequestProperty("Authorization", "Bearer " + Prefs.getAccessToken())
        // The body is parsed with Gson and read as response.follows. Each entry's followable.id
        // becomes one element, and repeated ids collapse in the set. A missing key throws and
        // fails the test.
        val follows = JsonParser.parseString(request.getInputStream().reader().readText()).asJsonObject
            .getAsJsonObject("response").getAsJsonArray("follows")
        return follows.map { it.asJsonObject.getAsJsonObject("followable").get("id").asLong }.toSet()
    }

    private fun signIn(activity: MainActivity) {
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = visible(activity)!!.requireView()
        // The footer's text must hold exactly one ClickableSpan; single() throws on none or
        // several. Clicking it switches the profile screen to the sign-in form. The fields are
        // then filled and submitted, and the method waits for the home screen.
        val footer = view.findViewById<TextView>(R.id.footer_option)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        view.findViewById<EditText>(R.id.sign_in_username).setText("lyricfan")
        view.findViewById<EditText>(R.id.sign_in_password).setText("password1")
        view.findViewById<View>(R.id.sign_in_button).performClick()
        await { visible(activity) is HomeFragment }
    }

    /**
     * The fragment currently in the main container. It is null before any fragment has been added,
     * which is why callers use !! or safe casts.
     */
    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /** The tap action of the shown snackbar's "Undo" button, found in the Compose semantics under [view]. */
    private fun undo(view: View): (() -> Boolean)? {
        // For a Compose host view, a forced measure and layout at its current size runs before the
        // semantics tree is read. This way a snackbar composed since the last frame is seen.
        if (view is ViewRootForTest) {
            view.requestLayout()
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            return clickWithText(view.semanticsOwner.unmergedRootSemanticsNode, "Undo")
        }
        // Other view groups are searched depth-first, and the first Undo action found wins. Any
        // other view gives null.
        if (view is ViewGroup) for (i in 0 until view.childCount) undo(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun clickWithText(node: SemanticsNode, text: String): (() -> Boolean)? {
        // A node matches only if it has its own OnClick action and it or a descendant carries the
        // exact text. This fits a button whose label sits in a child node of the unmerged tree.
        val click = node.config.getOrNull(SemanticsActions.OnClick)?.action
        if (click != null && hasText(node, text)) return click
        // Otherwise the children are searched in order, and the first match is returned.
        for (child in node.children) clickWithText(child, text)?.let { return it }
        return null
    }

    /**
     * The match is exact against any of the node's Text entries, or recursively against any
     * descendant. "Undo" inside a longer string does not count.
     */
    private fun hasText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { hasText(it, text) }
}
