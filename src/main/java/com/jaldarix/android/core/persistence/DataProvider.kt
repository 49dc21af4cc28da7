/*
 * Stores the app's data in Realm through GeniusRealmWrapper and reads it back, turning network
 * response models into stored models. Most writes follow one path: a find-or-create method looks a
 * record up by primary key and stores a new one if it is absent, then an update method fills it
 * from the response inside withConditionalRealmTransaction. Update methods call the find-or-create
 * and update methods for nested records, such as authors, artists, avatars and videos, from inside
 * their own blocks. Reads use the held realm. Every write block takes its own default instance.
 * Search history is capped, and clearing the session also removes that user's conversation and
 * activity data.
 */
package com.jaldarix.android.core.persistence

import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.Avatar
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.model.DFPKV
import com.jaldarix.android.core.model.HomepageContentItem
import com.jaldarix.android.core.model.Image
import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.SectionedHomePage
import com.jaldarix.android.core.model.Session
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.Stats
import com.jaldarix.android.core.model.TinyAlbum
import com.jaldarix.android.core.model.TinyArticle
import com.jaldarix.android.core.model.TinyArtist
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.model.TinyVideo
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.model.VideoSeries
import com.jaldarix.android.core.network.model.AvatarsResponse
import com.jaldarix.android.core.network.model.HomepageContentItemResponse
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.network.model.TinyArticleResponse
import com.jaldarix.android.core.network.model.TinyArtistResponse
import com.jaldarix.android.core.network.model.TinySongResponse
import com.jaldarix.android.core.network.model.TinyUserResponse
import com.jaldarix.android.core.network.model.TinyVideoResponse
import com.jaldarix.android.core.network.model.VideoSeriesResponse
import com.jaldarix.android.core.persistence.provider.ActivityStreamDataProvider
import com.jaldarix.android.core.persistence.provider.ConversationDataProvider
import com.jaldarix.android.core.reporting.ErrorReporter
import io.realm.Sort

/**
 * The realm passed in, or the default instance, serves the reads and async transactions. Write
 * blocks in withConditionalRealmTransaction do not use it.
 */
open class DataProvider(val realm: GeniusRealmWrapper = GeniusRealmWrapper.getDefaultInstance()) {

    companion object {
        /**
         * When this many searches are stored, addToSearchHistory deletes the oldest before saving
         * the new one, so the count stays at 20.
         */
        private const val SEARCH_HISTORY_MAX_SIZE = 20

        /**
         * Runs on the calling thread with a freshly built provider; any exception is reported
         * rather than thrown to the caller.
         */
        fun updateConfigurationAsync(config: Configuration) {
            try { DataProvider().updateConfiguration(config) } catch (e: Exception) { ErrorReporter.report(e) }
        }
    }

    // Runs the block on the default realm, opening a transaction only if none is active
    fun withConditionalRealmTransaction(block: (GeniusRealmWrapper) -> Unit) {
        // A new default instance is taken on each call and closed before it returns. When a
        // transaction is already open, the block joins it instead of starting its own. Nested
        // update helpers therefore commit together with the outermost call.
        val threadSafeRealm = GeniusRealmWrapper.getDefaultInstance()

        try {
            // This check decides whether this call owns the transaction; only the owner begins and
            // commits it.
            if (!threadSafeRealm.isInWriteTransaction) {
                threadSafeRealm.beginTransaction()
                block(threadSafeRealm)
                threadSafeRealm.commitTransaction()
            } else {
                block(threadSafeRealm)
            }
        } catch (e: Exception) {
            // The error is reported and not rethrown, so callers of any update method get no
            // signal that the write was dropped.
            ErrorReporter.report(e)
            threadSafeRealm.cancelTransaction()
        } finally {
            // Runs on success and failure alike, so the instance taken at the start of the call is
            // always closed.
            threadSafeRealm.close()
        }
    }

    // Public
    fun execute(transaction: GeniusRealmTransaction) {
        // Unlike the other writes, this goes through the held realm and is queued with
        // executeTransactionAsync instead of running inline.
        realm.executeTransactionAsync(transaction)
    }

    // TinyArticle methods
    fun findOrCreateTinyArticle(id: Long): TinyArticle =
        realm.getAsCopyByPrimaryKey(TinyArticle::class.java, id) ?: run {
            // Only reached when no article has this id; the value returned by copyOrUpdate
            // replaces the local one.
            var article = TinyArticle(id)
            withConditionalRealmTransaction { article = it.copyOrUpdate(article) }
            article
        }

    fun updateTinyArticle(article: TinyArticle, response: TinyArticleResponse) =
        withConditionalRealmTransaction {
            article.update(response)

            // The author is found or created by id and filled from the response before being
            // linked, so an article response with an author also refreshes that user and their
            // avatars.
            response.author?.apply {
                val user = findOrCreateTinyUser(id)
                updateTinyUser(user, this)
                article.author = it.copyOrUpdate(user)
            }
        }

    // Artist methods
    fun findArtist(id: Long): Artist? = realm.getAsCopyByPrimaryKey(Artist::class.java, id)

    fun findTinyArtist(id: Long): TinyArtist? =
            realm.getAsCopyByPrimaryKey(TinyArtist::class.java, id)

    fun findOrCreateTinyArtist(id: Long): TinyArtist =
        realm.getAsCopyByPrimaryKey(TinyArtist::class.java, id) ?: run {
            // The new artist is stored, but the method returns the same instance it created, not
            // the value copyOrUpdate gives back.
            val artist = TinyArtist(id)
            withConditionalRealmTransaction { it.copyOrUpdate(artist) }
            artist
        }

    fun updateTinyArtist(artist: TinyArtist, response: TinyArtistResponse) =
        withConditionalRealmTransaction { artist.update(response) }

    // Avatar methods
    fun createImage(): Image{
        var image = Image()
        withConditionalRealmTransaction { image = it.copyToRealm(image)}
        return image
    }

    fun createAvatars(): Avatar {
        var avatar = Avatar()
        withConditionalRealmTransaction{ avatar = it.copyToRealm(avatar)}
        return avatar
    }

    fun updateAvatars(avatars: Avatar, response: AvatarsResponse?) {
        // A null response leaves the avatar's images as they were.
        if(response == null) return

        withConditionalRealmTransaction {
            // Four new Image records are made and filled in the order tiny, thumb, small, medium;
            // earlier images are not reused.
            avatars.update(
                createImage().apply { update(response.tiny) },
                createImage().apply { update(response.thumb) },
                createImage().apply { update(response.small) },
                createImage().apply { update(response.medium) })
        }
    }

    // Configuration methods
    fun findConfiguration(): Configuration = realm.getSingleton(Configuration::class.java)
    fun updateConfiguration(configuration: Configuration) {
        this.withConditionalRealmTransaction { it.copyOrUpdate(configuration) }
    }

    // Homepage methods
    fun findOrCreateHomePage(): SectionedHomePage =
        realm.getAsCopyByPrimaryKey(SectionedHomePage::class.java, SectionedHomePage.HOMEPAGE_PRIMARY_KEY) ?: run {
            var page = SectionedHomePage()
            this.withConditionalRealmTransaction { page = it.copyToRealm(page) }
            // The page is read again by its fixed key after the write. The !! relies on that write
            // having stored it.
            realm.getAsCopyByPrimaryKey(SectionedHomePage::class.java, SectionedHomePage.HOMEPAGE_PRIMARY_KEY)!!
        }

    /**
     * The page's four lists are each cleared and rebuilt in response order. Chart songs and video
     * lists reuse stored records by id, while top and latest content items are always new records.
     * The page is then written back whole.
     */
    fun updateHomepage(response: SectionedHomepageResponse): SectionedHomePage {
        val page = findOrCreateHomePage()

        this.withConditionalRealmTransaction {
            page.chartSongs.clear()
            response.chartSongs.map {
                val chartSong = findOrCreateTinySong(it.id)
                updateTinySong(chartSong, it)
                page.chartSongs.add(chartSong)
            }

            page.topContent.clear()
            response.topContent.map {
                val topContent = createHomepageContentItem()
                updateHomepageContentItem(topContent, it)
                page.topContent.add(topContent)
            }

            page.latest.clear()
            response.latest.map {
                val latestContent = createHomepageContentItem()
                updateHomepageContentItem(latestContent, it)
                page.latest.add(latestContent)
            }

            page.videoLists.clear()
            response.videoLists.map {
                val videoList = findOrCreateVideoList(it.id)
                updateVideoList(videoList, it)
                page.videoLists.add(videoList)
            }

            // Writes the rebuilt lists back under the homepage key in the same transaction as the
            // nested updates.
            it.copyOrUpdate(page) }

        return page
    }

    fun createHomepageContentItem(): HomepageContentItem {
        val item = HomepageContentItem()
        this.withConditionalRealmTransaction { it.copyToRealm(item) }
        return item
    }

    fun updateHomepageContentItem(
        item: HomepageContentItem,
        response: HomepageContentItemResponse
    ) {
        this.withConditionalRealmTransaction {
            item.contentType = response.contentType
            // The content type picks the branch. When the item is not an article, response.video
            // must be non-null or the !! throws inside the transaction.
            if (response.isArticle()) {
                val articleResponse = response.article!!
                val article = findOrCreateTinyArticle(articleResponse.id)
                updateTinyArticle(article, articleResponse)
                item.article = article
            } else {
                val videoResponse = response.video!!
                val video = findOrCreateTinyVideo(videoResponse.id)
                updateTinyVideo(video, videoResponse)
                item.video = video
            }
        }
    }

    // Session methods
    fun currentSession(): Session? = realm.where(Session::class.java)
            .sort("lastWriteDate", Sort.DESCENDING).findAll().firstOrNull()

    fun createSession(loggedIn: Boolean, accessToken: String, login: String, userId: Long, role: String): Session {

        var session = Session()
        this.withConditionalRealmTransaction {
            session.apply {
                this.loggedIn = loggedIn
                this.accessToken = accessToken
                this.login = login
                this.userId = userId
                this.role = role
            }
            // The session is filled before copyToRealm, and the value returned by copyToRealm
            // replaces the local one.
            session = it.copyToRealm(session)
        }
        return session
    }

    fun allSessions(): List<Session> = realm.where(Session::class.java).findAll()

    fun clearSession() {
        // Only the current session is removed; with no session nothing happens. The user's
        // conversation and activity data go first, keyed by the session's userId.
        currentSession()?.let {
            ConversationDataProvider.delete(id = it.userId)
            ActivityStreamDataProvider.delete(id = it.userId)

            this.withConditionalRealmTransaction { transaction ->
                transaction.cascadeDelete(it, null)}
        }
    }

    // Song methods
    fun findSong(id: Long): Song? = realm.where(Song::class.java).equalTo("id", id).findFirst()

    /**
     * The stored song with this title and these primary artist names; failing that, when several
     * artists are named, the one whose first primary artist is the first name. Null when none is
     * stored.
     */
    fun findSong(title: String, artist: String): TinySong? = try {
        realm.where(TinySong::class.java)
            .equalTo("title", title)
            .equalTo("primaryArtistNames", artist)
            .findFirst()
            ?: if (artist.contains(", ")) {
                realm.where(TinySong::class.java)
                    .equalTo("title", title)
                    .equalTo("primaryArtist.name", artist.substring(0, artist.indexOf(", ")))
                    .findFirst()
            } else {
                null
            }
    } catch (t: Throwable) {
        null
    }

    fun copyOrUpdateTinySong(song: TinySong) = this.withConditionalRealmTransaction { it.copyOrUpdate(song) }

    fun findOrCreateTinySong(id: Long): TinySong =
            realm.getAsCopyByPrimaryKey(TinySong::class.java, id)
                ?: run {
                    val song = TinySong(id)
                    withConditionalRealmTransaction { it.copyOrUpdate(song) }

                    song
                }

    /**
     * Primary artists are replaced only when the response and the stored song both have a list.
     * Artist names change only when the response has them. Stats are a new record on each call
     * that brings stats.
     */
    private fun updateTinySong(song: TinySong, response: TinySongResponse) {
        this.withConditionalRealmTransaction {
            song.update(response)
            response.primaryArtists?.let { responseArtists ->
                song.primaryArtists?.let { artists ->
                    artists.clear()
                    // Each artist is found or created by id and updated from its response before
                    // being added, keeping the response order.
                    artists.addAll(responseArtists.map { tinyArtist ->
                        val artist = findOrCreateTinyArtist(tinyArtist.id)
                        updateTinyArtist(artist, tinyArtist)
                        artist
                    })
                }
            }
            response.primaryArtistNames?.let { responseArtistNames ->
                song.primaryArtistNames = responseArtistNames
            }

            response.stats?.let { responseStats ->
                val stats = createSongStats()
                stats.update(responseStats)
                song.stats = stats
            }
        }
    }

    fun createSongStats(): Stats {
        val stats = Stats()
        this.withConditionalRealmTransaction { it.copyToRealm(stats) }
        return stats
    }

    // User methods
    fun findUser(id: Long): User? =
            realm.getAsCopyByPrimaryKey(User::class.java, id)

    fun findOrCreateTinyUser(id: Long): TinyUser =
        realm.getAsCopyByPrimaryKey(TinyUser::class.java, id) ?: run {
            var user = TinyUser(id)
            this.withConditionalRealmTransaction { user = it.copyOrUpdate(user) }
            user
        }

    /**
     * A new Avatar is created and linked on every call. When response.avatar is null,
     * updateAvatars returns early and the linked avatar stays empty.
     */
    fun updateTinyUser(user: TinyUser, response: TinyUserResponse) =
        this.withConditionalRealmTransaction {
            user.update(response)
            val avatar = createAvatars()
            updateAvatars(avatar, response.avatar)
            user.avatar = avatar
        }

    fun copyOrUpdateUser(user: User) = this.withConditionalRealmTransaction { it.copyOrUpdate(user) }

    fun currentUser(): User? {
        val session = currentSession() ?: return null
        // Null both when there is no session and when the current session is logged out; otherwise
        // the user is looked up by the session's userId.
        return if (session.loggedIn) realm.getAsCopyByPrimaryKey(User::class.java, session.userId)
        else null
    }

    // VideoList methods
    fun findOrCreateVideoList(id: Long): VideoSeries =
        realm.getAsCopyByPrimaryKey(VideoSeries::class.java, id) ?: run {
            var videoList = VideoSeries(id)
            this.withConditionalRealmTransaction { videoList = it.copyOrUpdate(videoList) }
            videoList
        }

    fun updateVideoList(list: VideoSeries, response: VideoSeriesResponse) =
        this.withConditionalRealmTransaction {
            list.update(response)
            // The latest episode is refreshed from the response before it is linked, and the list
            // keeps its old episode when the response has none.
            response.latestEpisode?.let { latestEpisodeResponse ->
                val latestEpisode = findOrCreateTinyVideo(latestEpisodeResponse.id)
                updateTinyVideo(latestEpisode, latestEpisodeResponse)
                list.latestEpisode = it.copyOrUpdate(latestEpisode)
            }
        }

    fun findOrCreateTinyVideo(id: Long): TinyVideo =
            realm.getAsCopyByPrimaryKey(TinyVideo::class.java, id)
                ?: run {
                    var video = TinyVideo(id)
                    withConditionalRealmTransaction { video = it.copyOrUpdate(video) }
                    video
                }

    /**
     * The author is linked only when present. A null dfpkvs leaves the stored list untouched,
     * while an empty one clears it.
     */
    fun updateTinyVideo(video: TinyVideo, response: TinyVideoResponse) =
        this.withConditionalRealmTransaction {
            video.update(response)
            response.author?.let { tinyUser ->
                val author = findOrCreateTinyUser(tinyUser.id)
                updateTinyUser(author, tinyUser)
                video.author = it.copyOrUpdate(author)
            }

            // The video's list is cleared, then each response entry becomes a new stored DFPKV
            // that is added to it.
            response.dfpkvs?.also { video.getDFPKVs().clear() }?.forEach { tinyDfpkv ->
                val dfpkv = DFPKV().apply { update(tinyDfpkv.name, tinyDfpkv.values) }
                it.copyToRealm(dfpkv)

                video.getDFPKVs().add(dfpkv)
            }
        }

    // Search methods
    fun findAllSearchHistory(): List<SavedSearch> = realm.where(SavedSearch::class.java).findAll()
            .sort("searchDate", Sort.DESCENDING)

    /**
     * Blank queries are ignored. The id is used only for the typed result kinds and is unused for
     * QUERY. Example: with 20 stored, the oldest is deleted and the new one saved, leaving 20.
     */
    fun addToSearchHistory(query: String, resultType: SavedSearch.SearchResultType = SavedSearch.SearchResultType.QUERY, id: Long = 0) {
        if (query.isNotBlank()) {
            // If we already have SEARCH_HISTORY_MAX_SIZE searches we get the last one to be removed
            val lastSearch: SavedSearch? = findAllSearchHistory().let { if (it.size >= SEARCH_HISTORY_MAX_SIZE) it.last() else null }
            this.withConditionalRealmTransaction {
                lastSearch?.deleteFromRealm()

                val cleanQuery = query
                val copyOrUpdate: (SavedSearch) -> Unit =
                    { search: SavedSearch ->
                        it.copyOrUpdateRealmObject(search)
                    }

                // The result type picks which constructor slot gets the record looked up by id.
                // Example: ARTIST with id 7 puts TinyArtist 7 in the third argument and null in
                // the song slot.
                val search = when (resultType) {
                    SavedSearch.SearchResultType.SONG -> SavedSearch(cleanQuery, it.getByPrimaryKey(TinySong::class.java, id))
                    SavedSearch.SearchResultType.ARTIST -> SavedSearch(cleanQuery, null, it.getByPrimaryKey(TinyArtist::class.java, id))
                    SavedSearch.SearchResultType.ALBUM -> SavedSearch(cleanQuery, null, null, it.getByPrimaryKey(TinyAlbum::class.java, id))
                    SavedSearch.SearchResultType.USER -> SavedSearch(cleanQuery, null, null, null, it.getByPrimaryKey(TinyUser::class.java, id))
                    SavedSearch.SearchResultType.QUERY -> SavedSearch(cleanQuery)
                }

                copyOrUpdate(search)
            }
        }
    }

    fun removeFromSearchHistory(query: String) =
            withConditionalRealmTransaction {
                // Removes every saved search whose query matches exactly; other entries keep their
                // order.
                it.where(SavedSearch::class.java).equalTo("query", query).findAll().deleteAllFromRealm()
            }

    fun removeAllFromSearchHistory() =
            withConditionalRealmTransaction {
                // Empties the whole search history in one transaction.
                it.where(SavedSearch::class.java).findAll().deleteAllFromRealm()
            }
}
