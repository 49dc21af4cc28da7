package com.jaldarix.android.core.network

import com.jaldarix.android.AppHost
import android.app.Application
import android.preference.PreferenceManager
import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.SongQuestionRepositoryImpl
import com.jaldarix.android.core.reporting.Analytics
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.api.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestApisTest : AppHost() {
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

    @Test
    fun songByIdComesWithItsLyricsAsDomNodes() = runBlocking {
        val result = getResponseData { RestApis.suspendGeniusAPI.getSong(1L) }
        val song: Song = result.data!!
        assertEquals("Paper Lanterns", song.title)
        val dom = song.lyrics.dom
        assertEquals("root", dom.tag)
        val paragraph = dom.children.first().node
        assertEquals("p", paragraph.tag)
        assertEquals("[Verse 1]", paragraph.children.first().string)
        val link = paragraph.children.first { it.isNode && it.node.tag == "a" }.node
        assertEquals(11L, link.data.id)
        assertTrue(song.hasLyrics())
    }

    @Test
    fun songSearchKeepsOnlyMatchingSongs() = runBlocking {
        val sections = getResponseData { RestApis.suspendGeniusAPI.searchSongs("lanterns", 1) }.data!!
        val titles = sections.flatMap { it.hits }.map { (it.result as TinySong).title }
        assertEquals(listOf("Paper Lanterns"), titles)
    }

    @Test
    fun postedCommentIsServedBackWithTheSong() = runBlocking {
        val posted = getResponseData {
            RestApis.suspendGeniusAPI.submitCommentForResult("song", 2L, PostCommentRequest("Lovely bridge", null), "plain")
        }.data!!
        assertEquals("Lovely bridge", posted.body!!.plain)

        val comments: CommentList = getResponseData { RestApis.suspendGeniusAPI.getComments("song", 2L, 1, "plain") }.data!!
        assertEquals(posted.id, comments.first().id)
        assertEquals("Lovely bridge", comments.first().body!!.plain)
    }

    @Test
    fun votersOfAnAnnotationComeThroughTheCallApi() {
        val voters = RestApis.geniusAPI.getVoters(mapOf("annotation_id" to 21L)).execute().body()!!
        assertEquals(emptyList<Any>(), voters.getUp())
        assertEquals(emptyList<Any>(), voters.getDown())
    }

    @Test
    fun pinnedQuestionsComeInPinOrderWithTheirAnswerAuthors() = runBlocking {
        val repository = SongQuestionRepositoryImpl(RestApis.suspendGeniusAPI)
        val page = repository.getPinnedQuestions(1L).data!!
        assertEquals(listOf(61L, 62L), page.questions.map { it.id })
        assertNull(page.nextPage)
        assertEquals("marlo", repository.getAnswerAttribution(61L)!!.authors.first().user!!.login)
    }

    @Test
    fun missingSongReachesTheErrorCallback() {
        val done = CountDownLatch(1)
        var message: String? = null
        var exception: Exception? = null
        runRequest(CoroutineScope(Dispatchers.IO), { RestApis.suspendGeniusAPI.getSong(9999L) }, object : NetworkResponse<Song> {
            override suspend fun onSuccessResponse(response: Song?) = done.countDown()
            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                message = errorMessage
                done.countDown()
            }
            override suspend fun onException(e: Exception) {
                exception = e
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertNull(exception)
        assertEquals("Not found", message)
    }
}
