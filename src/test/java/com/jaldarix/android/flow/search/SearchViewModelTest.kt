/*
 * Builds a SearchViewModel by hand with real collaborators and drives search, retry and debounce
 * against the test API server. setUp writes the server's URL into the default shared preferences
 * before Prefs, RestApis, the Realm wrapper and analytics are initialized from the plain
 * Application that @Config installs. Each test waits by moving the main looper forward 100 ms at a
 * time, with short sleeps, until searchUiState reaches the wanted state or a deadline passes.
 * awaitState returns silently on timeout, so the assertion after it does the failing.
 */
package com.jaldarix.android.flow.search

import com.jaldarix.android.AppHost
import android.app.Application
import android.preference.PreferenceManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.api.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = ApiServer.start(0)
        // commit() writes synchronously, so the URL is stored before initializePrefsWrapper runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_pref_genius_base_url", server.baseUrl()).commit()
        Prefs.initializePrefsWrapper(app)
        RestApis.initDependencies(app)
        GeniusRealmWrapper.initialize(app)
        Analytics.getInstance().initializeAnalytics(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun typedQueryIsSearchedOnTheServerAndShowsTheMatchingSong() {
        // A bare LifecycleOwner whose registry is never moved on; RealmOperations only receives
        // its lifecycle.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val viewModel = SearchViewModel(
            ErrorReporter, AnalyticsHandler, RealmOperations(owner.lifecycle, "search"), DataProvider(), RestApis.suspendGeniusAPI
        )

        viewModel.search("copper")
        // The query waits out the 700 ms debounce on the main looper, then goes to the server.
        val deadline = System.currentTimeMillis() + 10_000
        // The loop runs for at most about 10 s. Each round moves the looper 100 ms, so the 700 ms
        // debounce passes after about seven rounds, and the sleep gives the network call time to
        // answer.
        while (viewModel.searchUiState.value.searchState !is SearchState.Loaded && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        val state = viewModel.searchUiState.value
        assertEquals(SearchState.Loaded("copper"), state.searchState)
        // first() throws if there is no song section, and every item in it is cast to Song, so any
        // other kind there fails the test.
        val songs = state.sections.first { it.type == "song" }.items.map { (it as SearchResultItem.Song).item.title }
        assertEquals(listOf("Copper Skies"), songs)
    }

    @Test
    fun aSearchTheServerCannotAnswerShowsTheErrorStateAndRetrySearchesAgain() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val viewModel = SearchViewModel(
            ErrorReporter, AnalyticsHandler, RealmOperations(owner.lifecycle, "search"), DataProvider(), RestApis.suspendGeniusAPI
        )
        // The port is saved so the server can come back at the same address the client still uses.
        val port = server.port()
        server.stop()

        // The client answers a refused connection with a 502 after its retries; the screen shows its error view.
        viewModel.search("copper")
        awaitState(viewModel) { it is SearchState.Error }
        assertEquals(SearchState.Error("copper"), viewModel.searchUiState.value.searchState)

        // The error view's retry searches the same query again, now answered.
        server = ApiServer.start(port)
        viewModel.retrySearch()
        awaitState(viewModel) { it is SearchState.Loaded }
        assertEquals(SearchState.Loaded("copper"), viewModel.searchUiState.value.searchState)
    }

    @Test
    fun aLetterTypedAndDeletedWithinTheDebounceShowsTheResultsAgain() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val viewModel = SearchViewModel(
            ErrorReporter, AnalyticsHandler, RealmOperations(owner.lifecycle, "search"), DataProvider(), RestApis.suspendGeniusAPI
        )
        viewModel.search("copper")
        awaitState(viewModel) { it is SearchState.Loaded }

        // The debounce sees "copper" again, which it already sent, so only search() can end the Loading state.
        viewModel.search("copperx")
        viewModel.search("copper")
        awaitState(viewModel) { it is SearchState.Loaded }
        assertEquals(SearchState.Loaded("copper"), viewModel.searchUiState.value.searchState)
    }

    private fun awaitState(viewModel: SearchViewModel, done: (SearchState) -> Boolean) {
        // The deadline is 30 s. On timeout the method returns without failing, and the caller's
        // assertEquals reports the state it reached.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(viewModel.searchUiState.value.searchState) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}
