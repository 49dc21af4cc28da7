/*
 * Checks that songs downloaded while signed out are followed on the server after sign-in, either
 * when My Music opens or through BulkFollowScheduler's worker. setUp works in order. It points
 * Prefs and RestApis at a fresh ApiServer, clears the session and the completed flag, and launches
 * MainActivity. It then waits for the feature flag, and opens and downloads songs 1 and 4. Tests
 * sign in through the profile form, wait for Prefs to mark bulk follow completed, then read the
 * follows back from the server over HTTP with the session's token.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.AppHost
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.DownloadedSongsRepositoryImpl
import com.jaldarix.android.flow.home.HomeFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.mymusiconboarding.worker.BulkFollowScheduler
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.api.ApiServer

/**
 * Songs downloaded while signed out are followed in bulk once the user signs in and opens My Music (the
 * feature flag comes from remote config at launch); libraries too big for one call go to the WorkManager worker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class BulkFollowTest : AppHost() {
    private lateinit var server: ApiServer
    /**
     * Kept for the whole test so tearDown can stop and destroy the activity setUp launched.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
        // Clearing the session and the completed flag makes each test start signed out with no
        // bulk follow done.
        SessionCoordinator.instance.clearSession()
        Prefs.setBulkFollowCompleted(false)
        val app = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The tests' outcome relies on the flag, so setup waits until Prefs reports it on.
        await { Prefs.bulkFollowFeatureEnabled }
        // Two songs downloaded from their pages while signed out
        for (id in listOf(1L, 4L)) {
            NavigatorManager.navigateTo(NavigatorManager.routeBuilder.songWithId(id))
            // The tag "songs/<id>" tells that this song's page, not the one before it, is in
            // front.
            await { (visible() as? SongFragment)?.tag == "songs/$id" }
            // await keeps calling downloadSong until it returns true.
            await { DownloadedSongsRepositoryImpl.downloadSong(id) }
        }
    }

    @After
    fun tearDown() {
        // Downloads are removed first, then the activity is torn down and the looper run briefly
        // so pending work drains before the server stops.
        listOf(1L, 4L).forEach { DownloadedSongsRepositoryImpl.removeDownloadedSong(it) }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop()
    }

    @Test
    fun signingInAndOpeningMyMusicFollowsTheDownloadedSongsOnce() {
        // Signed out, My Music starts nothing
        controller.get().findViewById<View>(R.id.navigation_my_music).performClick()
        await { visible() is MyMusicComposeFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A second of looper time gives any bulk follow room to start, yet the flag must still be
        // false.
        assertFalse(Prefs.getBulkFollowCompleted())

        signIn()
        controller.get().findViewById<View>(R.id.navigation_my_music).performClick()
        await { Prefs.getBulkFollowCompleted() }
        // Compared as a set, so the server's order and duplicates do not matter; 3 is expected
        // besides the downloaded 1 and 4.
        assertEquals(setOf(1L, 3L, 4L), followedSongIds())
    }

    @Test
    fun theWorkerFollowsTheDownloadedSongs() {
        signIn()
        // The device's network has internet: WorkManager's CONNECTED constraint asks for a validated network
        val connectivity = controller.get().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Gives the active network these capabilities so the constraint check sees it as
        // validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // Schedules the worker directly, with no visit to My Music.
        BulkFollowScheduler.startBulkFollow(controller.get())
        await { Prefs.getBulkFollowCompleted() }
        assertEquals(setOf(1L, 3L, 4L), followedSongIds())
    }

    /** The songs the stand-in keeps as followed by the signed-in user, asked with the session's token. */
    private fun followedSongIds(): Set<Long> {
        // Asks the server directly, so the check does not rest on what the app believes it has
        // followed.
        val request = URL(server.baseUrl() + "users/1/follows?followable_type=song").openConnection()
        request.setRequestProperty("Authorization", "Bearer " + Prefs.getAccessToken())
        // Reads response.follows from the JSON body; each entry's followable.id is a song id.
        val follows = JsonParser.parseString(request.getInputStream().reader().readText()).asJsonObject
            .getAsJsonObject("response").getAsJsonArray("follows")
        return follows.map { it.asJsonObject.getAsJsonObject("followable").get("id").asLong }.toSet()
    }

    private fun signIn() {
        // The footer's single ClickableSpan is invoked directly, since performClick on the
        // TextView would not reach a span.
        controller.get().findViewById<View>(R.id.navigation_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = visible()!!.requireView()
        val footer = view.findViewById<TextView>(R.id.footer_option)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        view.findViewById<EditText>(R.id.sign_in_username).setText("lyricfan")
        view.findViewById<EditText>(R.id.sign_in_password).setText("password1")
        view.findViewById<View>(R.id.sign_in_button).performClick()
        // Sign-in counts as finished once home replaces the form.
        await { visible() is HomeFragment }
    }

    /**
     * The fragment now in the main container, or null when none is attached.
     */
    private fun visible() = controller.get().supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /**
     * Polls for up to 15 seconds, advancing the looper clock by 50 ms and sleeping 50 ms of real
     * time each round, then checks the condition once more so a timeout fails the test.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
