/*
 * Signs in through the profile tab, opens a new conversation with partner 3 through
 * NavigatorManager, then reopens it from the conversations list and sends a blank reply and a real
 * one. Messages go in through ConversationViewModel (send) rather than the screen's widgets. What
 * the screen shows is checked with texts, which gathers TextView texts and Compose semantics texts
 * from a view tree. rowWith picks the list row that holds a given text. setUp gives each test a
 * new API server, accepted onboarding and no session.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.AppHost
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jaldarix.android.R
import com.jaldarix.android.await
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.navigation.RouteContext
import java.time.Duration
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
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** Messages: a conversation opened from the conversations list, where only the signed-in user has written, takes a reply. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class ConversationReplyTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        SessionCoordinator.instance.clearSession()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aConversationOpenedFromTheListTakesAReplyButNotABlankOne() {
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName) }).setup()
        val activity = controller.get()
        signIn(activity)

        // A first message to Marlo Vance, from the new-conversation route with a partner
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.newConversation(), RouteContext.standard().apply { setParam("partner", "3") })
        // The route carries only the partner id, so the fragment awaited here is the conversation
        // with that user.
        await { visible(activity) is ConversationFragment }
        // send works through the view model, so no input field or keyboard takes part.
        send(visible(activity) as ConversationFragment, "Hello Marlo")
        // The first message counts as sent once its text appears anywhere in the conversation's
        // view tree.
        await { "Hello Marlo" in texts(visible(activity)!!.requireView()) }

        // The conversations list opens it again; the reply reaches the stand-in and shows under the first message
        NavigatorManager.navigateTo(NavigatorManager.routeBuilder.messages())
        // The list fills its rows asynchronously, so the wait needs a row naming the partner, not
        // just the list fragment.
        await { visible(activity) is ConversationListFragment && rowWith(activity, "Marlo Vance") != null }
        rowWith(activity, "Marlo Vance")!!.performClick()
        // The safe cast and the view check keep this condition false, instead of throwing, while
        // the list is still shown or the new view does not exist yet.
        await { (visible(activity) as? ConversationFragment)?.view?.let { "Hello Marlo" in texts(it) } == true }
        val conversation = visible(activity) as ConversationFragment
        // A whitespace-only message must not start sending, so isSending is still false right
        // after sendMessage.
        send(conversation, "   ")
        assertEquals(false, viewModel(conversation).conversationUiState.value.isSending)
        send(conversation, "Are you coming to the show?")
        // The reply must appear and the first message must still be there, which shows the reply
        // joined the same conversation.
        await { "Are you coming to the show?" in texts(conversation.requireView()) }
        assertTrue("Hello Marlo" in texts(conversation.requireView()))

        // Tearing the activity down and idling briefly lets pending main-looper work run before
        // the test ends.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Same sign-in path as in MyMusicUndoTest: open the profile tab, click the footer's only span,
     * fill the form, submit and wait for the home screen.
     */
    private fun signIn(activity: MainActivity) {
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = visible(activity)!!.requireView()
        val footer = view.findViewById<TextView>(R.id.footer_option)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        view.findViewById<EditText>(R.id.sign_in_username).setText("lyricfan")
        view.findViewById<EditText>(R.id.sign_in_password).setText("password1")
        view.findViewById<View>(R.id.sign_in_button).performClick()
        await { visible(activity) is HomeFragment }
    }

    /** Types and sends as the screen's input field and send button do. */
    private fun send(fragment: ConversationFragment, text: String) {
        // The input is set before sending, in the order a user would type and then tap send.
        viewModel(fragment).onInputChanged(text)
        viewModel(fragment).sendMessage()
    }

    /**
     * Taken from the fragment's own ViewModel store, so a newly opened conversation fragment gets
     * its own instance.
     */
    private fun viewModel(fragment: ConversationFragment) = ViewModelProvider(fragment)[ConversationViewModel::class.java]

    private fun rowWith(activity: MainActivity, text: String): View? {
        // Returns null while the visible fragment has no view or no layout_list. Only the children
        // the RecyclerView has laid out are searched, so a row off screen is not found.
        val list = visible(activity)?.view?.findViewById<RecyclerView>(R.id.layout_list) ?: return null
        // The first child, in child order, whose texts include the given text.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    private fun visible(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /** Texts of the views and of the Compose semantics under [view]. */
    private fun texts(view: View): List<String> {
        // Collects depth-first, each view before its children, and keeps duplicates.
        val found = mutableListOf<String>()
        if (view is TextView) found += view.text.toString()
        // For a Compose host view, a forced measure and layout at its current size runs before its
        // semantics are read, so recently composed texts are included.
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
     * A node may hold several Text entries, and all of them are added. Walking the unmerged tree
     * finds texts that a merged button keeps on its child nodes.
     */
    private fun semanticsTexts(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        node.children.forEach { semanticsTexts(it, found) }
    }
}
