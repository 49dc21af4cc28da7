/*
 * Loads videos through VideoPlayerViewModel against an ApiServer, with the same plain-Application
 * setup as VideoHomeViewModelTest. load observes videoResults, asks for an id, waits for the first
 * value and returns it. A known id gives its Video and an unknown one gives the null the view
 * model posts.
 */
package com.jaldarix.android.flow.videos

import com.jaldarix.android.AppHost
import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import com.jaldarix.android.core.model.Video
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerViewModelTest : AppHost() {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = ApiServer.start(0)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_pref_genius_base_url", server.baseUrl()).commit()
        Prefs.initializePrefsWrapper(app)
        RestApis.initDependencies(app)
        GeniusRealmWrapper.initialize(app)
        Analytics.getInstance().initializeAnalytics(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call gets its own view model because LiveData hands a new observer the current value at
     * once. Reusing one view model would fill results with the earlier video before the new load
     * answers.
     */
    private fun load(viewModel: VideoPlayerViewModel, videoId: Long): Video? {
        val results = mutableListOf<Video?>()
        viewModel.videoResults.observeForever { results.add(it) }
        viewModel.loadVideoById(videoId)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first value or after 10 s. single() then requires exactly one value, so a
        // posted null counts as the answer.
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return results.single()
    }

    @Test
    fun loadsTheVideoFromTheApiAndPostsNullForAnUnknownOne() {
        val video = load(VideoPlayerViewModel(ErrorReporter, AnalyticsHandler), 1L)
        assertEquals("Marlo Vance breaks down Paper Lanterns", video!!.title)

        // Id 999 isn't served, and the view model posts null for it rather than leaving the
        // LiveData unset.
        assertNull(load(VideoPlayerViewModel(ErrorReporter, AnalyticsHandler), 999L))
    }
}
