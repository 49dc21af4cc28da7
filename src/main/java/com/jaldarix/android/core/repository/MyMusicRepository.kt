/*
 * Declares the contract for the user's followed songs, artists and albums: flows of followed
 * lists, nullable single lookups by id, follow and unfollow calls returning network response data,
 * local follow-state helpers and bulk following. Entity picks which kind of item a call targets.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.response.BulkFollowResponse
import com.jaldarix.android.core.network.response.FollowedResponse

import kotlinx.coroutines.flow.Flow

interface MyMusicRepository {
    // enums
    enum class Entity(val value: String) {
        SONGS("songs"),
        ARTISTS("artists"),
        ALBUMS("albums")
    }

    suspend fun getFollowedSongs(): Flow<List<FollowedSong>>
    suspend fun getFollowedArtists(): Flow<List<FollowedArtist>>
    suspend fun getFollowedAlbums(): Flow<List<FollowedAlbum>>

    suspend fun getFollowedSong(id: Long): FollowedSong?
    suspend fun getFollowedArtist(id: Long): FollowedArtist?
    suspend fun getFollowedAlbum(id: Long): FollowedAlbum?

    suspend fun fetchSong(songId: Long): ResponseData<Song>?

    suspend fun followEntity(entity: Entity, id: Long): ResponseData<FollowedResponse>
    suspend fun unfollowEntity(entity: Entity, id: Long): ResponseData<FollowedResponse>

    // helpers
    fun isFollowedEntity(entity: Entity, id: Long): Boolean
    /**
     * isFollowedEntity just above is the only member here that does not suspend.
     */
    suspend fun updateFollowedEntityLocally(entity: Entity, id: Long, isFollowed: Boolean)
    suspend fun recoverFollowedEntityLocally(entity: Entity, followedEntity: Any?)

    // bulk
    suspend fun bulkFollow(songIds: List<Long>, page: Int, totalPages: Int): ResponseData<BulkFollowResponse>
}
