/*
 * Covers two parts of the lyric-suggestion feature: the permission sheet reached through
 * NavigatorManager, and the media-session tracking in ConnectedMediaSessions. The first test
 * grants only POST_NOTIFICATIONS, launches MainActivity, turns the banner flag on and navigates to
 * the permission fragment. It then reads the one BottomSheetDialogV7 that is shown and taps its
 * secondary button. The second test feeds ConnectedMediaSessions a session list, then null, then
 * the same list again. It then fires a metadata change on the player and reads the title back from
 * the tracked metadata.
 */
package com.jaldarix.android.lyricnotification

import com.jaldarix.android.AppHost
import android.Manifest
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Looper
import android.widget.TextView
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** The lyric-suggestion permission screen that the banner's view model opens when a permission is missing. */
@RunWith(RobolectricTestRunner::class)
class LyricSuggestionPermissionFragmentTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun withoutNotificationAccessItAsksForItAndNotNowTurnsTheBannerOff() {
        val app = RuntimeEnvironment.getApplication()
        // Granting POST_NOTIFICATIONS alone rules it out as the reason the sheet appears, leaving
        // only the missing access the sheet names.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The flag is switched on before navigating so that the assertion below sees a real change
        // from true to false.
        LyricsSuggestionStatusManager.enableLyricSuggestionBanner(true)

        NavigatorManager.navigateTo(LyricSuggestionPermissionFragment.newInstance())
        shadowOf(Looper.getMainLooper()).idle()

        // Notifications may be posted but not read: the sheet asks for notification access.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogV7>().single()
        val view = sheet.dialog!!.window!!.decorView
        assertEquals(app.getString(R.string.pref_enable_music_permission_title), view.findViewById<TextView>(R.id.title).text.toString())
        // The secondary button is the "not now" choice; idling afterwards lets the work its click
        // posts to the main thread finish before the flag is read.
        view.findViewById<TextView>(R.id.secondary_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LyricsSuggestionStatusManager.isLyricSuggestionBannerEnabled())
    }

    @Test
    fun aPlayerListedAgainAfterANullSessionListStillReportsItsTrack() {
        val app = RuntimeEnvironment.getApplication()
        LyricsSuggestionStatusManager.enableLyricSuggestionBanner(true)
        // The controller wraps a fresh session's token; the shadow calls below give it a package
        // name and a PLAYING state so it looks like an active player.
        val player = MediaController(app, MediaSession(app, "player").sessionToken)
        shadowOf(player).setPackageName("com.spotify.music")
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())

        // The system reports the sessions, then none (null), then the same player again.
        ConnectedMediaSessions.setSessions(listOf(player))
        ConnectedMediaSessions.setSessions(null)
        ConnectedMediaSessions.setSessions(listOf(player))

        // executeOnMetadataChanged invokes only callbacks registered on this controller, so the
        // title arriving shows that the last setSessions left a callback on the re-listed player.
        shadowOf(player).executeOnMetadataChanged(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, "Copper Skies")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Sela Nine").build())
        shadowOf(Looper.getMainLooper()).idle()
        // The metadata is read only after idling, since its delivery can be posted to the main
        // looper.
        assertEquals("Copper Skies", ConnectedMediaSessions.metadata.value?.title)
    }
}
