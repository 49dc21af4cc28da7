/*
 * Calls the app's REST clients against a local ApiServer and checks how responses are parsed: a
 * song whose lyrics arrive as a DOM tree, search results, a comment posted and read back, voters
 * through the Call-based client, pinned questions through the repository, and a missing song
 * reaching runRequest's error callback. setUp writes the server's base URL into the default shared
 * preferences before Prefs and RestApis are initialised. The last test rebuilds the Embedly
 * service's Retrofit with a local HttpServer as its base URL and records the Authorization header
 * that arrives.
 */
package com.jaldarix.android.core.network

import com.jaldarix.android.AppHost
import android.app.Application
import android.preference.PreferenceManager
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.model.CommentList
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.request.PostCommentRequest
import com.jaldarix.android.core.network.service.EmbedlyService
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.repository.SongQuestionRepositoryImpl
import com.jaldarix.android.core.reporting.Analytics
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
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
import retrofit2.Retrofit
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
        // The DOM's root holds a "p" node. That node's first child is the plain string "[Verse
        // 1]", and among its children is an "a" node whose data id is 11.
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
        // Hits are flattened across all sections, and each result is cast to TinySong. For
        // "lanterns" only "Paper Lanterns" may remain.
        val titles = sections.flatMap { it.hits }.map { (it.result as TinySong).title }
        assertEquals(listOf("Paper Lanterns"), titles)
    }

    @Test
    fun postedCommentIsServedBackWithTheSong() = runBlocking {
        // Posts to song 2 asking for the "plain" body format, which is why the body is read back
        // through .plain.
        val posted = getResponseData {
            RestApis.suspendGeniusAPI.submitCommentForResult("song", 2L, PostCommentRequest("Lovely bridge", null), "plain")
        }.data!!
        assertEquals("Lovely bridge", posted.body!!.plain)

        val comments: CommentList = getResponseData { RestApis.suspendGeniusAPI.getComments("song", 2L, 1, "plain") }.data!!
        // The comment just posted is expected first on page 1 of the song's comments.
        assertEquals(posted.id, comments.first().id)
        assertEquals("Lovely bridge", comments.first().body!!.plain)
    }

    @Test
    fun votersOfAnAnnotationComeThroughTheCallApi() {
        // geniusAPI is the Call-based client: execute() runs the request on this thread. The map
        // becomes the query parameters, and annotation 21 is expected to have no voters either
        // way.
        val voters = RestApis.geniusAPI.getVoters(mapOf("annotation_id" to 21L)).execute().body()!!
        assertEquals(emptyList<Any>(), voters.getUp())
        assertEquals(emptyList<Any>(), voters.getDown())
    }

    @Test
    fun pinnedQuestionsComeInPinOrderWithTheirAnswerAuthors() = runBlocking {
        val repository = SongQuestionRepositoryImpl(RestApis.suspendGeniusAPI)
        val page = repository.getPinnedQuestions(1L).data!!
        assertEquals(listOf(61L, 62L), page.questions.map { it.id })
        // A null nextPage means the pinned questions fit on one page.
        assertNull(page.nextPage)
        assertEquals("marlo", repository.getAnswerAttribution(61L)!!.authors.first().user!!.login)
    }

    @Test
    fun missingSongReachesTheErrorCallback() {
        // runRequest delivers its callbacks from a Dispatchers.IO scope. Each callback counts the
        // latch down, so any outcome ends the wait within 10 s.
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
        // The missing song has to arrive as an error message, not as an exception.
        assertEquals("Not found", message)
    }

    @Test
    fun embedlyLookupCarriesNoUserToken() = runBlocking {
        // A user token is set first, so if the Embedly client attached it, it would show up in the
        // recorded header.
        SessionCoordinator.instance.setAccessToken("signed-in-user-token")
        val authorizations = mutableListOf<String?>()
        val embedly = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                authorizations += exchange.requestHeaders.getFirst("Authorization")
                val body = """{"type":"video","title":"Paper Lanterns"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // The app's Embedly service, with its client, asked at a local host in place of Embedly's
        val handler = Proxy.getInvocationHandler(RestApis.suspendEmbedlyAPI)
        // The service is a Retrofit proxy. Its handler's this$0 field holds the Retrofit that
        // created it, and newBuilder keeps that Retrofit's client and converters while only the
        // base URL changes.
        val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
        val service = retrofit.newBuilder().baseUrl("http://127.0.0.1:${embedly.address.port}/").build()
            .create(EmbedlyService::class.java)
        try {
            assertEquals("Paper Lanterns", service.getEmbedData("https://example.com/v/1", "key", "https", null).body()!!.title)
        } finally {
            embedly.stop(0)
        }
        // Exactly one request is expected, and it must carry no Authorization header.
        assertEquals(listOf<String?>(null), authorizations)
    }
}
