/*
 * Drives CommentsPresenter through a real GeniusCommentsDataSource against a local ApiServer, with
 * the presenter's work on Dispatchers.IO, and polls its state until a condition holds. setUp
 * writes the server's base URL into the default shared preferences before Prefs, the Realm
 * wrapper, RestApis and Analytics are initialised, and the tests rely on requests reaching that
 * server. One test posts a comment and then opens the same song again to find it listed. The other
 * stops the server, waits for the first load to fail, restarts the server on the same port and
 * retries.
 */
package com.jaldarix.android.comments

import com.jaldarix.android.AppHost
import android.app.Application
import android.preference.PreferenceManager
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.flow.comments.GeniusCommentsDataSource
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/**
 * Robolectric starts a plain Application here instead of the manifest's, so setUp initialises each
 * piece the presenter needs itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsPresenterTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = ApiServer.start(0)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_pref_genius_base_url", server.baseUrl()).commit()
        Prefs.initializePrefsWrapper(app)
        GeniusRealmWrapper.initialize(app)
        RestApis.initDependencies(app)
        Analytics.getInstance().initializeAnalytics(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls presenter.state every 20 ms until check passes or timeoutMs runs out, 10 s by default.
     * It returns the last state either way and never fails by itself, so each caller asserts on
     * what comes back.
     */
    private fun waitFor(presenter: CommentsPresenter, timeoutMs: Long = 10_000, check: (CommentsUiState) -> Boolean): CommentsUiState {
        val end = System.currentTimeMillis() + timeoutMs
        while (!check(presenter.state.value) && System.currentTimeMillis() < end) Thread.sleep(20)
        return presenter.state.value
    }

    @Test
    fun postedCommentReplacesItsPlaceholderAndIsListedOnReopen() {
        val app = RuntimeEnvironment.getApplication()
        val source = GeniusCommentsDataSource { app }
        val presenter = CommentsPresenter(source, dispatcher = Dispatchers.IO)
        presenter.onOpen(CommentsTarget.Song(2L))
        // The first page has to finish loading before the send, or the loading flag and the sent
        // item would overlap.
        waitFor(presenter) { !it.isLoadingInitial }
        presenter.onUserChanged(CurrentUser("5", "lyricfan", "", "", 0))
        presenter.onTextChanged("That last chorus")
        presenter.onSend()

        // Done only when no send is running and no item id starts with "temp_", which means the
        // placeholder has been swapped for the comment the server returned.
        val sent = waitFor(presenter) { !it.sendInProgress && it.items.none { c -> c.id.startsWith("temp_") } }
        // The posted comment is expected at the end of the list.
        val posted = sent.items.last()
        assertEquals("That last chorus", posted.body)
        assertFalse(posted.id.startsWith("temp_"))
        assertEquals("", sent.inputText)

        // A second presenter starts with fresh state and loads from the server. Finding the
        // comment there shows the server kept it, and that it was not only held in the first
        // presenter.
        val reopened = CommentsPresenter(source, dispatcher = Dispatchers.IO)
        reopened.onOpen(CommentsTarget.Song(2L))
        val listed = waitFor(reopened) { !it.isLoadingInitial }
        assertTrue(listed.items.any { it.id == posted.id && it.body == "That last chorus" })
        presenter.onCleared()
        reopened.onCleared()
    }

    @Test
    fun retryAfterAFailedFirstLoadLoadsTheComments() {
        val app = RuntimeEnvironment.getApplication()
        val port = server.port()
        // With the server stopped before onOpen, the first load fails on the connection.
        server.stop()
        val presenter = CommentsPresenter(GeniusCommentsDataSource { app }, dispatcher = Dispatchers.IO)
        presenter.onOpen(CommentsTarget.Song(2L))
        // The API client retries a refused connection for 12 s before the error is reported.
        assertTrue(waitFor(presenter, 20_000) { !it.isLoadingInitial }.errorInitial != null)

        // The server restarts on the port it had, because the REST clients were built in setUp
        // with a base URL that includes that port.
        server = ApiServer.start(port)
        // The retry goes through the same presenter, so its error state has to clear.
        presenter.onRetry()
        val retried = waitFor(presenter) { !it.isLoadingInitial && it.errorInitial == null }
        assertEquals(null, retried.errorInitial)
        assertFalse(retried.isLoadingInitial)
        presenter.onCleared()
    }
}
