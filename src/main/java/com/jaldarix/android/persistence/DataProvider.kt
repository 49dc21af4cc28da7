/*
 * Stores and updates the app's cached records, such as articles, songs, artists, users, videos,
 * the homepage, sessions, recently played songs, search history and configuration, in a
 * Realm-backed store. Reads go through the realm property. Writes go through
 * withConditionalRealmTransaction, so a helper called inside another helper's block joins the same
 * transaction. A typical update path looks a record up by id, creates and stores it on a miss, and
 * then copies response fields onto it, recursing into nested records such as authors, artists and
 * videos. Clearing a session deletes its data right away, but the song cleanup runs asynchronously
 * through execute.
 */
package com.jaldarix.android.persistence

import com.jaldarix.android.coordinator.SavedSongsCoordinator
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.Avatar
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.model.DFPKV
import com.jaldarix.android.core.model.HomepageContentItem
import com.jaldarix.android.core.model.Image
import com.jaldarix.android.model.RecentlyPlayed
import com.jaldarix.android.core.model.SavedSearch
import com.jaldarix.android.core.model.SavedSearch.SearchResultType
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
import com.jaldarix.android.persistence.provider.ActivityStreamDataProvider
import com.jaldarix.android.persistence.provider.ConversationDataProvider
import com.jaldarix.android.reporting.ErrorReporter
import io.realm.Sort

/**
 * The realm property serves lookups and execute only. Every write path opens and closes its own
 * instance in withConditionalRealmTransaction, so a caller-supplied realm is not used for those
 * writes.
 */
class DataProvider(val realm: GeniusRealmWrapper = GeniusRealmWrapper.getDefaultInstance()) {

    /**
     * Nested calls join the caller's open transaction and commit with it; only the outermost call
     * begins and commits. This opens its own default instance rather than using the realm
     * property, and closes it before returning. An Exception is cancelled and reported, not
     * rethrown, so callers get no failure signal.
     */
    fun withConditionalRealmTransaction(block: (GeniusRealmWrapper) -> Unit) {
        val realm = GeniusRealmWrapper.getDefaultInstance()
        try {
            // Checking this first lets a nested call run its block inside the transaction that is
            // already open, instead of beginning a second one.
            if (!realm.isInWriteTransaction) {
                realm.beginTransaction()
                block(realm)
                realm.commitTransaction()
            } else {
                block(realm)
            }
        } catch (t: Exception) {
            // This cancels whatever write transaction the instance reports as open, which includes
            // one begun by an outer call.
            realm.cancelTransaction()
            ErrorReporter.report(t)
        } finally {
            // Each call gets its own instance, so each call must close it, on success and on
            // failure alike.
            realm.close()
        }
    }

    fun execute(transaction: GeniusRealmTransaction) {
        // The transaction is queued to run later, so this returns before any of its writes happen.
        realm.executeTransactionAsync(transaction)
    }

    /* Tiny Article */

    fun findOrCreateTinyArticle(id: Long) =
            realm.getAsCopyByPrimaryKey<TinyArticle>(id)
                ?: run {
                    // If the lookup misses, the unsaved TinyArticle(id) is replaced by what
                    // copyOrUpdate returns. If the transaction fails, the error is swallowed and
                    // the unsaved object is returned.
                    var newArticle = TinyArticle(id)
                    withConditionalRealmTransaction {
                        newArticle = it.copyOrUpdate(newArticle)
                    }
                    newArticle
                }

    fun updateTinyArticle(article: TinyArticle, response: TinyArticleResponse) {
        withConditionalRealmTransaction {
            article.update(response)
            response.author?.let { authorResponse ->
                val author = findOrCreateTinyUser(authorResponse.id)
                updateTinyUser(author, authorResponse)
                article.author = it.copyOrUpdate(author)
            }
        }
    }

    /* Artist */

    fun findArtist(id: Long) = realm.getAsCopyByPrimaryKey<Artist>(id)

    fun findTinyArtist(id: Long) = realm.getAsCopyByPrimaryKey<TinyArtist>(id)

    fun findOrCreateTinyArtist(id: Long): TinyArtist {
        // Unlike findOrCreateTinyArticle, this discards the result of copyOrUpdate and returns the
        // TinyArtist instance built here.
        return realm.getAsCopyByPrimaryKey(id)
                ?: TinyArtist(id).apply {
                    withConditionalRealmTransaction {
                        it.copyOrUpdate(this)
                    }
                }
    }

    fun updateTinyArtist(artist: TinyArtist, response: TinyArtistResponse) {
        withConditionalRealmTransaction {
            artist.update(response)
        }
    }

    /* Avatars */

    fun createImage(): Image {
        // The local is reassigned to the copyToRealm result, so callers get that object rather
        // than the fresh Image().
        var image = Image()
        withConditionalRealmTransaction {
            image = it.copyToRealm(image)
        }
        return image
    }

    fun createAvatars(): Avatar {
        var avatars = Avatar()
        withConditionalRealmTransaction {
            avatars = it.copyToRealm(avatars)
        }
        return avatars
    }

    fun updateAvatars(avatars: Avatar, response: AvatarsResponse?) {
        // A null response leaves avatars unchanged.
        response ?: return

        withConditionalRealmTransaction {
            // Each call stores four new Image records. The ones avatars referred to before are not
            // deleted here.
            val tiny = createImage().apply { update(response.tiny) }
            val thumb = createImage().apply { update(response.thumb) }
            val small = createImage().apply { update(response.small) }
            val medium = createImage().apply { update(response.medium) }

            // The four images are passed in the order tiny, thumb, small, medium.
            avatars.update(tiny, thumb, small, medium)
        }
    }

    /* Config */
    fun findConfiguration(): Configuration = realm.getSingleton(Configuration::class.java)

    /* Homepage */
    fun findOrCreateHomePage(): SectionedHomePage = realm.getAsCopyByPrimaryKey<SectionedHomePage>(0L)
            ?: SectionedHomePage().apply {
                // The homepage always lives under primary key 0L. On a miss, a new one is stored
                // and then read back. If storing failed, the error is swallowed and the !! read
                // throws NullPointerException.
                withConditionalRealmTransaction {
                    it.copyToRealm(this)
                }
            }.let {
                realm.getAsCopyByPrimaryKey<SectionedHomePage>(0L)!!
            }

    fun updateHomepage(response: SectionedHomepageResponse): SectionedHomePage {
        val homepage = findOrCreateHomePage()

        // Every nested find, create and update below joins this single transaction, so the
        // homepage is rebuilt in one commit.
        withConditionalRealmTransaction {
            homepage.chartSongs.clear()
            // map is used only for its side effects. Each list is emptied and then refilled in
            // response order, so items that are missing from the response drop off the homepage.
            response.chartSongs.map { songResponse ->
                val song = findOrCreateTinySong(songResponse.id)
                updateTinySong(song, songResponse)
                homepage.chartSongs.add(song)
            }

            homepage.topContent.clear()
            response.topContent.forEach { contentResponse ->
                createHomepageContentItem().apply {
                    updateHomepageContentItem(this, contentResponse)
                    homepage.topContent.add(this)
                }
            }

            homepage.latest.clear()
            response.latest.forEach { contentResponse ->
                createHomepageContentItem().apply {
                    updateHomepageContentItem(this, contentResponse)
                    homepage.latest.add(this)
                }
            }

            homepage.videoLists.clear()
            response.videoLists.forEach { videoListResponse ->
                findOrCreateVideoList(videoListResponse.id).apply {
                    updateVideoList(this, videoListResponse)
                    homepage.videoLists.add(this)
                }
            }

            // The homepage came from a lookup, so its edited lists are written back here.
            it.copyOrUpdate(homepage)
        }

        return homepage
    }

    /**
     * This returns the HomepageContentItem constructed here, not the result of copyToRealm.
     */
    fun createHomepageContentItem() = HomepageContentItem().apply {
        withConditionalRealmTransaction {
            it.copyToRealm(this)
        }
    }

    fun updateHomepageContentItem(item: HomepageContentItem, response: HomepageContentItemResponse) {
        withConditionalRealmTransaction {
            item.contentType = response.contentType
            // Any item that is not an article is treated as a video. If the matching field is
            // null, the !! throws, and withConditionalRealmTransaction catches it, reports it and
            // cancels the open transaction.
            if (response.isArticle) {
                val articleResponse = response.article!!
                item.article = findOrCreateTinyArticle(articleResponse.id).apply {
                    updateTinyArticle(this, articleResponse)
                }
            } else {
                val videoResponse = response.video!!
                item.video = findOrCreateTinyVideo(videoResponse.id).apply {
                    updateTinyVideo(this, videoResponse)
                }
            }
        }
    }

    /* Recently Played */

    fun findRecentlyPlayed(): RecentlyPlayed =
            realm.getByPrimaryKey<RecentlyPlayed>(RecentlyPlayed.RECENTLY_PLAYED_ID)

    /**
     * This uses getByPrimaryKey, not the AsCopy lookup that the other finders use.
     */
    fun findRecentlyPlayedSongs(): List<TinySong> = findRecentlyPlayed().tinySongs

    fun addToRecentlyPlayed(song: TinySong) {
        withConditionalRealmTransaction {
            findRecentlyPlayed().apply {
                // Moves the song to the front. For example, adding B to [A, B, C] gives [B, A, C].
                // No size cap is applied here.
                if (tinySongs.contains(song)) {
                    tinySongs.remove(song)
                }
                tinySongs.add(0, song)
            }
        }
    }

    /* Session */

    fun currentSession(): Session? {
        // Picks the session with the newest lastWriteDate, or null if there is none.
        return realm.where(Session::class.java)
            .sort("lastWriteDate", Sort.DESCENDING)
            .findAll()
            .firstOrNull()
    }

    fun createSession(loggedIn: Boolean, accessToken: String, login: String, userId: Long, role: String): Session {
        var session = Session().apply {
            this.loggedIn = loggedIn
            this.accessToken = accessToken
            this.login = login
            this.userId = userId
            this.role = role
        }
        withConditionalRealmTransaction {
            // The session is replaced by the copyToRealm result. If the write fails, the unsaved
            // Session with the given fields is returned.
            session = it.copyToRealm(session)
        }
        return session
    }

    fun allSessions(): List<Session> = realm.where(Session::class.java).findAll()

    /**
     * Deletes the current session together with its conversations and activity stream,
     * then removes every stored Song that isn't a saved song.
     */
    fun clearSession() {
        // Without a current session, nothing is deleted, and that includes songs.
        currentSession()?.let { session ->
            ConversationDataProvider.delete(session.userId)
            ActivityStreamDataProvider.delete(session.userId)
            withConditionalRealmTransaction {
                it.cascadeDelete(session, null)
            }
            // clearSongs queues asynchronous work, so songs may still exist when clearSession
            // returns.
            clearSongs()
        }
    }

    private fun clearSongs() {
        execute(object : GeniusRealmTransaction() {
            override fun execute(realm: GeniusRealmWrapper?) {
                // A null realm skips the cleanup entirely.
                realm ?: return
                realm.where(Song::class.java)?.findAll()?.forEach { song ->
                    if (!SavedSongsCoordinator.hasSong(song.id)) {
                        realm.cascadeDelete(song)
                    }
                }
            }
        })
    }

    /* Song */

    fun findSong(id: Long) = realm.where(Song::class.java)
            .equalTo("id", id)
            .findFirst()

    /**
     * First tries an exact match on title and primaryArtistNames. If that fails and artist is a
     * comma list, it retries with the name before the first ", ". For example, "A, B" becomes "A",
     * which is matched against primaryArtist.name. Any Throwable yields null.
     */
    fun findSong(title: String, artist: String) = try {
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

    fun copyOrUpdateTinySong(song: TinySong) {
        withConditionalRealmTransaction {
            it.copyOrUpdate(song)
        }
    }

    fun findOrCreateTinySong(id: Long): TinySong {
        return realm.getAsCopyByPrimaryKey(id)
                ?: TinySong(id).apply {
                    withConditionalRealmTransaction {
                        it.copyOrUpdate(this)
                    }
                }
    }

    fun updateTinySong(song: TinySong, response: TinySongResponse) {
        withConditionalRealmTransaction {
            song.update(response)

            // Artists are replaced in response order, but only when both the response list and the
            // song's list are non-null.
            response.primaryArtists?.let { artistsResponse ->
                song.primaryArtists?.let { primaryArtists ->
                    primaryArtists.clear()
                    primaryArtists.addAll(artistsResponse.map { artistResponse ->
                        findOrCreateTinyArtist(artistResponse.id).apply {
                            updateTinyArtist(this, artistResponse)
                        }
                    })
                }
            }

            // A null primaryArtistNames in the response keeps the song's current value.
            if (response.primaryArtistNames != null) {
                song.primaryArtistNames = response.primaryArtistNames
            }

            response.stats?.let { statsResponse ->
                song.stats = createSongStats().apply {
                    update(statsResponse)
                }
            }
        }
    }

    fun createSongStats() = Stats().let {
        withConditionalRealmTransaction { realm -> realm.copyToRealm(it) }
        // Returns the Stats constructed here, not the result of copyToRealm.
        return@let it
    }

    /* User */

    fun findUser(id: Long) = realm.getAsCopyByPrimaryKey<User>(id)

    fun findOrCreateTinyUser(id: Long): TinyUser {
        return realm.getAsCopyByPrimaryKey(id) ?: run {
            var newUser = TinyUser(id)
            withConditionalRealmTransaction {
                newUser = it.copyOrUpdate(newUser)
            }
            newUser
        }
    }

    fun updateTinyUser(user: TinyUser, response: TinyUserResponse) {
        withConditionalRealmTransaction {
            user.update(response)
            // A new Avatar is created and assigned on every update. When response.avatar is null,
            // updateAvatars returns early and the new avatar stays empty.
            val avatar = createAvatars()
            updateAvatars(avatar, response.avatar)
            user.avatar = avatar
        }
    }

    fun copyOrUpdateUser(user: User) {
        withConditionalRealmTransaction {
            it.copyOrUpdate(user)
        }
    }

    /* Video List */

    fun findOrCreateVideoList(id: Long): VideoSeries {
        return realm.getAsCopyByPrimaryKey(id) ?: run {
            var series = VideoSeries(id)
            withConditionalRealmTransaction {
                // Same miss path as TinyUser: the result of copyOrUpdate is returned, or the
                // unsaved object if the write fails.
                series = it.copyOrUpdate(series)
            }
            series
        }
    }

    fun updateVideoList(list: VideoSeries, response: VideoSeriesResponse) {
        withConditionalRealmTransaction {
            list.update(response)

            response.latestEpisode?.let { videoResponse ->
                val latestEpisode = findOrCreateTinyVideo(videoResponse.id)
                updateTinyVideo(latestEpisode, videoResponse)
                list.latestEpisode = it.copyOrUpdate(latestEpisode)
            }
        }
    }

    /* TinyVideo */

    fun findOrCreateTinyVideo(id: Long): TinyVideo {
        return realm.getAsCopyByPrimaryKey(id) ?: run {
            var video = TinyVideo(id)
            withConditionalRealmTransaction {
                video = it.copyOrUpdate(video)
            }
            video
        }
    }

    fun updateTinyVideo(video: TinyVideo, response: TinyVideoResponse) {
        withConditionalRealmTransaction {
            video.update(response)

            response.author?.let { authorResponse ->
                val author = findOrCreateTinyUser(authorResponse.id)
                updateTinyUser(author, authorResponse)
                video.author = it.copyOrUpdate(author)
            }

            // The video's list is cleared, then each response entry becomes a new stored DFPKV
            // that is added to it.
            response.dfpkvs?.let { dfpkvResponses ->
                video.getDFPKVs().clear()
                dfpkvResponses.forEach { dfpkvResponse ->
                    DFPKV().apply { update(dfpkvResponse.name, dfpkvResponse.values) }
                            .let { dfpkv ->
                                it.copyToRealm(dfpkv)
                                // The list receives the DFPKV built here. The return value of
                                // copyToRealm is not used.
                                video.getDFPKVs().add(dfpkv)
                            }
                }
            }
        }
    }

    /* Current User */

    fun currentUser() = currentSession()?.let {
        // A logged-out session yields null even if its user record exists.
        if (it.loggedIn) {
            realm.getAsCopyByPrimaryKey<User>(it.userId)
        } else {
            null
        }
    }

    /* Search History */

    fun findAllSearchHistory() = realm.where(SavedSearch::class.java).findAll().sort("searchDate", Sort.DESCENDING)!!

    fun addToSearchHistory(query: String, resultType: SearchResultType = SearchResultType.QUERY, id: Long = 0L) {
        val searchHistory = findAllSearchHistory()
        // At SEARCH_HISTORY_MAX_SIZE entries or more, the oldest entry (last in newest-first
        // order) is deleted before the new one is added. For example, with 20 entries, one is
        // removed and one is added. If there are more than 20, only one is removed.
        val savedSearchToRemove = if (searchHistory.size >= SEARCH_HISTORY_MAX_SIZE) searchHistory.last() else null

        withConditionalRealmTransaction {
            savedSearchToRemove?.deleteFromRealm()
            // For a typed result, id selects the record to link. For QUERY, id is ignored.
            val savedSearch = when(resultType) {
                SearchResultType.SONG -> SavedSearch(
                    morphedQuery = query,
                    tinySong = it.getByPrimaryKey(TinySong::class.java, id)
                )
                SearchResultType.ARTIST -> SavedSearch(
                    morphedQuery = query,
                    artist = it.getByPrimaryKey(TinyArtist::class.java, id)
                )
                SearchResultType.ALBUM -> SavedSearch(
                    morphedQuery = query,
                    album = it.getByPrimaryKey(TinyAlbum::class.java, id)
                )
                SearchResultType.USER -> SavedSearch(
                    morphedQuery = query,
                    user = it.getByPrimaryKey(TinyUser::class.java, id)
                )
                SearchResultType.QUERY -> SavedSearch(query)
            }
            it.copyOrUpdateRealmObject(savedSearch)
        }
    }

    fun removeFromSearchHistory(query: String) {
        withConditionalRealmTransaction {
            // Deletes every entry whose query field equals the argument exactly.
            it.where(SavedSearch::class.java).equalTo("query", query).findAll().deleteAllFromRealm()
        }
    }

    fun removeAllFromSearchHistory() {
        withConditionalRealmTransaction {
            it.where(SavedSearch::class.java).findAll().deleteAllFromRealm()
        }
    }

    /* Config */

    fun updateConfiguration(configuration: Configuration) {
        withConditionalRealmTransaction {
            it.copyOrUpdate(configuration)
        }
    }

    companion object {
        /**
         * Upper bound used by addToSearchHistory before it inserts.
         */
        private const val SEARCH_HISTORY_MAX_SIZE = 20

        fun updateConfigurationAsync(config: Configuration) {
            try {
                // Runs on the caller's thread with a new DataProvider each call. This catch covers
                // exceptions from construction, since updateConfiguration already reports its own
                // failures.
                DataProvider().updateConfiguration(config)
            } catch (t: Exception) {
                ErrorReporter.report(t)
            }
        }
    }
}
