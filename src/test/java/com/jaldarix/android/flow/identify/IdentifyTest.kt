/*
 * Runs the identify flow from home against a local ApiServer with a fake microphone source. The
 * test grants RECORD_AUDIO, feeds ShadowAudioRecord a steady non-silent signal, and taps identify
 * on MainActivity. It then builds ACRIdentifyActivity from the intent that was captured, and polls
 * its status text for up to 30 s until it shows the no-match string. tearDown clears the audio
 * source and stops the server.
 */
package com.jaldarix.android.flow.identify

import com.jaldarix.android.AppHost
import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jaldarix.android.R
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.flow.main.MainActivity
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
import org.robolectric.shadows.ShadowAudioRecord
import stubs.api.ApiServer

/** Home's identify button: the recognition gets its developer token from the API and listens with the recogniser. */
@RunWith(RobolectricTestRunner::class)
class IdentifyTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        Prefs.setOnboardingAccepted(true)
    }

    @After
    fun tearDown() {
        // The audio source is static shadow state, so it is cleared before a later test can read
        // from it.
        ShadowAudioRecord.clearSource()
        server.stop()
    }

    @Test
    fun musicTheRecogniserDoesNotKnowEndsInNoMatch() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before launch, so the recording can start without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone hears sound (not silence), at about the pace a device records.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // About 20 ms per read, so the samples arrive at roughly the pace real hardware
                // delivers them.
                Thread.sleep(20)
                // Fills the buffer with a repeating ramp: offsets 0 to 49 get 0 to 49, and offset
                // 50 starts again at 0.
                for (i in offsetInBytes until offsetInBytes + sizeInBytes) audioData[i] = (i % 50).toByte()
                // Reports every requested byte as read.
                return sizeInBytes
            }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // A simulated second lets home finish loading before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.identify).performClick()
        // Robolectric records the start but doesn't launch it, so the test builds the activity
        // from that intent.
        val identify = Robolectric.buildActivity(ACRIdentifyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The stand-in catalog matches nothing; after the recognition's time limit the screen says so.
        val status = identify.findViewById<TextView>(R.id.text_identify_status)
        val noMatch = app.getString(R.string.identify_no_match)
        // 30 s of real time covers the recognition's time limit plus its network calls.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && status.text.toString() != noMatch) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Fails with the last status shown if no-match never appeared.
        assertEquals(noMatch, status.text.toString())
    }
}
