/*
 * Tests VideoHomeViewModel against an ApiServer inside a plain Application, so setUp does the
 * start-up work itself. It stores the server's URL in the default shared preferences, then
 * initializes Prefs, RestApis, Realm and Analytics. One test loads the homepage and reads the
 * single value posted to videosResults; the other has the API answer 404 and waits for a Failure.
 */
package com.jaldarix.android.flow.videos

import com.jaldarix.android.AppHost
import com.jaldarix.android.await
import com.jaldarix.android.withApiAnswering
import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import com.jaldarix.android.core.model.VideoAndSeriesLogo
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/**
 * application = Application::class puts the platform Application in place of the app's own, so
 * nothing of the app is set up unless setUp does it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoHomeViewModelTest : AppHost() {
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
    fun homeListsTheVideosOfBothCategoriesNewestFirst() {
        val viewModel = VideoHomeViewModel(ErrorReporter, AnalyticsHandler)
        val results = mutableListOf<Resource<List<VideoAndSeriesLogo>>>()
        // observeForever needs no lifecycle owner and records every value posted to videosResults.
        viewModel.videosResults.observeForever { results.add(it) }

        viewModel.loadHomepageContent()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits only for the first value, for up to 10 s of real time.
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single() also fails if more than one value arrived by then. Ids 4 then 3 is the
        // newest-first order across both categories.
        val videos = (results.single() as Resource.Success).data
        assertEquals(listOf(4L, 3L), videos.map { it.video.id })
        assertEquals("Open Mic", videos.first().seriesTitle)
    }

    @Test
    fun aPageThatFailsReachesTheScreenAsAnError() {
        // Both pages answer 404 with no body.
        withApiAnswering(404) {
            val viewModel = VideoHomeViewModel(ErrorReporter, AnalyticsHandler)
            // loadFirstPage is called directly, and with every request answering 404 the LiveData
            // must end up holding a Failure.
            viewModel.loadFirstPage()
            await { viewModel.videosResults.value is Resource.Failure }
        }
    }
}
