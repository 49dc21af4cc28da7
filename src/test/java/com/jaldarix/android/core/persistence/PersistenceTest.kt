package com.jaldarix.android.core.persistence

import android.app.Application
import android.preference.PreferenceManager
import androidx.room.Room
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.persistence.room.GeniusRoomDatabase
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.api.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistenceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: ApiServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun fetchedSongAndUserArePersistedInRealmAndFoundByPrimaryKey() = runBlocking {
        val api = ApiServer.start(0).also { server = it }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_pref_genius_base_url", api.baseUrl()).commit()
        Prefs.initializePrefsWrapper(app)
        RestApis.initDependencies(app)
        GeniusRealmWrapper.initialize(app)

        val song = getResponseData { RestApis.suspendGeniusAPI.getSong(1L) }.data!!
        val user = getResponseData { RestApis.suspendGeniusAPI.getUser(2L) }.data!!
        val provider = DataProvider()
        provider.withConditionalRealmTransaction { it.copyOrUpdate(song) }
        provider.copyOrUpdateUser(user)

        val stored = DataProvider().findSong(1L)!!
        assertEquals("Paper Lanterns", stored.title)
        assertEquals("root", stored.lyrics.dom.tag)
        assertEquals(user.login, DataProvider().findUser(2L)!!.login)
        assertNull(DataProvider().findSong(2L))
    }

    @Test
    fun followedSongIsStoredAndQueriedThroughRoom() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, GeniusRoomDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.followedSongsDao()
        dao.insert(FollowedSong(3L, "Low Tide Letters", "Marlo", null, 10, Date(2000L)))
        dao.insert(FollowedSong(1L, "Paper Lanterns", "Ana Ro", null, 5, Date(1000L)))

        assertEquals("Low Tide Letters", dao.getFollowedSongById(3L)!!.title)
        assertEquals(listOf(3L, 1L), dao.getFollowedSongs().first().map { it.songId })
        assertEquals(listOf(1L), dao.getFollowedSongsByTitleOrArtist("%Lantern%").first().map { it.songId })
        db.close()
    }
}
