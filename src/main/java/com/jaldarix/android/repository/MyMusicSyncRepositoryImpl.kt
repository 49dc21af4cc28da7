/*
 * Keeps a local Room copy of the signed-in user's followed songs, artists and albums in step with
 * the API, and searches it together with recent songs and Realm-stored downloads. syncLibrary runs
 * three paged fetchers in parallel inside one coroutineScope. Each fetcher walks pages from 1,
 * inserts follows not yet stored, and stops at the first one already present, so a repeat sync
 * reads only what sits ahead of the known items. A failure in any fetcher cancels the others,
 * skips the timestamp write and is reported. searchContent turns a query into Flows that emit
 * again whenever the underlying stores change.
 */
package com.jaldarix.android.repository

import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.Saved
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.service.APIService
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.room.dao.FollowedAlbumsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedArtistsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedSongsDao
import com.jaldarix.android.core.persistence.room.dao.RecentSongDao
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.repository.MyMusicSyncRepository.SearchType
import com.jaldarix.android.util.Prefs

import io.realm.Case
import io.realm.RealmChangeListener

import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import timber.log.Timber

/**
 * The three followed-item DAOs are written by the sync and read by search. The DataProvider
 * supplies the user whose id scopes every API call.
 */
class MyMusicSyncRepositoryImpl(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs,
    private val recentSongDao: RecentSongDao,
    private val followedSongsDao: FollowedSongsDao,
    private val followedArtistsDao: FollowedArtistsDao,
    private val followedAlbumsDao: FollowedAlbumsDao,
    private val realmDb: GeniusRealmWrapper = GeniusRealmWrapper.getDefaultInstance(),
    private val dataProvider: DataProvider = DataProvider(),
    private val api: APIService = RestApis.getSuspendGeniusAPI()
) : MyMusicSyncRepository {
    companion object {
        private const val LOG_TAG = "LOG-MyMusicLibrary"
        /**
         * Page size sent with every followed-items request; the page number to ask for next comes
         * from each response's nextPage.
         */
        private const val PER_PAGE = 50
    }

    override suspend fun syncLibrary() {
        Timber.tag(LOG_TAG).d("Smart library sync requested.")
        initLibrarySync()
    }

    /**
     * A missing user and a user id of 0 are both handled as "no user": nothing is fetched and no
     * analytics event is sent.
     */
    private suspend fun initLibrarySync() {
        val user = dataProvider.currentUser()
        val userId = user?.id ?: 0L

        if (userId == 0L) {
            Timber.tag(LOG_TAG).d("No user found, skipping sync.")
            return
        }

        try {
            // Inside coroutineScope, an exception from any async cancels its siblings and is
            // rethrown from the scope, so the catch below sees it and the success path never runs.
            coroutineScope {
                Timber.tag(LOG_TAG).d("Starting parallel sync for songs, artists, and albums.")

                val jobs = listOf(
                    async { fetchAndSaveAllFollowedSongs(userId) },
                    async { fetchAndSaveAllFollowedArtists(userId) },
                    async { fetchAndSaveAllFollowedAlbums(userId) },
                )

                // awaitAll waits for all three jobs and fails as soon as any one of them fails.
                jobs.awaitAll()

                // Update the timestamp only after all parallel jobs have successfully completed.
                prefs.setLastSyncTimestamp(System.currentTimeMillis())

                Timber.tag(LOG_TAG).d("Parallel sync finished successfully.")
                analytics.reportMyMusicLibrarySyncSuccess(true)
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "An error occurred during library sync.")
            ErrorReporter.report(e)
            // Failures are logged, sent to ErrorReporter and counted in analytics as an
            // unsuccessful sync, with the exception message attached.
            analytics.reportMyMusicLibrarySyncSuccess(false, e.message)
        }
    }

    /**
     * Empties every table that search reads, including recent songs, which this class never fills
     * during sync.
     */
    override suspend fun clearUserSession() {
        recentSongDao.deleteAll()
        followedSongsDao.deleteAll()
        followedArtistsDao.deleteAll()
        followedAlbumsDao.deleteAll()

        // Reset the sync timestamp.
        prefs.setLastSyncTimestamp(0L)
    }

    /**
     * Fetches followed songs page by page until a page is empty, nextPage is null, or a song is
     * already stored. For example, if the 30th follow on page 1 already exists, the first 29 are
     * inserted and no further pages are requested.
     */
    suspend fun fetchAndSaveAllFollowedSongs(userId: Long) {
        var nextPage: Int? = 1
        while (nextPage != null) {
            Timber.tag(LOG_TAG).d("Getting followed songs page $nextPage")
            // The !! holds because the while condition has just checked that nextPage is not null.
            val response = getResponseData { api.getFollowedSongs(userId, page = nextPage!!, perPage = PER_PAGE) }
            val body = response.data

            // A null body means the request failed and is thrown, so the sync is not reported as
            // successful. An empty page ends the loop.
            if (body == null) throw IllegalStateException("Followed songs page $nextPage could not be loaded.")
            if (body.follows.isNullOrEmpty()) {
                Timber.tag(LOG_TAG).d("No more songs on page $nextPage or an error occurred. Halting.")
                break
            }

            Timber.tag(LOG_TAG).d("Got ${body.follows.size} songs on page $nextPage. Processing...")
            val songsToInsert = mutableListOf<FollowedSong>()
            var shouldStop = false

            for (follow in body.follows) {
                // Follows with no song attached are skipped and do not end the scan.
                val tinySong = follow.followedSongs ?: continue
                // One DAO lookup per follow, so up to PER_PAGE queries per page before anything is
                // inserted.
                if (followedSongsDao.getFollowedSongById(tinySong.id) == null) {
                    songsToInsert.add(
                        FollowedSong(
                            id = tinySong.id,
                            title = tinySong.title,
                            primaryArtistNames = tinySong.primaryArtistNames,
                            artUrl = tinySong.songArtImageArtworkUrl,
                            pageViews = tinySong.stats?.pageviews,
                            libraryAdded = Date(follow.createdAt)
                        )
                    )
                } else {
                    Timber.tag(LOG_TAG).d("Found existing song (ID: ${tinySong.id}). Stopping sync for songs.")
                    shouldStop = true
                    break
                }
            }

            // New songs collected before the stop point are inserted as one batch per page, before
            // the stop flag is checked, so they are kept even when the loop ends here.
            if (songsToInsert.isNotEmpty()) {
                followedSongsDao.insertAll(songsToInsert)
                Timber.tag(LOG_TAG).d("Saved ${songsToInsert.size} new songs.")
            }

            if (shouldStop) break
            // A null nextPage from the server ends the while loop after this page.
            nextPage = body.nextPage
        }
        Timber.tag(LOG_TAG).d("Finished fetching all followed songs for user $userId.")
    }

    /**
     * Same paging and stop-at-first-known rule as for songs, applied to followed artists and their
     * own DAO.
     */
    suspend fun fetchAndSaveAllFollowedArtists(userId: Long) {
        var nextPage: Int? = 1
        while (nextPage != null) {
            Timber.tag(LOG_TAG).d("Getting followed artists page $nextPage")
            val response = getResponseData { api.getFollowedArtists(userId, page = nextPage!!, perPage = PER_PAGE) }
            val body = response.data

            if (body == null) throw IllegalStateException("Followed artists page $nextPage could not be loaded.")
            if (body.follows.isNullOrEmpty()) {
                Timber.tag(LOG_TAG).d("No more artists on page $nextPage or an error occurred. Halting.")
                break
            }

            Timber.tag(LOG_TAG).d("Got ${body.follows.size} artists on page $nextPage. Processing...")
            val artistsToInsert = mutableListOf<FollowedArtist>()
            var shouldStop = false

            for (follow in body.follows) {
                // Follows with no artist attached are skipped without ending the scan.
                val tinyArtist = follow.followedArtist ?: continue
                if (followedArtistsDao.getFollowedArtistById(tinyArtist.id) == null) {
                    artistsToInsert.add(
                        FollowedArtist(
                            id = tinyArtist.id,
                            name = tinyArtist.name,
                            artUrl = tinyArtist.imageUrl,
                            libraryAdded = Date(follow.createdAt)
                        )
                    )
                } else {
                    Timber.tag(LOG_TAG).d("Found existing artist (ID: ${tinyArtist.id}). Stopping sync for artists.")
                    shouldStop = true
                    break
                }
            }

            if (artistsToInsert.isNotEmpty()) {
                followedArtistsDao.insertAll(artistsToInsert)
                Timber.tag(LOG_TAG).d("Saved ${artistsToInsert.size} new artists.")
            }

            if (shouldStop) break
            nextPage = body.nextPage
        }
        Timber.tag(LOG_TAG).d("Finished fetching all followed artists for user $userId.")
    }

    /**
     * Same paging and stop-at-first-known rule, applied to followed albums. The release year is
     * stored only when the album carries release date components; otherwise it is null.
     */
    suspend fun fetchAndSaveAllFollowedAlbums(userId: Long) {
        var nextPage: Int? = 1
        while (nextPage != null) {
            Timber.tag(LOG_TAG).d("Getting followed albums page $nextPage")
            val response = getResponseData { api.getFollowedAlbums(userId, page = nextPage!!, perPage = PER_PAGE) }
            val body = response.data

            if (body == null) throw IllegalStateException("Followed albums page $nextPage could not be loaded.")
            if (body.follows.isNullOrEmpty()) {
                Timber.tag(LOG_TAG).d("No more albums on page $nextPage or an error occurred. Halting.")
                break
            }

            Timber.tag(LOG_TAG).d("Got ${body.follows.size} albums on page $nextPage. Processing...")
            val albumsToInsert = mutableListOf<FollowedAlbum>()
            var shouldStop = false

            for (follow in body.follows) {
                // Follows with no album attached are skipped without ending the scan.
                val tinyAlbum = follow.followedAlbum ?: continue
                if (followedAlbumsDao.getFollowedAlbumById(tinyAlbum.id) == null) {
                    albumsToInsert.add(
                        FollowedAlbum(
                            id = tinyAlbum.id,
                            name = tinyAlbum.name,
                            artistNames = tinyAlbum.primaryArtistNames,
                            artUrl = tinyAlbum.coverArtUrl,
                            year = tinyAlbum.releaseDateComponents?.year,
                            libraryAdded = Date(follow.createdAt)
                        )
                    )
                } else {
                    Timber.tag(LOG_TAG).d("Found existing album (ID: ${tinyAlbum.id}). Stopping sync for albums.")
                    shouldStop = true
                    break
                }
            }

            if (albumsToInsert.isNotEmpty()) {
                followedAlbumsDao.insertAll(albumsToInsert)
                Timber.tag(LOG_TAG).d("Saved ${albumsToInsert.size} new albums.")
            }

            if (shouldStop) break
            nextPage = body.nextPage
        }
        Timber.tag(LOG_TAG).d("Finished fetching all followed albums for user $userId.")
    }

    /**
     * Room queries get the query wrapped in percent signs for a LIKE substring match; for example,
     * "love" becomes "%love%". The Realm search gets the raw query because its contains filter
     * already matches substrings.
     */
    override suspend fun searchContent(type: SearchType, query: String): Flow<SearchResults> {
        val searchQuery = "%$query%"
        return when (type) {
            // combine emits nothing until all five flows have emitted once, then emits again
            // whenever any of them changes, using the latest value from each.
            SearchType.ALL_LIBRARY -> combine(
                followedSongsDao.getFollowedSongsByTitleOrArtist(searchQuery),
                recentSongDao.getRecentSongByTitleOrArtist(searchQuery),
                getDownloadedSongsInRealmAsFlow(query),
                followedArtistsDao.getFollowedArtistsByName(searchQuery),
                followedAlbumsDao.getFollowedAlbumsByName(searchQuery)
            ) { followedSongs, recentSongs, downloadedSongs, followedArtists, followedAlbums ->
                SearchResults(followedSongs, recentSongs, followedArtists, followedAlbums, downloadedSongs)
            }

            // The single-type cases fill one field and leave the others at SearchResults'
            // defaults.
            SearchType.FOLLOWED_SONGS -> followedSongsDao.getFollowedSongsByTitleOrArtist(searchQuery)
                .map { SearchResults(followedSongs = it) }

            SearchType.FOLLOWED_ARTISTS -> followedArtistsDao.getFollowedArtistsByName(searchQuery)
                .map { SearchResults(followedArtists = it) }

            SearchType.FOLLOWED_ALBUMS -> followedAlbumsDao.getFollowedAlbumsByName(searchQuery)
                .map { SearchResults(followedAlbums = it) }

            SearchType.DOWNLOADED_SONGS -> getDownloadedSongsInRealmAsFlow(query)
                .map { SearchResults(downloadedSongs = it) }
        }
    }

    /**
     * Opens a separate Realm instance for each collector, rather than using realmDb, so that
     * awaitClose can close it without touching the shared instance.
     */
    private fun getDownloadedSongsInRealmAsFlow(q: String): Flow<List<TinySong>> = callbackFlow {
        val flowRealm = GeniusRealmWrapper.getDefaultInstance()
        val realm = flowRealm.getSingleton(Saved::class.java)
        // A null Saved object or a null song list yields an empty list. Matches are
        // case-insensitive on either the title or the artist names. trySend does not suspend, and
        // its result is not checked.
        val collectSongs = { savedSong: Saved? ->
            val songs = savedSong?.songs
                ?.where()
                ?.contains("tinySong.title", q, Case.INSENSITIVE)
                ?.or()
                ?.contains("tinySong.primaryArtistNames", q, Case.INSENSITIVE)
                ?.findAll()
                ?.map { it.tiny }
                ?: emptyList()
            trySend(songs)
        }

        // The current matches are sent before the listener is registered, so a collector gets a
        // first value without waiting for a Realm change.
        collectSongs(realm) // Initial data flow.
        val listener = RealmChangeListener<Saved> { collectSongs(it) }
        // When getSingleton returns null, only the initial empty list is emitted, and the flow
        // stays open until the collector cancels.
        realm?.addChangeListener(listener)

        // Removes the listener and closes the Realm opened for this flow when the collector stops
        // collecting.
        awaitClose {
            realm?.removeChangeListener(listener)
            flowRealm.close()
        }
    }
}
