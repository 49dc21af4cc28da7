/*
 * Exercises the app's storage layers on a plain Application: Realm through DataProvider,
 * RealmOperations and SearchHistoryDataProvider, Room through in-memory GeniusRoomDatabase
 * instances, and settings through Prefs. Only the first test fetches over the network. It keeps
 * its ApiServer in the nullable server field, so tearDown stops a server only when one was
 * started. Each test initialises just the pieces it uses. Two tests do their Realm work on a
 * thread of their own and join it, so the instances they open and close there belong to that
 * thread alone.
 */
package com.jaldarix.android.core.persistence

import com.jaldarix.android.AppHost
import android.app.Application
import android.preference.PreferenceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.persistence.room.GeniusRoomDatabase
import io.realm.Sort
import java.util.Date
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.api.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistenceTest : AppHost() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null unless a test started a server.
     */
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
        // The song is written inside withConditionalRealmTransaction, and the user through
        // copyOrUpdateUser.
        provider.withConditionalRealmTransaction { it.copyOrUpdate(song) }
        provider.copyOrUpdateUser(user)

        // A fresh DataProvider reads the song back by primary key. The lyrics DOM, primary artist
        // and album must have been stored along with it.
        val stored = DataProvider().findSong(1L)!!
        assertEquals("Paper Lanterns", stored.title)
        assertEquals("root", stored.lyrics.dom.tag)
        assertEquals("Marlo Vance", stored.primaryArtist.name)
        assertEquals("Signal Fires", stored.album.name)
        assertEquals(user.login, DataProvider().findUser(2L)!!.login)
        // Song 2 was never stored, so the lookup gives null.
        assertNull(DataProvider().findSong(2L))
    }

    @Test
    fun followedSongIsStoredAndQueriedThroughRoom() = runBlocking {
        // allowMainThreadQueries lets the DAO run on the test thread. The in-memory database is
        // gone once it is closed.
        val db = Room.inMemoryDatabaseBuilder(app, GeniusRoomDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.followedSongsDao()
        dao.insert(FollowedSong(3L, "Low Tide Letters", "Marlo", null, 10, Date(2000L)))
        dao.insert(FollowedSong(1L, "Paper Lanterns", "Ana Ro", null, 5, Date(1000L)))

        assertEquals("Low Tide Letters", dao.getFollowedSongById(3L)!!.title)
        // Expected order: 3 (Date 2000) before 1 (Date 1000).
        assertEquals(listOf(3L, 1L), dao.getFollowedSongs().first().map { it.songId })
        // % is the LIKE wildcard, so "%Lantern%" matches "Paper Lanterns" and not "Low Tide
        // Letters".
        assertEquals(listOf(1L), dao.getFollowedSongsByTitleOrArtist("%Lantern%").first().map { it.songId })
        db.close()
    }

    @Test
    fun realmQueryThroughRealmOperationsFiltersAndSorts() {
        GeniusRealmWrapper.initialize(app)
        val provider = DataProvider()
        // Three of the four songs share "Query Band", and they are inserted out of id order, so
        // only the sort can produce 43, 41, 40. Song 42 is filtered out.
        listOf(41L to "Query Band", 43L to "Query Band", 42L to "Other Band", 40L to "Query Band").forEach { (id, artist) ->
            provider.copyOrUpdateTinySong(TinySong(id).apply { primaryArtistNames = artist })
        }
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        val ops = RealmOperations(owner.lifecycle, "test")

        // copyFromRealm turns the live results into plain objects before they are mapped.
        val rows = ops.copyFromRealm(ops.where(TinySong::class.java)
            .equalTo("primaryArtistNames", "Query Band").sort("id", Sort.DESCENDING).findAll())
        assertEquals(listOf(43L, 41L, 40L), rows.map { it.id })
    }

    @Test
    fun savedSearchesAreKeptAndListedNewestFirst() {
        Prefs.initializePrefsWrapper(app)
        GeniusRealmWrapper.initialize(app)
        SearchHistoryDataProvider.addToSearchHistory("lanterns")
        // The pauses put the three additions 5 ms apart in time.
        Thread.sleep(5)
        SearchHistoryDataProvider.addToSearchHistory("low tide")
        Thread.sleep(5)
        SearchHistoryDataProvider.addToSearchHistory("lanterns")

        assertTrue(SearchHistoryDataProvider.hasHistory())
        assertEquals(listOf("lanterns", "low tide"), SearchHistoryDataProvider.searchHistory.map { it.query }.take(2))
        // "lanterns" was added twice, yet it must come first and appear only once, so adding it
        // again moves the entry instead of adding a second one.
        assertEquals(1, SearchHistoryDataProvider.searchHistory.count { it.query == "lanterns" })
    }

    @Test
    fun followedArtistsAndAlbumsAreKeptInRoom() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, GeniusRoomDatabase::class.java).allowMainThreadQueries().build()
        db.followedArtistsDao().insertAll(listOf(
            FollowedArtist(1L, "Marlo Vance", null, Date(1000L)), FollowedArtist(2L, "Ana Ro", null, Date(2000L))))
        db.followedAlbumsDao().insert(FollowedAlbum(7L, "Signal Fires", "Marlo Vance", null, "2021", Date(3000L)))

        // Artists come back in the reverse of the order they were inserted.
        assertEquals(listOf(2L, 1L), db.followedArtistsDao().getFollowedArtists().first().map { it.artistId })
        assertEquals("Signal Fires", db.followedAlbumsDao().getFollowedAlbumById(7L)!!.albumTitle)
        // "%Marlo%" matches the album through its artist, "Marlo Vance", since the title "Signal
        // Fires" does not contain it.
        assertEquals(listOf(7L), db.followedAlbumsDao().getFollowedAlbumsByName("%Marlo%").first().map { it.albumId })
        db.close()
    }

    @Test
    fun preferencesSetThroughPrefsAreReadBackAfterReinitializing() {
        Prefs.initializePrefsWrapper(app)
        Prefs.setTheme("Dark")
        Prefs.lastSyncTimestamp = 1234L
        Prefs.followingFeatureEnabled = false

        // Reinitialising and then reading shows the values were written to storage, not just held
        // in memory. The opt-in, never set here, reads as UNDEFINED.
        Prefs.initializePrefsWrapper(app)
        assertEquals("Dark", Prefs.getTheme())
        assertEquals(1234L, Prefs.lastSyncTimestamp)
        assertEquals(false, Prefs.followingFeatureEnabled)
        assertEquals(Prefs.UNDEFINED, Prefs.getSpotifyOptIn())
    }

    @Test
    fun realmOperationsKeepsWorkingAfterACommitUntilItsLifecycleEnds() {
        GeniusRealmWrapper.initialize(app)
        var rows: List<Long>? = null
        var failure: Throwable? = null
        var openAfterDestroy: Boolean? = null
        // On a thread of its own, where this screen's instance is the only one open
        thread {
            // createUnsafe skips LifecycleRegistry's main-thread check, which is needed because
            // this registry is driven from a worker thread.
            val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
            // The owner reaches CREATED before RealmOperations is built on its lifecycle.
            owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            val ops = RealmOperations(owner.lifecycle, "test")
            try {
                ops.beginTransaction()
                ops.copyOrUpdate(TinySong(46L).apply { primaryArtistNames = "Commit Band" })
                // The second begin/commit pair right after the first checks that the instance is
                // still usable after a commit.
                ops.commitTransaction()
                ops.beginTransaction()
                ops.copyOrUpdate(TinySong(47L).apply { primaryArtistNames = "Commit Band" })
                ops.commitTransaction()
                rows = ops.copyFromRealm(ops.where(TinySong::class.java)
                    .equalTo("primaryArtistNames", "Commit Band").sort("id", Sort.DESCENDING).findAll()).map { it.id }
            } catch (t: Throwable) {
                failure = t
            }
            // After ON_DESTROY a query is expected to fail, meaning RealmOperations closed its
            // Realm when the lifecycle ended.
            owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            openAfterDestroy = runCatching { ops.where(TinySong::class.java).findAll() }.isSuccess
        }.join()
        // An exception thrown on the worker thread would not fail the test, so it is caught there
        // and asserted here after join.
        assertNull(failure)
        assertEquals(listOf(47L, 46L), rows)
        assertEquals(false, openAfterDestroy)
    }

    @Test
    fun dataProviderWritesCloseTheRealmTheyOpen() {
        GeniusRealmWrapper.initialize(app)
        var stillOpen: Boolean? = null
        // On a thread of its own, so the provider's instance is the only one it holds
        thread {
            val provider = DataProvider()
            provider.copyOrUpdateTinySong(TinySong(48L))
            provider.createSongStats()
            // Realm counts open instances per thread. One close() leaves this Realm closed only if
            // both writes above closed whatever they opened.
            provider.realm.close()
            stillOpen = runCatching { provider.realm.where(TinySong::class.java).findAll() }.isSuccess
        }.join()
        assertEquals(false, stillOpen)
        // A new DataProvider on the test thread finds song 48, so the write from the other thread
        // was committed.
        assertEquals(48L, DataProvider().realm.getAsCopyByPrimaryKey(TinySong::class.java, 48L)!!.id)
    }
}
