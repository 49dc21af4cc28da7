/*
 * Declares Room access to the followed_artists table in the same shape as the album DAO: upserts,
 * Flow lists ordered by newest date_added, an id lookup, a name search and deletes.
 */
package com.jaldarix.android.core.persistence.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.jaldarix.android.core.model.FollowedArtist
import kotlinx.coroutines.flow.Flow

@Dao
interface FollowedArtistsDao {
    @Upsert
    suspend fun insert(followedArtist: FollowedArtist)

    @Upsert
    suspend fun insertAll(followedArtists: List<FollowedArtist>)

    /**
     * Pages by LIMIT and OFFSET; for example, limit 20 with offset 0 gives the newest twenty
     * artists.
     */
    @Query("SELECT * FROM followed_artists ORDER BY date_added DESC LIMIT :limit OFFSET :offset")
    fun getFollowedArtists(limit: Int, offset: Int): Flow<List<FollowedArtist>>

    @Query("SELECT * FROM followed_artists ORDER BY date_added DESC")
    fun getFollowedArtists(): Flow<List<FollowedArtist>>

    @Query("SELECT * FROM followed_artists WHERE artist_id = :artistId")
    suspend fun getFollowedArtistById(artistId: Long): FollowedArtist?

    @Query("SELECT * FROM followed_artists WHERE artist_name LIKE :query")
    fun getFollowedArtistsByName(query: String): Flow<List<FollowedArtist>>

    @Query("DELETE FROM followed_artists WHERE artist_id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM followed_artists")
    suspend fun deleteAll()
}
