/*
 * Keeps the signed-in user's followed songs, artists and albums in local Room tables in step with
 * a paged remote API, and serves library searches as flows. syncLibrary runs three paged fetchers
 * side by side. Each fetcher inserts rows until it meets an item whose ID is already stored, so a
 * repeat sync only adds the entries that come before that item in the API's page order.
 * clearUserSession empties those tables and resets lastSyncTimestamp. Searches read from the same
 * tables, from recent songs, and from downloaded songs held in Realm.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.commonui.followedToAlbumItems
import com.jaldarix.android.core.commonui.followedToArtistItems
import com.jaldarix.android.core.commonui.followedToSongItems
import com.jaldarix.android.core.commonui.toSongItems
import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.Saved
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.service.APIService
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.room.dao.FollowedAlbumsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedArtistsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedSongsDao
import com.jaldarix.android.core.persistence.room.dao.RecentSongDao
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import io.realm.Case
import io.realm.RealmChangeListener
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber
import java.util.Date

class MyMusicSyncRepositoryImpl(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val prefs: Prefs,
    private val recentSongDao: RecentSongDao,
    private val followedSongsDao: FollowedSongsDao,
    private val followedArtistsDao: FollowedArtistsDao,
    private val followedAlbumsDao: FollowedAlbumsDao,
    private val realmDb: GeniusRealmWrapper = GeniusRealmWrapper.getDefaultInstance(), // Default implementation for Realm database
    private val dataProvider: DataProvider = DataProvider(), // Default implementation for user data
    private val api: APIService = RestApis.suspendGeniusAPI  // Default implementation for API service
) : MyMusicSyncRepository {
    /**
     * One tag shared by every log call in this class, so a single filter shows the whole sync and
     * search trace.
     */
    private val logTag = "LOG-MyMusicLibrary"

    // --- Core Synchronization Logic with Parallel Sync ---
    override suspend fun syncLibrary() {
        Timber.tag(this.logTag).d("Smart library sync requested.")
        initLibrarySync()
    }

    /**
     * A missing user and a user ID of 0 both end here before any request, so nothing is reported
     * to analytics or the error reporter and the timestamp is left unchanged.
     */
    private suspend fun initLibrarySync() {
        val userId = dataProvider.currentUser()?.id ?: 0L
        if (userId == 0L) {
            Timber.tag(logTag).d("No user found, skipping sync.")
            return
        }

        // Structured concurrency: if any job fails, the others in the scope are cancelled.
        try {
            // coroutineScope ties the three async fetchers together: if one throws, for example on
            // a null response page, the other two are cancelled and the exception reaches the
            // catch below.
            coroutineScope {
                Timber.tag(logTag).d("Starting parallel sync for songs, artists, and albums.")
                val songsJob = async { fetchAndSaveAllFollowedSongs(userId) }
                val artistsJob = async { fetchAndSaveAllFollowedArtists(userId) }
                val albumsJob = async { fetchAndSaveAllFollowedAlbums(userId) }

                // Wait for all three tasks to complete.
                awaitAll(songsJob, artistsJob, albumsJob)

                // Reached only after all three fetchers return, so a failed or cancelled sync
                // leaves the previous timestamp in place.
                prefs.lastSyncTimestamp = System.currentTimeMillis()
                Timber.tag(logTag).d("Parallel sync finished successfully.")
                analytics.reportMyMusicLibrarySyncSuccess(true)
            }
        } catch (e: Exception) {
            // Failures are logged and reported but not rethrown, so callers of syncLibrary never
            // see them. Rows inserted before the failure stay in the tables.
            Timber.tag(logTag).e(e, "An error occurred during library sync.")
            ErrorReporter.report(e)
            analytics.reportMyMusicLibrarySyncSuccess(false, e.message)
        }
    }

    /**
     * The tables must be emptied because each fetcher stops at the first ID already stored.
     * Leftover rows from an earlier session would cut the next sync short at any shared ID.
     */
    override suspend fun clearUserSession() {
        followedSongsDao.deleteAll()
        followedArtistsDao.deleteAll()
        followedAlbumsDao.deleteAll()
        prefs.lastSyncTimestamp = 0L
    }

    //region Fetch and Sync Operations (Database and API)
    suspend fun fetchAndSaveAllFollowedSongs(userId: Long) {
        // Pages start at 1, and the loop ends when the response's nextPage is null. For example,
        // if page 1 returns 50 new songs and nextPage 2, and the third song on page 2 is already
        // stored, the method saves 50 songs, then 2 more, then stops.
        var currentPage: Int? = 1
        val perPage = 50
        while (currentPage != null) {
            Timber.tag(logTag).d("Getting followed songs page $currentPage")
            // The while condition keeps currentPage non-null here. A null data payload throws and
            // ends the whole sync.
            val response = getResponseData { api.getFollowedSongs(userId, page = currentPage!!, perPage = perPage) }.data
                ?: throw IllegalStateException("Followed songs page $currentPage could not be loaded.")
            val songs = response.follows
            // A failed request (null data) is thrown above, so the sync is not reported as
            // successful; an empty page ends the song sync.
            if (songs.isNullOrEmpty()) {
                Timber.tag(logTag).d("No more songs on page $currentPage or an error occurred. Halting.")
                break
            }
            Timber.tag(logTag).d("Got ${songs.size} songs on page $currentPage. Processing...")
            val songsToInsert = mutableListOf<FollowedSong>()
            var reachedExistingItem = false
            for (followsSong in songs) {
                // A follow entry without a song is skipped; it neither stops the loop nor adds a
                // row.
                val followedSong = followsSong.followedSongs ?: continue
                // Each item costs one DAO lookup by ID. The first hit means everything after it is
                // treated as already synced.
                if (followedSongsDao.getFollowedSongById(followedSong.id) != null) {
                    Timber.tag(logTag).d("Found existing song (ID: ${followedSong.id}). Stopping sync for songs.")
                    reachedExistingItem = true
                    break
                }
                songsToInsert.add(
                    FollowedSong(
                        songId = followedSong.id,
                        title = followedSong.title,
                        primaryArtistNames = followedSong.primaryArtistNames,
                        coverImageUrl = followedSong.songArtImageArtworkUrl,
                        viewCount = followedSong.stats?.pageviews,
                        dateAdded = Date(followsSong.createdAt)
                    )
                )
            }
            // Items found before the existing one are still saved, so a partly new page is not
            // lost.
            if (songsToInsert.isNotEmpty()) {
                followedSongsDao.insertAll(songsToInsert)
                Timber.tag(logTag).d("Saved ${songsToInsert.size} new songs.")
            }
            // The break comes after the insert so the rows gathered in this pass are written
            // first; otherwise the loop moves on to the next page.
            if (reachedExistingItem) break
            currentPage = response.nextPage
        }
        Timber.tag(logTag).d("Finished fetching all followed songs for user $userId.")
    }

    /**
     * One-time cleanup: purge previously synced community artists.
     */
    internal suspend fun purgeCommunityArtistsIfNeeded() {
        if (!prefs.communityArtistsPurged) {
            Timber.tag(logTag).d("Purging community artists from local DB (one-time).")
            followedArtistsDao.deleteAll()
            prefs.communityArtistsPurged = true
        }
    }

    /**
     * Follows the same paging and stop-at-existing rules as the song fetcher. It maps artist
     * follows to FollowedArtist rows dated by the follow's createdAt.
     */
    suspend fun fetchAndSaveAllFollowedArtists(userId: Long) {
        var currentPage: Int? = 1
        val perPage = 50
        while (currentPage != null) {
            Timber.tag(logTag).d("Getting followed artists page $currentPage")
            val response = getResponseData { api.getFollowedArtists(userId, page = currentPage!!, perPage = perPage) }.data
                ?: throw IllegalStateException("Followed artists page $currentPage could not be loaded.")
            val artists = response.follows
            if (artists.isNullOrEmpty()) {
                Timber.tag(logTag).d("No more artists on page $currentPage or an error occurred. Halting.")
                break
            }
            Timber.tag(logTag).d("Got ${artists.size} artists on page $currentPage. Processing...")
            val artistsToInsert = mutableListOf<FollowedArtist>()
            var reachedExistingItem = false
            for (followsArtist in artists) {
                val followedArtist = followsArtist.followedArtist ?: continue
                if (followedArtistsDao.getFollowedArtistById(followedArtist.id) != null) {
                    Timber.tag(logTag).d("Found existing artist (ID: ${followedArtist.id}). Stopping sync for artists.")
                    reachedExistingItem = true
                    break
                }
                artistsToInsert.add(
                    FollowedArtist(
                        artistId = followedArtist.id,
                        artistName = followedArtist.name,
                        imageUrl = followedArtist.imageUrl,
                        dateAdded = Date(followsArtist.createdAt)
                    )
                )
            }
            if (artistsToInsert.isNotEmpty()) {
                followedArtistsDao.insertAll(artistsToInsert)
                Timber.tag(logTag).d("Saved ${artistsToInsert.size} new artists.")
            }
            if (reachedExistingItem) break
            currentPage = response.nextPage
        }
        Timber.tag(logTag).d("Finished fetching all followed artists for user $userId.")
    }

    suspend fun fetchAndSaveAllFollowedAlbums(userId: Long) {
        var currentPage: Int? = 1
        val perPage = 50
        while (currentPage != null) {
            Timber.tag(logTag).d("Getting followed albums page $currentPage")
            // Throwing on a null payload here also cancels the song and artist fetchers running in
            // the same scope.
            val response = getResponseData { api.getFollowedAlbums(userId, page = currentPage!!, perPage = perPage) }.data
                ?: throw IllegalStateException("Followed albums page $currentPage could not be loaded.")
            val albums = response.follows
            if (albums.isNullOrEmpty()) {
                Timber.tag(logTag).d("No more albums on page $currentPage or an error occurred. Halting.")
                break
            }
            Timber.tag(logTag).d("Got ${albums.size} albums on page $currentPage. Processing...")
            val albumsToInsert = mutableListOf<FollowedAlbum>()
            var reachedExistingItem = false
            for (followsAlbum in albums) {
                val followedAlbum = followsAlbum.followedAlbum ?: continue
                if (followedAlbumsDao.getFollowedAlbumById(followedAlbum.id) != null) {
                    Timber.tag(logTag).d("Found existing album (ID: ${followedAlbum.id}). Stopping sync for albums.")
                    reachedExistingItem = true
                    break
                }
                albumsToInsert.add(
                    FollowedAlbum(
                        albumId = followedAlbum.id,
                        albumTitle = followedAlbum.name,
                        primaryArtistNames = followedAlbum.primaryArtistNames,
                        imageUrl = followedAlbum.coverArtUrl,
                        releaseYear = followedAlbum.releaseDateComponents?.year,
                        dateAdded = Date(followsAlbum.createdAt)
                    )
                )
            }
            if (albumsToInsert.isNotEmpty()) {
                followedAlbumsDao.insertAll(albumsToInsert)
                Timber.tag(logTag).d("Saved ${albumsToInsert.size} new albums.")
            }
            if (reachedExistingItem) break
            currentPage = response.nextPage
        }
        Timber.tag(logTag).d("Finished fetching all followed albums for user $userId.")
    }
    //endregion

    //region Private Search Helpers
    private fun getDownloadedSongsInRealmAsFlow(query: String): Flow<List<TinySong>> = callbackFlow {
        // The flow opens its own Realm instance rather than using realmDb, and closes it in
        // awaitClose. Each collector therefore holds one instance for as long as it collects.
        val flowRealm = GeniusRealmWrapper.getDefaultInstance()
        val saved = flowRealm.getSingleton(Saved::class.java)
        // Matches saved songs whose title or primary artist names contain the query, ignoring
        // case. It emits an empty list when the Saved singleton or its song list is null.
        val listener = RealmChangeListener<Saved> { s ->
            val results = s?.songs?.where()
                ?.contains("tinySong.title", query, Case.INSENSITIVE)
                ?.or()
                ?.contains("tinySong.primaryArtistNames", query, Case.INSENSITIVE)
                ?.findAll()
                ?.map { it.tiny }
                ?: emptyList()
            trySend(results)
        }
        // The listener is called once by hand so collectors get the current results right away
        // instead of waiting for the first Realm change.
        listener.onChange(saved)
        saved?.addChangeListener(listener)
        awaitClose {
            saved?.removeChangeListener(listener)
            // Runs when the collector cancels; removes the listener and closes the Realm opened for this flow.
            flowRealm.close()
        }
    }
    //endregion

    //region Search Operations (Public)
    override suspend fun searchContent(type: MyMusicSyncRepository.SearchType, query: String): Flow<SearchResults?> {
        // Wraps the query for a SQL LIKE substring match, so "love" becomes "%love%".
        val likeQuery = "%$query%"
        return when (type) {
            // combine emits nothing until each of the five sources has emitted at least once.
            // After that it rebuilds the merged result whenever any one of them changes.
            MyMusicSyncRepository.SearchType.ALL_LIBRARY -> combine(
                followedSongsDao.getFollowedSongsByTitleOrArtist(likeQuery),
                recentSongDao.getRecentSongByTitleOrArtist(likeQuery),
                getDownloadedSongsInRealmAsFlow(query),
                followedArtistsDao.getFollowedArtistsByName(likeQuery),
                followedAlbumsDao.getFollowedAlbumsByName(likeQuery)
            ) { followedSongs, recentSongs, downloadedSongs, followedArtists, followedAlbums ->
                combineSearchResults(followedSongs, recentSongs, downloadedSongs, followedArtists, followedAlbums)
            }
            MyMusicSyncRepository.SearchType.FOLLOWED_SONGS -> followedSongsDao.getFollowedSongsByTitleOrArtist(likeQuery)
                .map { SearchResults(songs = it.followedToSongItems()) }
            MyMusicSyncRepository.SearchType.FOLLOWED_ARTISTS -> followedArtistsDao.getFollowedArtistsByName(likeQuery)
                .map { SearchResults(artists = it.followedToArtistItems()) }
            MyMusicSyncRepository.SearchType.FOLLOWED_ALBUMS -> followedAlbumsDao.getFollowedAlbumsByName(likeQuery)
                .map { SearchResults(albums = it.followedToAlbumItems()) }
            // After Realm's own matching, a non-blank query is filtered again by title or artist
            // names, ignoring case. A blank query passes the Realm list through unchanged.
            MyMusicSyncRepository.SearchType.DOWNLOADED_SONGS -> getDownloadedSongsInRealmAsFlow(query).map { songs ->
                val filtered = if (query.isBlank()) songs else songs.filter { song ->
                    song.title?.contains(query, ignoreCase = true) == true || song.primaryArtistNames?.contains(query, ignoreCase = true) == true
                }
                SearchResults(songs = filtered.toSongItems())
            }
        }
    }
    //endregion
}
