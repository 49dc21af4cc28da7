/*
 * Declares the operations for the user's followed songs, albums and artists: observable lists as
 * Flows, single lookups by id, song fetching, follow and unfollow calls that return ResponseData,
 * local follow-state updates and recovery, and paged bulk following of songs.
 */
package com.jaldarix.android.repository

import com.jaldarix.android.core.model.FollowedAlbum
import com.jaldarix.android.core.model.FollowedArtist
import com.jaldarix.android.core.model.FollowedSong
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.network.ResponseData
import com.jaldarix.android.core.network.response.BulkFollowResponse
import com.jaldarix.android.core.network.response.FollowedResponse
import kotlinx.coroutines.flow.Flow

interface MyMusicRepository {

    suspend fun getFollowedSongs(): Flow<List<FollowedSong>?>

    suspend fun getFollowedSong(id: Long): FollowedSong?

    suspend fun getFollowedAlbums(): Flow<List<FollowedAlbum>?>

    suspend fun getFollowedAlbum(id: Long): FollowedAlbum?

    suspend fun getFollowedArtists(): Flow<List<FollowedArtist>?>

    suspend fun getFollowedArtist(id: Long): FollowedArtist?

    suspend fun fetchSong(songId: Long): ResponseData<Song>

    fun isFollowedEntity(entity: Entity, id: Long): Boolean

    suspend fun followEntity(entity: Entity, id: Long): ResponseData<FollowedResponse>

    suspend fun unfollowEntity(entity: Entity, id: Long): ResponseData<FollowedResponse>

    suspend fun updateFollowedEntityLocally(entity: Entity, id: Long, isFollowed: Boolean)

    suspend fun recoverFollowedEntityLocally(entity: Entity, followedEntity: Any?)

    /**
     * Takes song ids along with a page index and total page count, and returns the bulk result for
     * that call.
     */
    suspend fun bulkFollow(
        songIds: List<Long>,
        page: Int,
        totalPages: Int
    ): ResponseData<BulkFollowResponse>

    /**
     * Each kind of followable item carries a lowercase string in value.
     */
    enum class Entity(val value: String) {
        SONGS("songs"),
        ARTISTS("artists"),
        ALBUMS("albums")
    }
}
