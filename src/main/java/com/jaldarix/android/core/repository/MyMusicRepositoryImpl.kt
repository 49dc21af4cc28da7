/*
 * Keeps the user's followed songs, artists and albums in step across three stores: Room tables
 * reached through the three DAOs, a shared Realm cache, and the remote API. Followed lists are
 * read from the DAOs as flows. The follow and unfollow calls only return the wrapped network
 * response and change no local data, so local state is changed through
 * updateFollowedEntityLocally, which flips the Realm flag and then inserts or deletes the Room
 * row. isFollowedEntity answers from the Room tables alone, while fetchSong stores fetched songs
 * in Realm, where updateFollowedEntityLocally later looks them up by primary key.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Album
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.network.request.BulkFollowEntityRequest
import com.jaldarix.android.core.network.request.FollowEntityRequest
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.response.BulkFollowResponse
import com.jaldarix.android.core.network.response.FollowedResponse
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.room.dao.FollowedAlbumsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedArtistsDao
import com.jaldarix.android.core.persistence.room.dao.FollowedSongsDao
import com.jaldarix.android.core.repository.MyMusicRepository.Entity

import io.realm.RealmModel

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class MyMusicRepositoryImpl(
    private val followedSongsDao: FollowedSongsDao,
    private val followedArtistsDao: FollowedArtistsDao,
    private val followedAlbumsDao: FollowedAlbumsDao
) : MyMusicRepository {

    /**
     * Opened once when the repository is built and shared by updateFollowedEntityLocally and
     * fetchSong, each of which wraps its writes in its own begin and commit pair on it.
     */
    private val realmDb = GeniusRealmWrapper.getDefaultInstance()

    override suspend fun getFollowedSongs(): Flow<List<FollowedSong>> = followedSongsDao.getFollowedSongs()

    override suspend fun getFollowedArtists(): Flow<List<FollowedArtist>> = followedArtistsDao.getFollowedArtists()

    override suspend fun getFollowedAlbums(): Flow<List<FollowedAlbum>> = followedAlbumsDao.getFollowedAlbums()

    /**
     * Sends an empty FollowEntityRequest body with the entity's value and id, and returns the
     * result as wrapped by getResponseData without touching Realm or Room.
     */
    override suspend fun followEntity(entity: MyMusicRepository.Entity, id: Long): ResponseData<FollowedResponse> =
        getResponseData { RestApis.suspendGeniusAPI.followEntity(FollowEntityRequest(), entity.value, id) }

    override suspend fun unfollowEntity(entity: MyMusicRepository.Entity, id: Long): ResponseData<FollowedResponse> =
        getResponseData { RestApis.suspendGeniusAPI.unfollowEntity(entity.value, id) }

    // Updates the cached Realm copy's follow flag, then mirrors the change in the Room table.
    override suspend fun updateFollowedEntityLocally(
        entity: MyMusicRepository.Entity,
        id: Long,
        isFollowed: Boolean
    ) {
        // Each branch follows the same steps for a different model and DAO: look up the Realm
        // object by id, set its follow flag, write it back, then update the matching Room table.
        when (entity) {
            Entity.SONGS -> {
                realmDb.getAsCopyByPrimaryKey(Song::class.java, id)?.also {
                    // If the metadata or interactions object is null, the flag stays unchanged,
                    // but the object is still written back.
                    it.currentUserMetadata?.interactions?.isFollowing = isFollowed
                    realmDb.beginTransaction()
                    realmDb.copyOrUpdate(it)
                    realmDb.copyOrUpdate(it)
                    realmDb.commitTransaction()
                }.apply {
                    if (isFollowed) this?.let {
                        // The Room row is built from the object's tiny fields, stamped with the
                        // current time as the date added.
                        followedSongsDao.insert(
                            FollowedSong(
                                songId = it.tiny.id,
                                title = it.tiny.title,
                                primaryArtistNames = it.tiny.primaryArtistNames,
                                coverImageUrl = it.tiny.songArtImageArtworkUrl,
                                viewCount = it.tiny.stats.pageviews,
                                dateAdded = Date()
                            )
                        )
                    } else followedSongsDao.delete(id)
                }
            }
            Entity.ARTISTS -> {
                realmDb.getAsCopyByPrimaryKey(Artist::class.java, id)?.also {
                    it.currentUserMetadata?.interactions?.isFollowing = isFollowed
                    realmDb.beginTransaction()
                    realmDb.copyOrUpdate(it)
                    realmDb.commitTransaction()
                }.apply {
                    if (isFollowed) this?.let {
                        followedArtistsDao.insert(
                            FollowedArtist(
                                artistId = it.tiny.id,
                                artistName = it.tiny.name,
                                imageUrl = it.tiny.imageUrl,
                                dateAdded = Date()
                            )
                        )
                    } else followedArtistsDao.delete(id)
                }
            }
            Entity.ALBUMS -> {
                realmDb.getAsCopyByPrimaryKey(Album::class.java, id)?.also {
                    it.currentUserMetadata?.interactions?.isFollowing = isFollowed
                    realmDb.beginTransaction()
                    realmDb.copyOrUpdate(it)
                    realmDb.commitTransaction()
                }.apply {
                    // releaseYear is stored as null when the album has no release date components.
                    if (isFollowed) this?.let {
                        followedAlbumsDao.insert(
                            FollowedAlbum(
                                albumId = it.tiny.id,
                                albumTitle = it.tiny.name,
                                primaryArtistNames = it.tiny.primaryArtistNames,
                                imageUrl = it.tiny.coverArtUrl,
                                releaseYear = it.tiny.releaseDateComponents?.year,
                                dateAdded = Date()
                            )
                        )
                    } else followedAlbumsDao.delete(id)
                }
            }
        }
    }

    /**
     * Inserts the given row object as it is. followedEntity must be the row type that matches
     * entity, otherwise the cast throws, and a null value also throws on the cast.
     */
    override suspend fun recoverFollowedEntityLocally(entity: MyMusicRepository.Entity, followedEntity: Any?) {
        when (entity) {
            Entity.SONGS -> followedSongsDao.insert(followedEntity as FollowedSong)
            Entity.ARTISTS -> followedArtistsDao.insert(followedEntity as FollowedArtist)
            Entity.ALBUMS -> followedAlbumsDao.insert(followedEntity as FollowedAlbum)
        }
    }

    // Blocks the calling thread until the local lookup completes.
    override fun isFollowedEntity(entity: MyMusicRepository.Entity, id: Long): Boolean {
        // True only if the Room table holds a row for the id. The Realm follow flag is not
        // consulted.
        return runBlocking {
            when (entity) {
                Entity.SONGS -> getFollowedSong(id)
                Entity.ARTISTS -> getFollowedArtist(id)
                Entity.ALBUMS -> getFollowedAlbum(id)
            } != null
        }
    }

    override suspend fun getFollowedSong(id: Long): FollowedSong? = followedSongsDao.getFollowedSongById(id)

    override suspend fun getFollowedArtist(id: Long): FollowedArtist? = followedArtistsDao.getFollowedArtistById(id)

    override suspend fun getFollowedAlbum(id: Long): FollowedAlbum? = followedAlbumsDao.getFollowedAlbumById(id)

    /**
     * On a response with data, both the song and its tiny object are written in one Realm
     * transaction. With null data, nothing is stored and the response is returned unchanged.
     */
    override suspend fun fetchSong(songId: Long): ResponseData<Song> {
        return getResponseData { RestApis.suspendGeniusAPI.getSong(songId) }.also {
            if (it.data != null) {
                realmDb.beginTransaction()
                realmDb.copyOrUpdate(it.data!!)
                realmDb.copyOrUpdate(it.data!!.tiny)
                realmDb.commitTransaction()
            }
        }
    }

    /**
     * All songIds go out in a single request body, and the result is returned as wrapped by
     * getResponseData without changing Realm or Room.
     */
    override suspend fun bulkFollow(
        songIds: List<Long>,
        page: Int,
        totalPages: Int
    ): ResponseData<BulkFollowResponse> = getResponseData {
        RestApis.suspendGeniusAPI.startBulkFollow(
            BulkFollowEntityRequest(songIds)
        )
    }

    companion object {
        const val BULK_FOLLOW_PAGE_SIZE = 500
        const val ALBUM = "album"
        const val ARTIST = "artist"
        const val SONG = "song"
    }

}
