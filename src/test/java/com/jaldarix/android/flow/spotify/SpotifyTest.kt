package com.jaldarix.android.flow.spotify

import com.jaldarix.android.AppHost
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.mymusic.MyMusicLibraryViewModel
import com.jaldarix.android.lyricnotification.SpotifyForegroundService
import com.jaldarix.android.view.composables.common.SnackbarEvent
import com.jaldarix.android.view.composables.settings.clearRecentSongsFromRepository
import com.jaldarix.android.viewmodel.ViewModelFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer
import stubs.spotify.SpotifyServer

/** The jobs that go through Spotify's Web API for a linked account, against the Spotify and API stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SpotifyTest : AppHost() {
    private lateinit var api: ApiServer
    private lateinit var spotify: SpotifyServer

    @Before
    fun setUp() {
        api = ApiServer.start(0)
        spotify = SpotifyServer.start(0)
        Prefs.setBaseUrl(api.baseUrl())
        Prefs.setSpotifyBaseUrl(spotify.baseUrl())
        RestApis.reset()
        // The app keeps one recent-songs store for the process, so earlier tests' songs are cleared as Settings does
        runBlocking { clearRecentSongsFromRepository() }
    }

    @After
    fun tearDown() {
        api.stop()
        spotify.stop()
    }

    // As MyMusicComposeFragment gets it (the factory's other arguments are not used by this view model)
    private fun libraryViewModel() =
        ViewModelFactory(Prefs, AnalyticsHandler, ErrorReporter).create(MyMusicLibraryViewModel::class.java)

    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    // The listener's history on the Spotify stand-in, newest first: Copper Skies was played twice and
    // is kept once; Static Garden has no song on the API
    private val history = listOf("Copper Skies", "Low Tide Letters", "Night Bus Home", "Paper Lanterns")

    /** The recent songs shown once they are the whole history (songs are stored one by one), or at the time-out. */
    private fun awaitRecentSongs(viewModel: MyMusicLibraryViewModel): List<String> {
        val titles = { viewModel.uiState.value.recentSongs.map { it.title } }
        runCatching { await { titles().takeIf { it == history } } }
        return titles()
    }

    @Test
    fun myMusicShowsTheSpotifyHistoryFoundOnTheApiNewestFirst() {
        Prefs.setSpotifyAccessToken("BQana-live")
        val viewModel = libraryViewModel()

        viewModel.loadLibraryHomeContent()

        assertEquals(history, awaitRecentSongs(viewModel))
    }

    @Test
    fun myMusicRefreshesAnExpiredTokenSoTheNextLoadBringsTheHistory() {
        Prefs.setSpotifyAccessToken("BQana-expired")
        Prefs.setSpotifyRefreshToken("AQrefresh-ana-1")
        val viewModel = libraryViewModel()
        val scope = MainScope()
        val snackbars = mutableListOf<SnackbarEvent>()
        scope.launch { snackbars += viewModel.snackbarEvent.first() }

        viewModel.loadLibraryHomeContent()

        assertEquals("Relinking Spotify. Try again in a few seconds.", await { snackbars.firstOrNull() }.message)
        assertNotEquals("BQana-expired", Prefs.getSpotifyAccessToken())
        assertFalse(Prefs.getSpotifyAccessTokenExpired())
        viewModel.loadLibraryHomeContent()
        assertEquals(history, awaitRecentSongs(viewModel))
        scope.cancel()
    }

    @Test
    fun lyricSuggestionsServiceSuggestsTheSongSpotifyPlaysNow() {
        Prefs.setSpotifyAccessToken("BQana-live")
        val app = RuntimeEnvironment.getApplication()
        // Started as the onboarding starts it when lyric suggestions are turned on
        val service = Robolectric.buildService(SpotifyForegroundService::class.java).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val suggestion = await { notifications.getNotification(679) }
        assertEquals("Copper Skies by Sela Nine", suggestion.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        service.destroy()
    }
}
